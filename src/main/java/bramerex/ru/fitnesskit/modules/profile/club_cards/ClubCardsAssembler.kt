/*
 * Wires the club cards screen by hand. One formatter is shared by the goods mapper and the
 * presenter, the categories interactor works over the app database, and the router uses the
 * fragment's navigator.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardsPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.club_cards.router.ClubCardsRouterImpl
import bramerex.ru.fitnesskit.modules.profile.club_cards.view.ClubCardsFragment
import bramerex.ru.fitnesskit.util.BalanceFormatter

class ClubCardsAssembler {

    fun assemble(view: ClubCardsFragment) {
        val db = FitnessKitApp.components(view.requireContext()).appComponent().db()
        val formatter = BalanceFormatter()
        val presenter = ClubCardsPresenterImpl(CategoriesInteractorImpl(db, CategoriesDtoMapperImpl(formatter), ""),
            formatter, ClubCardsRouterImpl(view.fragmentNavigator))
        // The presenter gets the view and the fragment gets the presenter; both links are needed
        // before any data can flow.
        presenter.setView(view)
        view.presenter = presenter
    }
}
