/*
 * Shows the departments derived from employee data and forwards department taps to the router.
 * requestDepartments reduces the interactor's employees to department names on a computation
 * thread, maps them, and shows them on the main thread. On error it shows an empty list.
 */
package bramerex.ru.fitnesskit.modules.team.departments.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.TreeSet
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.team.departments.router.DepartmentsRouter
import bramerex.ru.fitnesskit.modules.team.departments.view.DepartmentsView
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

class DepartmentsPresenterImpl(view: DepartmentsView,
                               private val interactor: EmployeesInteractor,
                               private val mapper: DepartmentsMapper,
                               private val router: DepartmentsRouter)
    : BasePresenter2<DepartmentsView>(view), DepartmentsPresenter {

    /**
     * The view is accessed with a null check, so results that arrive after the view is gone are
     * dropped.
     */
    override fun requestDepartments() {
        interactor.getEmployees()
                .observeOn(Schedulers.computation())
                .map(this::getDepartments)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { view?.showDepartments(it) },
                        onError = {
                            ErrorHandler().handle(it)
                            view?.showDepartments(listOf())
                        }
                )
    }

    override fun departmentClicked(department: String) {
        router.openDepartmentTeam(department)
    }

    /**
     * The TreeSet drops duplicate names and sorts the rest. For example, one coach in Yoga and Gym
     * plus another in Gym gives [Gym, Yoga] to the mapper.
     */
    private fun getDepartments(coaches: List<CoachData>): List<Any> {
        val departments = TreeSet<String>()
        coaches.forEach { it.departments.forEach { departments.add(it.name) } }
        return mapper.map(departments)
    }
}
