/*
 * Calls from the membership details screen to its presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

interface MembershipDetailsPresenter {

    fun requestMembershipDetails(id: String)

    fun freezeClicked()
}
