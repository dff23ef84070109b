package bramerex.ru.fitnesskit.modules.profile.account.presenter.item

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status

/**
 * A bought service; count is how many visits are left.
 */
class ServiceItem(
    val name: String,
    val date: String,
    val count: Double,
    val status: Status
)
