package bramerex.ru.fitnesskit.modules.profile.debts.model.entity

import java.util.Date

/** An unpaid document of the client and its services (empty when not itemised). */
data class DebtEntity(
        val documentId: String,
        val name: String,
        val cost: Float,
        val date: Date,
        val services: List<DebtServiceEntity>
)
