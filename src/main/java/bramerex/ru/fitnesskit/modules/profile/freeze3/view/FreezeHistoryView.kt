/*
 * Receives the finished history rows, which already include the note for an empty history.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import bramerex.ru.fitnesskit.base.BaseView

interface FreezeHistoryView : BaseView {
    fun showHistory(rows: List<Any>)
}
