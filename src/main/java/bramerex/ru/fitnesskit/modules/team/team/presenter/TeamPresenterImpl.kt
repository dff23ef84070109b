/*
 * Loads a department's employees through the interactor, maps them to display items and hands them
 * to the view, and forwards clicks on a coach to the router. Mapping runs on the computation
 * scheduler and results reach the view on the main thread.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.modules.team.team.router.TeamRouter
import bramerex.ru.fitnesskit.modules.team.team.view.TeamView

open class TeamPresenterImpl(
    view: TeamView,
    private val interactor: EmployeesInteractor,
    private val mapper: TeamUIMapper,
    private val router: TeamRouter
) : BasePresenter2<TeamView>(view), TeamPresenter {

    override fun requestCoaches(department: String) {
        // Any error goes to ErrorHandler and is then shown as an empty list, which TeamFragment
        // treats as a no-connection state; view is used through ?. so nothing is shown when it is
        // null.
        interactor
            .getEmployees(department)
            .observeOn(Schedulers.computation())
            .map { mapper.map(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    ErrorHandler().handle(error)
                    view?.showEmployees(listOf())
                },
                onNext = { data -> view?.showEmployees(data) }
            )
    }

    override fun employeeClicked(item: CoachData) {
        router.showCoach(item)
    }
}
