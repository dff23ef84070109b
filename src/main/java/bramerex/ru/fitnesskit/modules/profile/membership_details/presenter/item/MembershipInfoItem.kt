/*
 * Carries a membership's summary for the details screen, with the dates, days and visit counts
 * already turned into strings.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status

class MembershipInfoItem(
    val name: String,
    val date: String,
    val status: Status,
    val daysLeft: String,
    val totalVisits: String,
    val visitsBalance: String
)
