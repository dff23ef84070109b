/*
 * Declares the events the lesson screen reports to its presenter: loading, enrolling, buying,
 * cancelling, the coach, chat, calendar and share taps. It also gives the view a shorter
 * showDialog with defaults.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter

import android.content.DialogInterface
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionView

interface LessonDescriptionPresenter {
    fun requestData()
    fun subscribeClicked()
    fun errorClicked()
    fun buyClicked()
    fun cancelClicked()
    fun coachItemClicked()
    fun writeToChatClicked()
    fun calendarClicked()
    fun shareClicked()
}

/** A message dialog of the lesson screen; the callback answers its buttons. */
fun LessonDescriptionView.showDialog(
        title: String = "",
        message: String,
        negativeButtonMessage: String = "",
        callback: DialogInterface.OnClickListener? = null) {
    // Passes "" as the positive button's text, so callers set only the title, message and negative
    // button.
    showDialog(title, message, "", negativeButtonMessage, callback)
}
