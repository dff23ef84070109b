/*
 * Leaves the club cards list through the shared fragment navigator.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment

class ClubCardsRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), ClubCardsRouter {

    override fun openCard(product: ProductData) {
        // The whole ProductData goes to the card fragment's factory, not only its id.
        fragmentNavigator.changeFragment(CurrentClubCardFragment.newInstance(product))
    }
}
