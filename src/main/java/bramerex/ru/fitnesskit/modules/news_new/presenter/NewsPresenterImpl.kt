/*
 * Loads the wall through the interactor, turns each post into display rows and hands them to the
 * view on the main thread. A progress bar is shown before the request and hidden on either
 * outcome. Any error, including a club without a community, goes to ErrorHandler and the error
 * screen.
 */
package bramerex.ru.fitnesskit.modules.news_new.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlin.math.abs
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.news_new.model.dto.WallDto
import bramerex.ru.fitnesskit.modules.news_new.model.entity.Media
import bramerex.ru.fitnesskit.modules.news_new.model.interactor.NewsInteractor
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostDescriptionItem
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostMediaItem
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostTitleItem
import bramerex.ru.fitnesskit.modules.news_new.view.NewsView

class NewsPresenterImpl(
    view: NewsView,
    private val interactor: NewsInteractor
) : BasePresenter2<NewsView>(view), NewsPresenter {

    override fun fetchNewsPosts() {
        view?.showProgressBar()
        // toItems runs on the IO scheduler set in the interactor; only the results move to the
        // main thread.
        interactor.requestPosts()
            .map { toItems(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showErrorScreen()
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.showData(it)
                })
    }

    /** Each post: its community's title row, its photos (when it has any), its text. */
    private fun toItems(wall: WallDto): List<Any> = wall.items.orEmpty().flatMap { post ->
        val ownerId = post.ownerId ?: 0
        // Community posts carry a negative owner id, so -123 matches the group with id 123. A
        // missing owner id becomes 0, and an unmatched group gives an empty name and photo.
        val group = wall.groups?.firstOrNull { it.id == abs(ownerId) }
        // For each photo attachment, this takes the widest size, counting a null width as 0. Sizes
        // of widths 130, 604 and null give the 604 one. Attachments without a photo or sizes are
        // dropped.
        val media = post.attachments.orEmpty()
            .mapNotNull { it.photo?.sizes?.maxByOrNull { size -> size.width ?: 0 } }
            .map { Media(it.url ?: "", it.width ?: 0, it.height ?: 0) }
        // Each post yields two or three rows in a fixed order: title, media and then text. The
        // media row is left out when no photos remain. The post link joins the owner and post ids
        // with an underscore, for example wall-123_45.
        listOfNotNull(
            PostTitleItem(group?.name ?: "", group?.photo ?: "", "https://vk.com/wall${ownerId}_${post.id ?: 0}"),
            if (media.isEmpty()) null else PostMediaItem(media),
            PostDescriptionItem(post.text ?: "")
        )
    }
}
