/*
 * Builds the departments screen's dependencies and installs the presenter on the fragment. A web
 * socket request manager and an employees interactor are created over the app database and a file
 * manager. Both are passed to DepartmentsPresenterImpl together with a mapper and a router.
 */
package bramerex.ru.fitnesskit.modules.team.departments

import com.google.gson.Gson
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.team.departments.presenter.DepartmentsMapperImpl
import bramerex.ru.fitnesskit.modules.team.departments.presenter.DepartmentsPresenterImpl
import bramerex.ru.fitnesskit.modules.team.departments.router.DepartmentsRouterImpl
import bramerex.ru.fitnesskit.modules.team.departments.view.DepartmentsFragment
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

class DepartmentsAssembler {
    fun assemble(view: DepartmentsFragment) {
        // With no context (the fragment is not attached yet), nothing is built and presenter stays
        // unset, so this must run after the fragment is attached.
        view.context?.let { context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            val fileManager = FileManager(context)

            val gson = Gson()
            val webSocketManager = WebSocketRequestManager(gson, fileManager, db)
            // The interactor gets a separate Gson instance, not the one given to the web socket
            // manager.
            val interactor = EmployeesInteractorImpl(
                    webSocketManager,
                    db,
                    fileManager,
                    Gson(),
                    EmployeesMapperImpl()
            )
            val mapper = DepartmentsMapperImpl()
            val router = DepartmentsRouterImpl(view)
            view.presenter = DepartmentsPresenterImpl(view, interactor, mapper, router)
        }
    }
}
