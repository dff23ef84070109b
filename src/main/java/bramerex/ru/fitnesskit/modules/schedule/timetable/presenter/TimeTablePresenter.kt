/*
 * Contract of the timetable screen: loading a week by day offset, opening the filter and the club
 * choice, and reading the club name.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import io.reactivex.Single

interface TimeTablePresenter {

    /** Loads the week of the day, counted from the start of the current week. */
    fun requestLessons(day: Int = 0)

    fun filterClicked()

    /** Takes the filter stored by the filter screen as the one in force. */
    fun initFilter()

    fun selectClubClicked()

    fun clubName(): Single<String>
}
