/*
 * Builds the team screen's chain. One Gson, one file manager and one database feed both the
 * WebSocket request manager and the staff interactor. The presenter then gets the view, that
 * interactor, a UI mapper and a router over the view's navigator.
 */
package bramerex.ru.fitnesskit.modules.team.team.assembler

import com.google.gson.Gson
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamPresenterImpl
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamUIMapperImpl
import bramerex.ru.fitnesskit.modules.team.team.router.TeamRouterImpl
import bramerex.ru.fitnesskit.modules.team.team.view.TeamFragment
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

class TeamAssembler {
    fun assemble(view: TeamFragment) {
        // Nothing is built while the fragment has no context, so the presenter stays as it was.
        view.context?.let { context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            val fileManager = FileManager(context)
            val gson = Gson()
            val interactor = EmployeesInteractorImpl(WebSocketRequestManager(gson, fileManager, db), db, fileManager,
                    gson, EmployeesMapperImpl())
            view.presenter = TeamPresenterImpl(view, interactor, TeamUIMapperImpl(), TeamRouterImpl(view.fragmentNavigator))
        }
    }
}
