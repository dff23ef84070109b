/*
 * Builds the categories screen by hand from the app component's database, with no Dagger component
 * of its own.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoriesPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoriesUIMapper
import bramerex.ru.fitnesskit.modules.goods.categories_v2.router.CategoriesRouterImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.util.BalanceFormatter

class CategoriesAssembler {

    /** [category] narrows the tree to that child category of the root; empty keeps the whole tree. */
    fun assemble(view: CategoriesFragment, category: String) {
        val db = FitnessKitApp.components(view.requireContext()).appComponent().db()
        // The interactor keeps the category filter, and its DTO mapper is built with a
        // BalanceFormatter.
        val interactor = CategoriesInteractorImpl(db, CategoriesDtoMapperImpl(BalanceFormatter()), category)
        val presenter = CategoriesPresenterImpl(interactor, CategoriesUIMapper(), CategoriesRouterImpl(view.fragmentNavigator))
        // setView comes first so the presenter already has its view before the fragment can call
        // into it.
        presenter.setView(view)
        view.presenter = presenter
    }
}
