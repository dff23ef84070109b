/*
 * The single debt-total row; amount is text that already carries the currency symbol.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter.item

class CommonDebtItem(val amount: String)
