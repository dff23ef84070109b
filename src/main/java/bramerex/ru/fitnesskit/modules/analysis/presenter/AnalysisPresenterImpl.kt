/*
 * Keeps the last list of analysis items from the interactor and serves it to the view by index. It
 * forwards selections to the router and asks the view to redraw once data arrives. Until the first
 * callback the list is empty, so the count is 0.
 */
package bramerex.ru.fitnesskit.modules.analysis.presenter

import bramerex.ru.fitnesskit.modules.analysis.model.interactor.AnalysisInteractor
import bramerex.ru.fitnesskit.modules.analysis.model.interactor.AnalysisInteractorOutput
import bramerex.ru.fitnesskit.modules.analysis.router.AnalysisRouter

class AnalysisPresenterImpl(interactor: AnalysisInteractor): AnalysisPresenter(interactor), AnalysisInteractorOutput {

    lateinit var router: AnalysisRouter
    var analysis: List<AnalysisData> = arrayListOf()

    override fun requestAnalysis() {
        interactor.loadAnalysis()
    }

    override fun analysisSelected(index: Int) {
        // The index must lie within the current list; router must be set before any selection.
        router.openAnalysisDescription(analysis[index].title, analysis[index].fileUrl)
    }

    override fun getAnalysisData(index: Int): AnalysisData {
        return analysis[index]
    }

    override fun getAnalysisCount(): Int {
        return analysis.size
    }

    override fun analysisReceived(analysis: List<AnalysisData>) {
        // Stores the same list in both the base-class data field and the local analysis field.
        this.data = analysis
        this.analysis = analysis

        // If no view is attached, the list is stored but no redraw happens.
        view?.updateView()
    }
}
