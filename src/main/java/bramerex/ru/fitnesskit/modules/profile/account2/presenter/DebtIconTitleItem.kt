/*
 * Payments-section row with the currency icon and a fixed title, added when debts exist.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.presenter

import bramerex.ru.fitnesskit.ui.components.items.IconTitleItem
import bramerex.ru.fitnesskit.util.money

class DebtIconTitleItem : IconTitleItem(money.iconCurrency, "На оплату")
