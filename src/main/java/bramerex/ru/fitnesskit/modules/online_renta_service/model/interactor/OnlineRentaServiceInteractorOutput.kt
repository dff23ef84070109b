/*
 * Callbacks the interactor invokes on the main thread: roomsReceived delivers the fetched list,
 * and error signals a failed request.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.model.interactor

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.online_renta_service.model.dto.OnlineRentaRooms

interface OnlineRentaServiceInteractorOutput {
    fun receiveData(category: CategoryData)
    fun error()
    fun roomsReceived(rooms: List<OnlineRentaRooms>)
}
