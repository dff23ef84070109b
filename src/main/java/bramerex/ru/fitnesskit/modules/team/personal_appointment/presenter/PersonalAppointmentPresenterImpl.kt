/*
 * Holds the form's picked service, date and time, and loads the services and trainers at start. On
 * enrolment it checks login and the fields before sending one request, and the reply code chooses
 * the dialog text.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.base.network.dto.ErrorWithMessageDto
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.team.coach.router.CoachRouter
import bramerex.ru.fitnesskit.modules.team.personal_appointment.model.interactor.PersonalAppointmentInteractor
import bramerex.ru.fitnesskit.modules.team.personal_appointment.view.PersonalAppointmentView
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.TimeFormatter
import com.google.gson.Gson

/**
 * The appointment form: a service, a date and a time, then a trainer of the club; the request goes to the club,
 * which confirms it later.
 */
class PersonalAppointmentPresenterImpl(
        view: PersonalAppointmentView,
        private val interactor: PersonalAppointmentInteractor,
        private val employeesInteractor: EmployeesInteractor,
        private val router: CoachRouter,
        private val resources: ResourcesProvider
) : BasePresenter2<PersonalAppointmentView>(view), PersonalAppointmentPresenter {

    /**
     * Filled by requestData; until then, the service picker shows an empty list.
     */
    private var services: List<Service> = listOf()
    private var service: Service? = null
    private var date: Date? = null
    private var time: Date? = null
    /**
     * Maps trainer id to name; filled as the trainers load and read when a chat is opened.
     */
    private val trainerNames = mutableMapOf<String, String>()

    override fun requestData() {
        interactor.getServices().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { services = it })
        employeesInteractor.getEmployees()
                .map { coaches ->
                    coaches.forEach { trainerNames[it.coachId] = it.name }
                    // Each coach gives a trainer row and a divider, so three coaches make six
                    // rows.
                    coaches.flatMap { listOf(PersonalAppointmentTrainerItem(it.coachId, it.displayName, it.position, it.image), FullDividerItem()) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            view?.showAvailableTrainers(listOf())
                        },
                        onNext = { view?.showAvailableTrainers(it) })
    }

    override fun serviceClicked() {
        view?.showServicesPicker(services)
    }

    override fun serviceSelected(name: String) {
        // The service is matched by name and the first one with that name wins. With no match, the
        // field stays null while the row still shows the name, so enrolment later asks for all
        // fields.
        service = services.firstOrNull { it.name == name }
        view?.getServicesItem()?.value = name
        view?.updateView()
    }

    override fun dateClicked() {
        // The date picker opens at the current moment.
        view?.showDatePicker(Date())
    }

    override fun dateSelected(date: Date) {
        // The date and time are only stored here; they are checked and formatted when enrolling.
        this.date = date
    }

    override fun timeClicked() {
        view?.showTimePicker()
    }

    override fun timeSelected(time: Date) {
        this.time = time
    }

    override fun chatClicked(trainerId: String) {
        // An unknown trainer id puts an empty name into the chat text.
        router.openChat(resources.getString(R.string.team_coach_text_with_arguments, trainerNames[trainerId].orEmpty()))
    }

    override fun buyCoachServicesSelected(trainerId: String) {
        router.showCoachServices(trainerId)
    }

    override fun enrollClicked(trainerId: String) {
        // A guest is sent to login, and nothing is checked or sent.
        if (!User.instance.isAuthenticated) {
            router.openLogin()
            return
        }
        // Local copies let the nullable properties be smart cast after the null check.
        val service = service
        val date = date
        val time = time
        if (service == null || date == null || time == null) {
            view?.showDialog("", resources.getString(R.string.personal_training_alert_message_fill_all_fields))
            return
        }
        view?.showProgressBar()
        // The date is sent as DateFormatterJson's text and the time as TimeFormatter's text.
        interactor.sendRequest(trainerId, service.id, DateFormatterJson.format(date), TimeFormatter.format(time))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            view?.hideProgressBar()
                            view?.showCommonErrorMessage()
                        },
                        onNext = { response ->
                            view?.hideProgressBar()
                            val message = if (response.code() == 200) resources.getString(R.string.personal_lesson_request_text)
                            else try {
                                // Any reply other than 200, such as 420, is parsed as an error
                                // body with a message, and that message is shown as it is.
                                Gson().fromJson(response.errorBody()?.string(), ErrorWithMessageDto::class.java).fullMessage
                            } catch (e: Exception) {
                                // A missing or unparsable body, or one that yields no message,
                                // falls back to the "enrolment not available" text.
                                null
                            } ?: resources.getString(R.string.personal_training_alert_message_enroll_not_available)
                            view?.showDialog("", message)
                        })
    }
}
