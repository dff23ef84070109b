/*
 * Holds the form state in three fields: the loaded services, the chosen service and the chosen
 * day. The rows themselves live in the view's data list, which the presenter edits in place and
 * then redisplays. requestData loads the services and builds all rows, and serviceSelected and
 * requestCoachBusyTime each patch a single row. submitClicked checks the three choices and sends
 * the request, then turns the response code or error body into a dialog. The chat callbacks come
 * from the chat room interactor, which the assembler points at this presenter.
 */
package bramerex.ru.fitnesskit.modules.personal_training.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import com.google.gson.Gson
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.base.network.dto.ErrorWithMessageDto
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.PersonalTrainingUIItemCreator
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.TimePickerItem
import bramerex.ru.fitnesskit.modules.personal_training.view.PersonalTrainingView
import bramerex.ru.fitnesskit.modules.team.coach.router.CoachRouter
import bramerex.ru.fitnesskit.modules.team.personal_appointment.model.interactor.PersonalAppointmentInteractor

/**
 * The request for a personal training with the coach of the screen: a service, a day (the coach's taken times of it
 * are shut in the time picker) and a time; the club confirms the request later. The chat button opens the chat room
 * with the coach.
 */
class PersonalTrainingPresenterImpl(
        view: PersonalTrainingView,
        private val interactor: PersonalAppointmentInteractor,
        private val chatRoomIdInteractor: ChatRoomIdInteractor,
        private val itemCreator: PersonalTrainingUIItemCreator,
        private val router: CoachRouter,
        private val resources: ResourcesProvider
) : BasePresenter2<PersonalTrainingView>(view), PersonalTrainingPresenter, ChatRoomIdInteractorOutput {

    /**
     * Empty until getServices emits. A failed load keeps it empty, so the rows and the picker then
     * offer no services.
     */
    private var services: List<Service> = listOf()
    /**
     * Null until a picked name matches a loaded service; submit refuses while it is null.
     */
    private var service: Service? = null
    /**
     * Set before the busy-time request is made, so it stays set even if that request fails.
     */
    private var date: String? = null

    override fun requestData() {
        view?.showProgressBar()
        // Each emission replaces the services and builds all rows anew. On failure the rows are
        // still built from the services loaded before, so the form appears either way.
        interactor.getServices().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showInfo(itemCreator.create(services))
                },
                onNext = {
                    services = it
                    view?.hideProgressBar()
                    view?.showInfo(itemCreator.create(it))
                })
    }

    override fun servicesClicked() {
        view?.showServicesPicker(services)
    }

    override fun serviceSelected(name: String) {
        // Services are matched by name, and with duplicate names the first one wins. An unknown
        // name clears the choice to null while the row still shows that name.
        service = services.firstOrNull { it.name == name }
        view?.run {
            // Only the first ServicesTitleValueItem among the rows is changed. With no such row,
            // the list is only redrawn.
            data.filterIsInstance<ServicesTitleValueItem>().firstOrNull()?.value = name
            showInfo(data)
        }
    }

    override fun dateClicked() {
        view?.showDatePicker()
    }

    override fun requestCoachBusyTime(coachId: String, date: String) {
        // Stored first, so the day counts for submit even when its busy times fail to load.
        this.date = date
        interactor.getBusyTime(coachId, date).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { busy ->
                    view?.run {
                        // Only the first TimePickerItem gets the busy spans. The whole list is
                        // then redrawn so the picker shuts them.
                        data.filterIsInstance<TimePickerItem>().firstOrNull()?.busyTimes = busy
                        showInfo(data)
                    }
                })
    }

    override fun chatClicked() {
        view?.showProgressBar()
        // A missing view gives an empty coach id. One of the three chat callbacks below hides the
        // progress bar.
        chatRoomIdInteractor.requestChatRoomId(view?.getCoachId().orEmpty())
    }

    override fun submitClicked() {
        // Local copies of the nullable fields let the compiler smart-cast them after the null
        // check.
        val view = view ?: return
        val service = service
        val date = date
        val time = view.getSelectedTime()
        // The time is compared with the four-letter string "null", so an empty string passes this
        // check.
        if (service == null || date == null || time == "null") {
            view.showDialog("", resources.getString(R.string.personal_training_alert_message_fill_all_fields))
            return
        }
        view.showProgressBar()
        // Here view is the local non-null copy. The callbacks use this.view, which may be gone by
        // the time the answer arrives.
        interactor.sendRequest(view.getCoachId(), service.id, date, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            this.view?.hideProgressBar()
                            this.view?.showCommonErrorMessage()
                        },
                        onNext = { response ->
                            this.view?.hideProgressBar()
                            val message = if (response.code() == 200) resources.getString(R.string.personal_lesson_request_text)
                            else try {
                                Gson().fromJson(response.errorBody()?.string(), ErrorWithMessageDto::class.java).fullMessage
                            } catch (e: Exception) {
                                null
                            } ?: resources.getString(R.string.personal_training_alert_message_enroll_not_available)
                            this.view?.showDialog("", message)
                        })
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        // The title joins first and last name with a space and is trimmed, so an empty part leaves
        // no stray space: "A" and "" give "A".
        router.openChat(roomId, "${user.userName} ${user.lastName}".trim())
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        // The chat room lookup found no user for the coach id.
        view?.showDialog("", resources.getString(R.string.personal_training_trainer_not_use_app))
    }

    override fun error() {
        view?.hideProgressBar()
        // Any other failure of the chat room lookup ends here.
        view?.showDialog("", resources.getString(R.string.team_coach_not_execute_this_action))
    }
}
