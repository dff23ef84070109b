/*
 * Membership row; date is ready text: the perpetual label, "до" with a date, or empty.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter.item

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status

class MembershipItem(
    val id: String,
    val name: String,
    val date: String,
    val status: Status
)
