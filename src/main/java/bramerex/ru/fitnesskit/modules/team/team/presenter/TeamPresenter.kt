/*
 * Actions of the team screen: loading coaches and opening one.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

interface TeamPresenter {
    fun requestCoaches(department: String)
    fun employeeClicked(item: CoachData)
}
