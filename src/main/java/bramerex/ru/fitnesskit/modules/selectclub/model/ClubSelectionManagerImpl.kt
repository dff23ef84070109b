/*
 * Reads the selected club id from the app database and writes it to the static club settings.
 */
package bramerex.ru.fitnesskit.modules.selectclub.model

import android.app.Activity
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.club.ClubSettings

/**
 * Takes the selected club stored in the database as the club of the app's settings.
 */
class ClubSelectionManagerImpl(private val activity: Activity?) : ClubSelectionManager {

    override fun setClubSelection() {
        // Any code that reads ClubSettings after this call sees the database's choice.
        ClubSettings.selectedClubId = FitnessKitApp.components(activity).appComponent().db().selectedClubId
    }
}
