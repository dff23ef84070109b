package bramerex.ru.fitnesskit.modules.personal_training.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/** A choice row of a booking form (service, room, duration): its title and the choice made ([value]). */
class ServicesTitleValueItem(title: String, value: String) : TitleValueItem(title, value)
