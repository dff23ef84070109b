/*
 * The stream can emit two lists, so a caller must be ready to handle more than one.
 */
package bramerex.ru.fitnesskit.modules.promotions.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData

interface PromotionsInteractor {
    /** The promotions stored on the device, then the club's current ones from the server. */
    fun requestPromotions(): Observable<List<PromotionData>>
}
