/*
 * Wires the online material categories screen. The presenter gets four things: an interactor
 * holding the DTO mapper, the category UI mapper, a router over the fragment's navigator, and the
 * fragment itself as its view. The presenter is then stored on the fragment.
 */
package bramerex.ru.fitnesskit.modules.online_materials

import bramerex.ru.fitnesskit.modules.online_materials.model.interactor.OnlineMaterialCategoriesInteractorImpl
import bramerex.ru.fitnesskit.modules.online_materials.model.mapper.OnlineMaterialsDtoMapperImpl
import bramerex.ru.fitnesskit.modules.online_materials.presenter.OnlineMaterialCategoriesPresenterImpl
import bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper.OnlineMaterialCategoryUIMapper
import bramerex.ru.fitnesskit.modules.online_materials.router.OnlineMaterialRouter
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialCategoriesFragment

class OnlineMaterialCategoriesAssembler {

    fun assemble(view: OnlineMaterialCategoriesFragment) {
        // The router takes the navigator the fragment holds at the moment of this call.
        view.presenter = OnlineMaterialCategoriesPresenterImpl(
                OnlineMaterialCategoriesInteractorImpl(OnlineMaterialsDtoMapperImpl()),
                OnlineMaterialCategoryUIMapper(),
                OnlineMaterialRouter(view.fragmentNavigator),
                view)
    }
}
