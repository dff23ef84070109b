/*
 * The filter presenter draws two things on its view: the list of rows and the club's tabs.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData

interface FilterView : BaseView {

    /**
     * The list mixes several row types, in display order.
     */
    fun showFilterData(branch: List<Any>)

    fun showTabs(tabs: List<TabData>)
}
