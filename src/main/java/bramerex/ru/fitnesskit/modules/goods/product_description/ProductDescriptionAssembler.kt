/*
 * Wires the product description screen. It builds its interactors, router and presenter and sets
 * the presenter on the fragment. One database and one BalanceFormatter are shared by everything
 * built here.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.presenter.ProductDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.fitnesskit.util.BalanceFormatter

class ProductDescriptionAssembler {

    fun assemble(view: GoodsProductFragment, navigator: FragmentNavigator) {
        // requireContext throws if the fragment is not attached, so assemble must run only after
        // attachment.
        val db = FitnessKitApp.components(view.requireContext()).appComponent().db()
        // The same formatter instance goes to the categories mapper and to the presenter.
        val balanceFormatter = BalanceFormatter()
        val interactor = ProductDescriptionInteractorImpl(db, CategoriesDtoMapperImpl(balanceFormatter),
                ProductDescriptionDtoMapperImpl())
        val verificationInteractor = VerificationInteractorImpl(db)
        val presenter = ProductDescriptionPresenterImpl(view, ProductDescriptionRouterImpl(view, navigator),
                balanceFormatter, interactor, verificationInteractor)
        // The presenter needs the verification interactor in its constructor, so the interactor's
        // output can only be set once the presenter exists. Until this line the interactor has no
        // one to report to.
        verificationInteractor.setOutput(presenter)
        view.presenter = presenter
    }
}
