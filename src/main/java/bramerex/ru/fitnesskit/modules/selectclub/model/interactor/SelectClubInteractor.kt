/*
 * Declares the club choice model: loading the stored clubs and storing the chosen one.
 */
package bramerex.ru.fitnesskit.modules.selectclub.model.interactor

interface SelectClubInteractor {

    /** The stored clubs go to [SelectClubInteractorOutput.receiveClubs]. */
    fun requestClubs()

    /** Stores the club as the selected one. */
    fun selectClub(id: Int)
}
