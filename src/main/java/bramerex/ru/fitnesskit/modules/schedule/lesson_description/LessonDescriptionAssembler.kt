/*
 * Wires a lesson-description presenter for either of two fragment types, using the same object
 * graph. Each overload reads the selected club from the app database and builds a lesson
 * interactor bound to a ScheduleLoadingCondition for that club. It also builds an employees
 * interactor on top of a WebSocketRequestManager. Both interactors go to
 * LessonDescriptionPresenterImpl along with a router and a resources provider. The presenter
 * receives its view through setView and the fragment receives the presenter; if the fragment has
 * no context, nothing is assembled.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description

import com.google.gson.Gson

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter.LessonDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.router.LessonDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

class LessonDescriptionAssembler {

    fun assemble(view: LessonDescriptionFragment) {
        view.context?.let { context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            val gymId = db.getSelectedClub().club.id
            val gson = Gson()
            // This FileManager goes to the employees interactor; in this overload the request
            // manager gets a separate FileManager built below.
            val fileManager = FileManager(context)

            val condition = ScheduleLoadingCondition(context, gymId)
            val interactor = LessonDescriptionInteractorImpl(db, condition, gson)

            // Creates a second FileManager just to feed WebSocketRequestManager, whereas the other
            // overload reuses fileManager.
            val requestManager = FileManager(context)
                    .let { fm -> WebSocketRequestManager(gson, fm, db) }
            val employeesMapper = EmployeesMapperImpl()
            val employeesInteractor = EmployeesInteractorImpl(
                    requestManager,
                    db,
                    fileManager,
                    gson,
                    employeesMapper
            )

            // The router navigates through the fragment's own fragmentNavigator.
            val router = LessonDescriptionRouterImpl(view.fragmentNavigator)

            val resourcesProvider = ResourcesProviderImpl(context)
            val presenter = LessonDescriptionPresenterImpl(
                    interactor,
                    employeesInteractor,
                    router,
                    resourcesProvider
            )

            // The view is attached through setView rather than a constructor argument, so the
            // presenter only has a view after this call.
            presenter.setView(view)
            view.presenter = presenter
        }
    }

    fun assemble(view: LessonDescriptionFragment2) {
        view.context?.let { context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            val gymId = db.getSelectedClub().club.id
            val gson = Gson()
            val fileManager = FileManager(context)

            val condition = ScheduleLoadingCondition(context, gymId)
            val interactor = LessonDescriptionInteractorImpl(db, condition, gson)

            // One FileManager serves both the request manager and the employees interactor here.
            val requestManager = WebSocketRequestManager(gson, fileManager, db)
            val employeesMapper = EmployeesMapperImpl()
            val employeesInteractor = EmployeesInteractorImpl(
                requestManager,
                db,
                fileManager,
                gson,
                employeesMapper
            )

            val router = LessonDescriptionRouterImpl(view.fragmentNavigator)

            val resourcesProvider = ResourcesProviderImpl(context)
            val presenter = LessonDescriptionPresenterImpl(
                interactor,
                employeesInteractor,
                router,
                resourcesProvider
            )

            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
