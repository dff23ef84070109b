package bramerex.ru.fitnesskit.modules.profile.debts.model.entity

/** One service of an unpaid document. */
data class DebtServiceEntity(
        val serviceId: String,
        val serviceName: String,
        val cost: Float
)
