/*
 * Hands the interactor's lists to the view on the main thread and turns a card's buttons into
 * navigation. The chat goes through the router, and the details page goes through the view.
 */
package bramerex.ru.fitnesskit.modules.promotions.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractor
import bramerex.ru.fitnesskit.modules.promotions.router.PromotionsRouter
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsView

class PromotionsPresenterImpl(
    view: PromotionsView,
    private val interactor: PromotionsInteractor,
    private val router: PromotionsRouter
) : BasePresenter2<PromotionsView>(view), PromotionsPresenter {

    /**
     * showPromotions can run twice for one request, first with the stored list and then with the
     * server's. An error goes to the error handler, and the view keeps whatever list it last
     * showed.
     */
    override fun requestPromotions() {
        interactor.requestPromotions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { view?.showPromotions(it) })
    }

    override fun writeToChatClicked(promotion: PromotionData) {
        router.openChat(promotion)
    }

    override fun moreInfoClicked(promotion: PromotionData) {
        view?.openUrl(promotion.url)
    }
}
