/*
 * Fixed card-design row pairing the favourites icon with the bonus accounts title.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.ui.components.items.IconTitleItem

class BonusDepositIconTitleItem : IconTitleItem(R.drawable.ic_favourites, "Бонусные счета")
