/*
 * Presenter contract of the analysis list, typed through BaseListPresenter with AnalysisView,
 * AnalysisInteractor and AnalysisData.
 */
package bramerex.ru.fitnesskit.modules.analysis.presenter

import bramerex.ru.fitnesskit.base.BaseListPresenter
import bramerex.ru.fitnesskit.modules.analysis.model.interactor.AnalysisInteractor
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisView

abstract class AnalysisPresenter(interactor: AnalysisInteractor)
    : BaseListPresenter<AnalysisView, AnalysisInteractor, AnalysisData>(interactor) {

    abstract fun requestAnalysis()

    abstract fun analysisSelected(index: Int)

    /**
     * Row access by index; valid indexes run from 0 to getAnalysisCount() - 1.
     */
    abstract fun getAnalysisData(index: Int): AnalysisData

    abstract fun getAnalysisCount(): Int
}
