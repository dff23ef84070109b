/*
 * Contract of the debts screen view: it extends BaseView with one update that takes rows and a sum
 * already formatted as a string.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.view

import bramerex.ru.fitnesskit.base.BaseView

interface DebtsView : BaseView {

    /** Shows the rows of the debts and the sum of all of them on the pay-all button. */
    fun updateView(info: List<Any>, sum: String)
}
