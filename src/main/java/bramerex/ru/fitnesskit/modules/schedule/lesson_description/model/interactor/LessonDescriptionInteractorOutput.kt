/*
 * Lists the callbacks through which lesson description work reports back. The successes are
 * enrolment, status, availability, cancellation and the club name. The failures are kept apart: no
 * places left, a refusal with a message, not signed in, and errors with or without a message.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor

import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonStatus

interface LessonDescriptionInteractorOutput {
    fun applyGroupLessonSuccess()
    fun applyError(message: String)
    fun availableSlotsFinishedError()
    fun error()
    /** An error that needs no message: the screen only stops waiting. */
    fun lightError()
    fun userNotauthorized()
    fun receivedLessonStatus(lessonStatus: LessonStatus)
    fun receivedLessonAvailable(lessonAvailable: LessonAvailable)
    fun lessonCancelled()
    /** An empty description means the server gave none. */
    fun lessonCancelError(description: String = "")
    fun clubNameReceived(clubName: String)
}
