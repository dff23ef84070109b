package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import java.util.Date

/** A package of the client: [count] is what is left, [endDate] null when it does not expire. */
data class Package(
        val id: String,
        val name: String,
        val status: String,
        val count: Double,
        val endDate: Date?
)
