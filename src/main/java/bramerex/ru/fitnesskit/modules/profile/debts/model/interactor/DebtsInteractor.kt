/*
 * Debts model: load the debts, or ask for one order that pays them all.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.interactor

interface DebtsInteractor {

    fun requestData()

    fun requestOrderForAllDebts()
}
