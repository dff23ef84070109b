/*
 * Presenter-facing contract; requestAllRooms starts a load whose result arrives through the
 * output.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.model.interactor

interface OnlineRentaServiceInteractor {
    fun requestAllRooms()
}
