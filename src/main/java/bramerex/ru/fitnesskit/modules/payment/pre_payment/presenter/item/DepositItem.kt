/*
 * Holds one deposit row for display, where doneVisible marks the row shown as selected.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item

class DepositItem(
        var name: String,
        var nameFormatted: String,
        var amount: String,
        var id: String,
        var bonus: Boolean,
        var doneVisible: Boolean = false
)
