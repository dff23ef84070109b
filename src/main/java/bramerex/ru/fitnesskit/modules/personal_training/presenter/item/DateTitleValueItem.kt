package bramerex.ru.fitnesskit.modules.personal_training.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/** The date row of a booking form: its title and the date chosen ([value]). */
class DateTitleValueItem(title: String, value: String) : TitleValueItem(title, value)
