/*
 * Fetches the staff over the WebSocket manager, maps the reply to coach data and then narrows it
 * by department.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.interactor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.team.team.model.dto.EmployeeDto
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.CacheMode
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

/** The staff comes over the WebSocket "employees/" of the selected club; the reply is kept as its cache. */
class EmployeesInteractorImpl(
        private val websocketRequestManager: WebSocketRequestManager,
        private val db: DB,
        private val fileManager: FileManager,
        private val gson: Gson,
        private val employeesMapper: EmployeesMapper
) : EmployeesInteractor {

    /**
     * The TypeToken lets Gson keep the list's element type. Mapping runs first, so the department
     * filter sees names already turned from null to empty.
     */
    override fun getEmployees(department: String, cacheMode: CacheMode): Observable<List<CoachData>> =
            websocketRequestManager.connect<List<EmployeeDto>>(ENDPOINT, object : TypeToken<List<EmployeeDto>>() {}.type, cacheMode)
                    .map { employeesMapper.map(it) }
                    .map { coaches ->
                        if (department.isEmpty()) coaches
                        else coaches.filter { coach -> coach.departments.any { it.name == department } }
                    }

    companion object {
        private const val ENDPOINT = "employees/"
    }
}
