/*
 * Sets out what the carousel membership screen shows: one call fills in the services of the card
 * in view, and another puts the visits line on a given card.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipDetailsView2 : BaseView {

    /** Shows the services of the card in view. */
    fun showData(data: MembershipDetail)

    /** Shows the line about visits on the card of [data]. */
    fun showVisits(text: String, data: MembershipDetail)
}
