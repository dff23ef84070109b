/*
 * Contract of the coming-lessons screen: loading, opening the history, opening or cancelling a
 * lesson, and calling or chatting with its trainer.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter

import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem

interface ScheduledLessonsPresenter {
    fun requestLessons()
    fun historyClicked()
    fun groupLessonClicked(item: GroupLessonItem)
    fun personalLessonClicked(item: PersonalLessonItem)
    fun phoneClicked(phone: String)
    fun chatClicked(userCrmId: String)
    fun cancelClicked(item: PersonalLessonItem)
}
