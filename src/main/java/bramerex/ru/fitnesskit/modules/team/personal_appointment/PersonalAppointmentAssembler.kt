/*
 * Builds the personal appointment presenter with its two interactors, a coach router and string
 * resources, then hands the presenter to the fragment.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment

import com.google.gson.Gson
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.team.coach.router.CoachRouterImpl
import bramerex.ru.fitnesskit.modules.team.personal_appointment.model.interactor.PersonalAppointmentInteractor
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentPresenterImpl
import bramerex.ru.fitnesskit.modules.team.personal_appointment.view.PersonalAppointmentFragment
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

class PersonalAppointmentAssembler {
    fun assemble(view: PersonalAppointmentFragment) {
        // Without a context, the fragment gets no presenter.
        view.context?.let { context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            val fileManager = FileManager(context)
            val gson = Gson()
            // One database, one file manager and one Gson instance are shared by the websocket
            // request manager and by the employees interactor that loads the trainers.
            val employees = EmployeesInteractorImpl(WebSocketRequestManager(gson, fileManager, db), db, fileManager,
                    gson, EmployeesMapperImpl())
            // The coach router is reused, so this screen reaches the coach services, login and
            // chat the same way the coach screen does.
            view.presenter = PersonalAppointmentPresenterImpl(view, PersonalAppointmentInteractor(db), employees,
                    CoachRouterImpl(view.fragmentNavigator, view), ResourcesProviderImpl(context))
        }
    }
}
