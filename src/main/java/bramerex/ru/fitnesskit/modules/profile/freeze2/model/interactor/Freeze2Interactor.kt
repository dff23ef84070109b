package bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor

import java.util.Date

interface Freeze2Interactor {

    fun freeze(membershipId: String, count: Int)

    fun freeze(membershipId: String, startDate: Date, endDate: Date)
}
