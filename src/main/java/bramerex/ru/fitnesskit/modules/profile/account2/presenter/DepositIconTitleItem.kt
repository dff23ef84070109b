/*
 * Deposits row whose icon is the money helper's currency icon, not a fixed drawable.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.presenter

import bramerex.ru.fitnesskit.util.money
import bramerex.ru.fitnesskit.ui.components.items.IconTitleItem

class DepositIconTitleItem : IconTitleItem(money.iconCurrency, "Счета")
