/*
 * Opens the timetable's follow-up screens through the given view. The filter and the lesson
 * description open through its fragment navigator, and the club choice opens as a bottom sheet on
 * its activity.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.router

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view.FilterFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.view.TimeTableFilterFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubFragment
import bramerex.ru.fitnesskit.ui.FlowBottomSheetDialogFragment

/** Routes through the navigator of the timetable's screen or of one of its day pages. */
class TimeTableRouterImpl(private val view: BaseView) : TimeTableRouter {

    override fun openFilter() {
        // SURGUT gets FilterFragment; every other design gets TimeTableFilterFragment.
        view.fragmentNavigator.changeFragment(
            if (Settings.DESIGN == TypeDesign.SURGUT) FilterFragment() else TimeTableFilterFragment())
    }

    /** The clubs in a pull-up over the timetable, which reloads when it closes. */
    override fun openSelectClub() {
        // When the view has no activity there is no fragment manager to use, so nothing opens.
        val activity = view.lifecycleActivity ?: return
        FlowBottomSheetDialogFragment.showBottomSheet(activity.supportFragmentManager, SelectClubFragment(true))
    }

    override fun openLessonDescription(lesson: TimeTableLessonData) {
        view.fragmentNavigator.navigateToLessonDescription(lesson)
    }
}
