/*
 * Reads the selected club's news domain from the database and requests its wall with the module's
 * access token. The request runs on the IO scheduler. Missing configuration and missing answers
 * become Observable errors instead of exceptions thrown to the caller.
 */
package bramerex.ru.fitnesskit.modules.news_new.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings
import bramerex.ru.fitnesskit.modules.news_new.model.dto.WallDto
import bramerex.ru.fitnesskit.network.ServiceFactory

class NewsInteractorImpl(private val db: DB) : NewsInteractor {

    override fun requestPosts(): Observable<WallDto> {
        // A null domain is treated like an empty one.
        val domain = db.getSelectedClub().club.vkNewsDomain ?: ""
        if (domain.isEmpty()) {
            return Observable.error(IllegalStateException("the club has no news community"))
        }
        // A reply whose response field is null fails in map, so the subscriber's onError runs.
        return ServiceFactory.newsApiService.getWall(domain, VKNewsSettings.ACCESS_TOKEN)
            .subscribeOn(Schedulers.io())
            .map { it.response ?: throw IllegalStateException("no posts in the answer") }
    }
}
