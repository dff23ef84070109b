/*
 * Holds localized status labels for the lesson description screen. They are read from string
 * resources through the application context once, when the object is first accessed, so a later
 * locale change does not update them. An error code number sits alongside them.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp

object LessonDescriptionSettings {

    var ENROLL_LESSON: String = FitnessKitApp.appContext.getString(R.string.schedule_lesson_descr_settings_enroll)
    var NO_SLOTS_AVAILABLE: String = FitnessKitApp.appContext.getString(R.string.schedule_lesson_descr_no_slots_available)
    var NO_ENTRY: String = FitnessKitApp.appContext.getString(R.string.schedule_lesson_descr_no_entry)
    var NO_APPOINTMENT: String = FitnessKitApp.appContext.getString(R.string.schedule_lesson_descr_no_appointment)
    var LESSON_FINISHED: String = FitnessKitApp.appContext.getString(R.string.schedule_lesson_descr_lesson_finished)

    /**
     * A var like the labels, so any code can reassign it at runtime.
     */
    var LESSONS_FINISHED_ERROR_CODE = 1026
}
