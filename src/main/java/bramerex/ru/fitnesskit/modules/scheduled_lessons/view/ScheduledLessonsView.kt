/*
 * Declares the screen contract that receives the rows of the client's lessons to display.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.view

import bramerex.ru.fitnesskit.base.BaseView

interface ScheduledLessonsView : BaseView {
    /** The rows of the client's lessons: headers by day, the lessons, dividers. */
    fun showPersonalLessons(data: List<Any>)
}
