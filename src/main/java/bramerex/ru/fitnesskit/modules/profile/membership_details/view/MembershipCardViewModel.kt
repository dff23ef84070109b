package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import java.util.Date

/**
 * A membership card as the cards' carousel shows it; [additionText] is the line about visits, null
 * until it is known.
 */
data class MembershipCardViewModel(
        val id: String,
        val name: String,
        val status: String,
        val endDate: Date?,
        var additionText: String?,
        val isPerpetual: Boolean
)
