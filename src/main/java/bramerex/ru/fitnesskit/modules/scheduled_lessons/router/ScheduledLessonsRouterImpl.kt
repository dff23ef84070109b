/*
 * Builds the target fragment for each navigation request and passes it to the fragmentNavigator of
 * the BaseView given to the constructor. Every method follows this pattern through changeFragment,
 * so that view's navigator is read on each call. Chat, personal description and history always
 * open the same fragment class. The group lesson description picks its fragment class at call
 * time.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.router

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.training_history.view.TrainingHistoryFragment

class ScheduledLessonsRouterImpl(val fragment: BaseView) : ScheduledLessonsRouter {
    override fun openChat(roomId: Int, name: String) {
        fragment.fragmentNavigator.changeFragment(ChatFragment.newInstance(roomId, "", name))
    }

    override fun openPersonalLessonDescription(lessonData: PersonalLessonDescriptionData) {
        fragment.fragmentNavigator.changeFragment(PersonalLessonDescriptionFragment.newInstance(lessonData))
    }

    override fun openHistory() {
        fragment.fragmentNavigator.changeFragment(TrainingHistoryFragment())
    }

    override fun openLessonDescription(lessonData: TimeTableLessonData) {
        // Settings.DESIGN is read on every call, so a design switch takes effect on the next
        // opening. TypeDesign.OLD selects LessonDescriptionFragment, and any other value selects
        // LessonDescriptionFragment2.
        if (Settings.DESIGN == TypeDesign.OLD) {
            fragment.fragmentNavigator.changeFragment(LessonDescriptionFragment.newInstance(lessonData))
        } else {
            fragment.fragmentNavigator.changeFragment(LessonDescriptionFragment2.newInstance(lessonData))
        }
    }
}
