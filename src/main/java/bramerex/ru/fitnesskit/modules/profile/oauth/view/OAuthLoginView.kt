/*
 * The view is handed only the page address, and loading that page is left to the screen.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.view

import bramerex.ru.fitnesskit.base.BaseView

/**
 * The OAuth sign-in screen: the club's sign-in page in the web view.
 */
interface OAuthLoginView : BaseView {

    fun showForm(url: String)
}
