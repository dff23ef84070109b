/*
 * Builds the online rent service screen. It creates an interactor over the app database, a UI item
 * creator, a resources provider and a router, hands them all to the presenter, then links the
 * presenter and the fragment both ways. Nothing is built while the fragment has no context, and
 * view.presenter then stays unset.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.model.interactor.OnlineRentaServiceInteractorImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.presenter.OnlineRentaServicePresenterImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.presenter.item.OnlineRentaServiceUiItemCreatorImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.router.OnlineRentaServiceRouterImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.view.OnlineRentaServiceFragment

class OnlineRentaServiceAssembler {
    fun assemble(view: OnlineRentaServiceFragment) {
        view.context?.let {
            val db = FitnessKitApp.components(it)
                    .appComponent()
                    .db()
            val interactor = OnlineRentaServiceInteractorImpl(db)
            val uiItemCreator = OnlineRentaServiceUiItemCreatorImpl()
            // requireContext cannot throw here, because this block runs only when the context is
            // non-null.
            val resourcesProvider = ResourcesProviderImpl(view.requireContext())
            val router = OnlineRentaServiceRouterImpl(view.fragmentNavigator, view)
            val presenter = OnlineRentaServicePresenterImpl(interactor, uiItemCreator, router, resourcesProvider)
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
