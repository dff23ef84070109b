/*
 * Callback through which the analysis interactor delivers the club's materials, already mapped to
 * AnalysisData.
 */
package bramerex.ru.fitnesskit.modules.analysis.model.interactor

import bramerex.ru.fitnesskit.modules.analysis.presenter.AnalysisData

interface AnalysisInteractorOutput {

    /** The materials of the selected club; empty after a failed request. */
    fun analysisReceived(analysis: List<AnalysisData>)
}
