/*
 * The source of the staff list for the team screen, as coach data, filtered by department and read
 * with a chosen cache mode.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.CacheMode

interface EmployeesInteractor {
    /** The selected club's staff, only those of [department] when it is not empty. */
    fun getEmployees(department: String = "", cacheMode: CacheMode = CacheMode.DEFAULT): Observable<List<CoachData>>
}
