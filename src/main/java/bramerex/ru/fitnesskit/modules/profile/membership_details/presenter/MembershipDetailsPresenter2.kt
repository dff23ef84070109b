/*
 * Calls from the club cards' carousel to its presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

interface MembershipDetailsPresenter2 {

    fun requestMembershipDetails(id: String)

    /** Opens the freezing of the card last shown. */
    fun freezeClicked()
}
