/*
 * Builds the fixed room rental form: three sections, each a header, a divider, one row showing a
 * placeholder value, and another divider. A new mutable list is returned on each call.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.presenter.item

import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem

class OnlineRentaServiceUiItemCreatorImpl : OnlineRentaServiceUiItemCreator {
    override fun create(): List<Any> {
        val data = mutableListOf<Any>()
        data.add(HeaderItem("ВЫБЕРИТЕ ВИД ПОМЕЩЕНИЯ"))
        data.add(FullDividerItem())
        data.add(ServicesTitleValueItem("Помещение", "Выбрать"))
        data.add(FullDividerItem())
        data.add(HeaderItem("ВЫБЕРИТЕ ДАТУ"))
        data.add(FullDividerItem())
        data.add(DateTitleValueItem("Дата", "Выбрать"))
        data.add(FullDividerItem())
        data.add(HeaderItem("ВЫБЕРИТЕ ДЛИТЕЛЬНОСТЬ"))
        data.add(FullDividerItem())
        // Room and duration rows share the ServicesTitleValueItem type, so the fragment's click
        // mapping handles both alike.
        data.add(ServicesTitleValueItem("Длительность", "Выбрать"))
        data.add(FullDividerItem())
        return data
    }
}
