/*
 * Declares applying the stored club choice to the running app.
 */
package bramerex.ru.fitnesskit.modules.selectclub.model

/**
 * Makes the club stored as selected the one the app works with.
 */
interface ClubSelectionManager {

    fun setClubSelection()
}
