/*
 * Sets out what the promotions screen shows: each list of promotions it is handed.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData

interface PromotionsView : BaseView {
    fun showPromotions(promotions: List<PromotionData>)
}
