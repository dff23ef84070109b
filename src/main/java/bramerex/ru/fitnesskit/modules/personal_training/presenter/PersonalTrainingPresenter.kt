/*
 * Actions of the personal training request screen. The view calls these, and the implementation
 * answers through PersonalTrainingView.
 */
package bramerex.ru.fitnesskit.modules.personal_training.presenter

interface PersonalTrainingPresenter {
    fun requestData()
    fun servicesClicked()
    fun serviceSelected(name: String)
    fun dateClicked()
    /** The picked day ("yyyy-MM-dd"): the coach's taken times of it are asked for. */
    fun requestCoachBusyTime(coachId: String, date: String)
    fun chatClicked()
    fun submitClicked()
}
