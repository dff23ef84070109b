/*
 * Screen that lists clubs as untyped rows and can close its own activity.
 */
package bramerex.ru.fitnesskit.modules.selectclub.view

import bramerex.ru.fitnesskit.base.BaseView

interface SelectClubView : BaseView {

    fun showClubs(data: List<Any>)

    /** Closes the screen's activity. */
    fun finish()
}
