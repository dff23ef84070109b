package bramerex.ru.fitnesskit.modules.online_renta_service.router

import androidx.fragment.app.Fragment

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.model.dto.OnlineRentaRooms

/**
 * The pickers and the search have empty bodies, so calling them does nothing; login opens on top of the form.
 */
class OnlineRentaServiceRouterImpl(fragmentNavigator: FragmentNavigator, fragment: Fragment)
    : BaseRouterImpl(fragmentNavigator, fragment), OnlineRentaServiceRouter {

    override fun openDateCalendar() {
    }

    override fun openRoom(rooms: List<OnlineRentaRooms>) {
    }

    override fun openResultSearching(roomId: Int, name: String) {
    }

    override fun openLogin() {
        fragmentNavigator.navigateToLogin(fromScreen = true)
    }
}
