/*
 * Builds the fixed list of rows for the personal-training screen. It has three sections, for
 * service, date and time, each a header followed by a full divider and then its row. The chat and
 * request buttons come last.
 */
package bramerex.ru.fitnesskit.modules.personal_training.presenter.item

import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem

class PersonalTrainingUIItemCreatorImpl : PersonalTrainingUIItemCreator {

    /**
     * Returns a new list on each call. The service and date rows start with empty values, and both
     * buttons get 16f margins above and below.
     */
    override fun create(services: List<Service>): List<Any> {
        val items = ArrayList<Any>()
        items.add(HeaderItem("Выберите услугу"))
        items.add(FullDividerItem())
        items.add(ServicesTitleValueItem("Услуга", ""))
        items.add(FullDividerItem())
        items.add(HeaderItem("Выберите дату"))
        items.add(FullDividerItem())
        items.add(DateTitleValueItem("Дата", ""))
        items.add(FullDividerItem())
        items.add(HeaderItem("Выберите время"))
        items.add(FullDividerItem())
        items.add(TimePickerItem())
        items.add(ChatButtonItem("Чат с тренером", 16f, 16f))
        items.add(SetAppointmentButtonItem("Оставить заявку", 16f, 16f))
        return items
    }
}
