/*
 * Sets out what a membership details screen shows: the rows it is handed, already built.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import bramerex.ru.fitnesskit.base.BaseView

interface MembershipDetailsView : BaseView {
    /** Shows the rows of the membership. */
    fun showData(data: List<Any>)
}
