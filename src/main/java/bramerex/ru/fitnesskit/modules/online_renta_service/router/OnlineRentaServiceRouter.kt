/*
 * Navigation contract for the room rental screen: date and room pickers, search results for a
 * chosen room, and login.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.online_renta_service.model.dto.OnlineRentaRooms

interface OnlineRentaServiceRouter : BaseRouter {

    fun openDateCalendar()

    fun openRoom(rooms: List<OnlineRentaRooms>)

    fun openResultSearching(roomId: Int, name: String)

    fun openLogin()

}
