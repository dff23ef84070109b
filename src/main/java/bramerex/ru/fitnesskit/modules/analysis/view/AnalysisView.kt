/*
 * View contract of the analysis screen, extending BaseView with one refresh call.
 */
package bramerex.ru.fitnesskit.modules.analysis.view

import bramerex.ru.fitnesskit.base.BaseView

interface AnalysisView : BaseView {

    /** The presenter's list changed. */
    fun updateView()
}
