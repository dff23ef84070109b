/*
 * Works as three pairs of request and callback: requestLessons with lessonsReceived or
 * lessonsError, cancelClicked with cancelSuccess or cancelError, and chatClicked with the chat
 * callbacks. Each request shows the progress bar and each callback hides it. lessonsReceived is
 * the only place where the row maps are filled.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.dto.ClientLessonDto
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.dto.ClientLessonsDto
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractor
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractorOutput
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractor
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractorOutput
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.fitnesskit.modules.scheduled_lessons.router.ScheduledLessonsRouter
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsView
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem

/**
 * The client's coming lessons by day; a row opens its lesson's description, the chat icon the chat with the
 * trainer; the cancel icon of the original list's personal lesson cancels it through [personalLessonInteractor] and
 * loads the list again. The rows are remembered with their lessons until the next load.
 */
class ScheduledLessonsPresenterImpl(
        interactor: ScheduledLessonsInteractor,
        private val mapper: ScheduledLessonsMapper,
        private val router: ScheduledLessonsRouter,
        private val chatRoomIdInteractor: ChatRoomIdInteractor,
        private val resources: ResourcesProvider,
        private val personalLessonInteractor: PersonalLessonDescriptionInteractor? = null
) : BasePresenter<ScheduledLessonsView, ScheduledLessonsInteractor>(interactor),
        ScheduledLessonsPresenter, ScheduledLessonsInteractorOutput, ChatRoomIdInteractorOutput,
        PersonalLessonDescriptionInteractorOutput {

    /**
     * The maps are keyed by the row object that the view passes back. A row that is not in the
     * current map is not found, and its click does nothing.
     */
    private val groupLessons = mutableMapOf<GroupLessonItem, TimeTableLessonData>()
    private val personalLessons = mutableMapOf<PersonalLessonItem, PersonalLessonDescriptionData>()

    override fun requestLessons() {
        view?.showProgressBar()
        interactor.requestLessons()
    }

    override fun lessonsReceived(lessons: ClientLessonsDto) {
        view?.hideProgressBar()
        // Clearing first drops the rows of the previous load, so old rows can no longer be opened
        // or cancelled.
        groupLessons.clear()
        personalLessons.clear()
        // Each lesson is tagged true for group and false for personal, and the group lessons come
        // first.
        val all = lessons.group.orEmpty().map { it to true } + lessons.personal.orEmpty().map { it to false }
        val rows = mutableListOf<Any>()
        // With dates as yyyy-MM-dd and times as HH:mm, the joined string sorts in time order. The
        // sort is stable, so at equal keys group lessons stay before personal ones, and groupBy
        // keeps the days in this sorted order.
        all.sortedBy { (lesson, _) -> lesson.date.orEmpty() + lesson.startTime.orEmpty() }
                .groupBy { (lesson, _) -> lesson.date.orEmpty() }
                .forEach { (date, day) ->
                    rows.add(mapper.header(date))
                    // Example: a group lesson at 10:00 and a personal one at 09:00 on the same day
                    // give header, personal row, divider, group row, divider.
                    day.forEach { (lesson: ClientLessonDto, group) ->
                        rows.add(if (group) mapper.groupItem(lesson).also { groupLessons[it] = mapper.lessonData(lesson) }
                                 else mapper.personalItem(lesson).also { personalLessons[it] = mapper.personalLessonData(lesson) })
                        rows.add(FullDividerItem())
                    }
                }
        view?.showPersonalLessons(rows)
    }

    override fun lessonsError() {
        view?.hideProgressBar()
        // A failed load shows an empty list rather than an error message, and the row maps keep
        // the previous load.
        view?.showPersonalLessons(listOf())
    }

    override fun historyClicked() {
        router.openHistory()
    }

    override fun groupLessonClicked(item: GroupLessonItem) {
        groupLessons[item]?.let { router.openLessonDescription(it) }
    }

    override fun personalLessonClicked(item: PersonalLessonItem) {
        personalLessons[item]?.let { router.openPersonalLessonDescription(it) }
    }

    override fun cancelClicked(item: PersonalLessonItem) {
        // Approved lessons go to the cancel endpoint and the others to the request-withdraw one.
        // The progress bar stays until cancelSuccess or cancelError.
        personalLessons[item]?.let {
            view?.showProgressBar()
            if (it.isApproved) personalLessonInteractor?.cancelAppointment(it.appointmentId)
            else personalLessonInteractor?.cancelNotApprovedAppointment(it.appointmentId)
        }
    }

    override fun cancelSuccess() {
        view?.hideProgressBar()
        view?.showDialog("", resources.getString(R.string.scheduled_lessons_alert_msg_lesson_success_cancel))
        // Reloading rebuilds the rows and the maps, so the cancelled lesson's row disappears once
        // the server no longer lists it.
        requestLessons()
    }

    override fun cancelError() {
        view?.hideProgressBar()
        view?.showDialog("", resources.getString(R.string.scheduled_lessons_alert_msg_lesson_not_cancel))
    }

    override fun phoneClicked(phone: String) {
        // A plus sign is prefixed before dialling: "123" becomes "+123".
        view?.call("+$phone")
    }

    override fun chatClicked(userCrmId: String) {
        view?.showProgressBar()
        // The trainer's CRM id goes to the chat room lookup, whose result arrives in
        // getChatRoomSuccess, getChatErrorUserNotFound or error.
        chatRoomIdInteractor.requestChatRoomId(userCrmId)
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        // The chat title is the user's first and last name, trimmed, so a missing last name leaves
        // no trailing space.
        router.openChat(roomId, "${user.userName} ${user.lastName}".trim())
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resources.getString(R.string.personal_training_trainer_not_use_app))
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }
}
