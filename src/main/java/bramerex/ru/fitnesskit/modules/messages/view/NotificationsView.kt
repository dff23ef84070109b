/*
 * View contract of the notifications list: redraw when data changes.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import bramerex.ru.fitnesskit.base.BaseView

interface NotificationsView : BaseView {
    fun updateView()
}
