/*
 * Builds the screen for one club card by reusing the goods product-description parts. It makes an
 * interactor with the categories and description mappers and a verification interactor. The
 * description presenter is bound to this fragment and its navigator.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.presenter.ProductDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.fitnesskit.util.BalanceFormatter

/** The card's screen is a product description: the same presenter, buying through the pre-payment. */
class CurrentClubCardAssembler {

    fun assemble(view: CurrentClubCardFragment) {
        // requireContext throws when the fragment is not attached, so assemble must run after
        // attachment.
        val db = FitnessKitApp.components(view.requireContext()).appComponent().db()
        val formatter = BalanceFormatter()
        val interactor = ProductDescriptionInteractorImpl(db, CategoriesDtoMapperImpl(formatter), ProductDescriptionDtoMapperImpl())
        val verificationInteractor = VerificationInteractorImpl(db)
        val presenter = ProductDescriptionPresenterImpl(view, ProductDescriptionRouterImpl(view, view.fragmentNavigator),
            formatter, interactor, verificationInteractor)
        // The verification interactor reports to the presenter, which is built after it, so its
        // output is set here and not in its constructor.
        verificationInteractor.setOutput(presenter)
        view.presenter = presenter
    }
}
