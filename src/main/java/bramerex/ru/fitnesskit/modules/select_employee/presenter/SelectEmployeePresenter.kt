/*
 * Declares the seller choice screen's requests: loading the list and handling a tapped seller.
 */
package bramerex.ru.fitnesskit.modules.select_employee.presenter

import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

interface SelectEmployeePresenter {
    fun requestData()
    /** The tapped seller: the purchase goes on to the pre-payment with that seller. */
    fun trainerClicked(item: TrainerViewItem)
}
