/*
 * Action of the training history screen: loading the visits.
 */
package bramerex.ru.fitnesskit.modules.training_history.presenter

interface TrainingHistoryPresenter {
    fun requestData()
}
