/*
 * Asks for one membership's freeze history by its id.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.presenter

interface FreezeHistoryPresenter {
    /** The freezes of the membership, one row each. */
    fun requestHistory(membershipId: String)
}
