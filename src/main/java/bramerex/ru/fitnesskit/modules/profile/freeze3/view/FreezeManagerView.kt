/*
 * View of the freeze-by-dates tab; it adds the frozen state to BaseView.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import bramerex.ru.fitnesskit.base.BaseView

interface FreezeManagerView : BaseView {
    /** Shows the card as frozen. */
    fun freezed()
}
