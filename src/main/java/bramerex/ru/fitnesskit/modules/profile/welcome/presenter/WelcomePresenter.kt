/*
 * Declares the welcome screen's only action, a press of the continue button.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.presenter

interface WelcomePresenter {

    fun continueBtnClicked()
}
