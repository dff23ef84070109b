/*
 * Handles the buttons of the personal manager card, and sharing takes the activity, which may be
 * null.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager.presenter

import androidx.fragment.app.FragmentActivity

interface PersonalManagerPresenter {

    fun phoneClicked()

    /** Opens the client's chat room with the manager. */
    fun chatClicked()

    fun shareClicked(text: String, activityManager: FragmentActivity?)
}
