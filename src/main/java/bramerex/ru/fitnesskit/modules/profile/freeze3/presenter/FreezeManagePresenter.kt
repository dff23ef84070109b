/*
 * The single action of the freeze-by-dates tab: freeze a membership over a range of dates.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.presenter

import java.util.Date

interface FreezeManagePresenter {
    /** Freezes the membership from the first to the last chosen day. */
    fun freezeClicked(membershipId: String, startDate: Date, endDate: Date)
}
