/*
 * Contract for fetching the selected club's wall as an Observable.
 */
package bramerex.ru.fitnesskit.modules.news_new.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.news_new.model.dto.WallDto

interface NewsInteractor {
    /** The posts of the selected club's VK community; an error when the club has none. */
    fun requestPosts(): Observable<WallDto>
}
