/*
 * Answers of the membership details request: the membership, or a failure.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor

import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipDetailsInteractorOutput {

    fun receivedMembershipDetails(data: MembershipDetail)

    fun errorMembershipDetails()
}
