/*
 * Declares the two ways out of the membership details screen into freezing, and which method is
 * called decides which freeze screen the client gets.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipDetailsRouter : BaseRouter {

    /** Freezing by a number of days (the list design). */
    fun openFreeze(id: String, balance: Int, min: Int)

    /** Freezing by a range of days on the calendar (the club cards' design). */
    fun openFreezeManage(detail: MembershipDetail)
}
