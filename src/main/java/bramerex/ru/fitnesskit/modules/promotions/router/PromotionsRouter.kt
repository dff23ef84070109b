/*
 * Sets out where the promotions screen leads. Unlike the other routers here, it does not extend
 * BaseRouter.
 */
package bramerex.ru.fitnesskit.modules.promotions.router

import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData

interface PromotionsRouter {
    /** Opens the chat with the club's manager, asking about the promotion. */
    fun openChat(data: PromotionData)
}
