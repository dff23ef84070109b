/*
 * Model side of the membership details screen.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor

interface MembershipDetailsInteractor {
    fun requestMembershipDetails(id: String)
}
