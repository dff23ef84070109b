/*
 * Contract for building the ordered list of row items a screen displays.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.presenter.item

interface OnlineRentaServiceUiItemCreator {

    fun create(): List<Any>
}
