package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/** The row that opens the freezing of the membership. */
class FreezeButtonItem : TitleValueItem("Заморозить абонемент", "")
