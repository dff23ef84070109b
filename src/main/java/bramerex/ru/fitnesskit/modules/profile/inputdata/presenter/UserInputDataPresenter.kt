/*
 * Calls from the client's data form to its presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.presenter

/**
 * Actions of the client's data form.
 */
interface UserInputDataPresenter {

    fun requestUserData()

    fun submitTapped(userData: UserData)
}
