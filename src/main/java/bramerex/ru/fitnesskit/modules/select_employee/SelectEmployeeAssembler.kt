/*
 * Wires the select-employee screen. It builds one database handle, one Gson and one FileManager,
 * creates a WebSocketRequestManager and an employees interactor on top of them, and adds a router
 * and a UI mapper. The resulting presenter is then set on the fragment.
 */
package bramerex.ru.fitnesskit.modules.select_employee

import com.google.gson.Gson

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.select_employee.presenter.SelectEmployeePresenterImpl
import bramerex.ru.fitnesskit.modules.select_employee.presenter.SelectEmployeeUIMapper
import bramerex.ru.fitnesskit.modules.select_employee.presenter.SelectEmployeeUIMapperImpl
import bramerex.ru.fitnesskit.modules.select_employee.view.SelectEmployeeFragment
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

class SelectEmployeeAssembler {
    fun assemble(view: SelectEmployeeFragment) {
        // Without an attached context nothing is built and no presenter is assigned, so assemble
        // must run after the fragment is attached.
        view.context?.let { context ->

            val db = FitnessKitApp.components(context).appComponent().db()

            // Despite its name, this variable holds the UI mapper, which is passed as the second
            // argument to the presenter constructor below.
            val presenter: SelectEmployeeUIMapper = SelectEmployeeUIMapperImpl()

            val router = ProductDescriptionRouterImpl(view, view.fragmentNavigator)

            val fileManager = FileManager(context)
            // The same gson and fileManager instances are shared by the request manager and the
            // interactor.
            val gson = Gson()
            val websocketRequestManager = WebSocketRequestManager(
                gson = gson,
                fileManager = fileManager,
                db = db
            )

            val employeesMapper = EmployeesMapperImpl()
            // The interactor gets the same db and request manager as above, plus a fresh employees
            // mapper.
            val interactor =
                EmployeesInteractorImpl(
                    db = db,
                    websocketRequestManager = websocketRequestManager,
                    employeesMapper = employeesMapper,
                    gson = gson,
                    fileManager = fileManager
                )

            view.presenter = SelectEmployeePresenterImpl(view, presenter, interactor, router)
        }
    }
}
