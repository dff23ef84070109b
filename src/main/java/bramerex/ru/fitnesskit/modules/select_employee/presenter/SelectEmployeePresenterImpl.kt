/*
 * Loads coaches, matches them against the employees offered for the view's product, and turns the
 * matches into list items. A tap on an item builds payment data and routes onward. In requestData,
 * the interactor's coaches pass through receiveCoachesData on a computation thread, then reach the
 * view on the main thread. Matching writes each found coach into its EmployeeService, and
 * openPrePayment later depends on that field being set.
 */
package bramerex.ru.fitnesskit.modules.select_employee.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouter
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.select_employee.view.SelectEmployeeView
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem
import bramerex.ru.fitnesskit.util.subscribeWithErrorLogConsumer

class SelectEmployeePresenterImpl(
        private val view: SelectEmployeeView,
        private val mapper: SelectEmployeeUIMapper,
        private val interactor: EmployeesInteractor,
        private val router: ProductDescriptionRouter) : SelectEmployeePresenter {

    override fun requestData() {

        view.showProgressBar()

        // The progress bar is hidden only inside this success block.
        interactor.getEmployees().observeOn(Schedulers.computation()).map(this::receiveCoachesData).observeOn(AndroidSchedulers.mainThread()).subscribeWithErrorLogConsumer {
            view.showTrainers(it)
            view.hideProgressBar()
        }
    }

    /**
     * This runs on the computation scheduler from requestData, so the view getters are read off
     * the main thread. Entries built from ids alone get an empty price. That later means no price
     * prefix in the list and the product's own price at payment.
     */
    fun receiveCoachesData(coaches: List<CoachData>): List<Any> {

        val productEmployees = view.getEmployees()

        // Without explicit employee services, fall back to the product's employee ids
        val employees = if (productEmployees.isEmpty()) {
            view.getEmployeeIds().map {
                EmployeeService(price = "", employeeId = it)
            }
        } else {
            productEmployees
        }

        return handleEmployees(employees, coaches)
    }

    private fun handleEmployees(
            employees: List<EmployeeService>,
            coaches: List<CoachData>): List<Any> {

        val l = mutableListOf<EmployeeService>()

        // Employees keep their input order and are kept only if some coach has the same id. The
        // first matching coach is attached and the remaining coaches are skipped. Unmatched
        // employees are dropped, so empty coaches yield only the mapper's leading spacer.
        outerloop@ for (employee in employees) {
            for (coach in coaches) {
                if (employee.employeeId == coach.coachId) {
                    employee.coach = coach
                    l.add(employee)

                    continue@outerloop
                }
            }
        }

        if (l.size > 1) {
            l.sortBy { it.coach?.name }
        }

        return mapper.mapEmployees(l)
    }

    override fun trainerClicked(item: TrainerViewItem) {
        item.employee?.let {
            openPrePayment(it)
        }
    }

    private fun openPrePayment(employee: EmployeeService) {

        view.getProduct()?.let {

            val coach = employee.coach

            if (coach != null) {

                // Price example: an employee price of "1500" gives 1500f, while "" or any
                // unparsable text falls back to the product price. The title is the product name
                // followed by the coach name in parentheses.
                val prePaymentData = PrePaymentData(
                        OperationType.GOODS,
                        "${it.name} (${coach.name})",
                        it.description,
                        it.id,
                        employee.price.toFloatOrNull() ?: it.price,
                        coach.coachId,
                        it.isMembership,
                        it.isRecurrent,
                        "")

                router.openPrePayment(prePaymentData)
            }
        }

    }
}
