/*
 * What the training history presenter drives: showing the rows.
 */
package bramerex.ru.fitnesskit.modules.training_history.view

import bramerex.ru.fitnesskit.base.BaseView

interface TrainingHistoryView : BaseView {
    fun showTrainingHistory(data: List<Any>)
}
