/*
 * Plain holder for one training row in the history list, defaulting to empty text and personal.
 */
package bramerex.ru.fitnesskit.modules.training_history.presenter.item

class TrainingItem(
    val name: String = "",
    val trainer: String = "",
    val isPersonal: Boolean = true
)
