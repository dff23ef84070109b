/*
 * Where the club cards screen leads: opening one card, passed as its product data.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface ClubCardsRouter : BaseRouter {
    fun openCard(product: ProductData)
}
