/*
 * Wires the analysis screen: a presenter over an interactor on the app's DB, a router on the
 * fragment's navigator, and view and presenter linked both ways.
 */
package bramerex.ru.fitnesskit.modules.analysis

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.analysis.model.interactor.AnalysisInteractorImpl
import bramerex.ru.fitnesskit.modules.analysis.presenter.AnalysisPresenterImpl
import bramerex.ru.fitnesskit.modules.analysis.router.AnalysisRouterImpl
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisFragment

class AnalysisAssembler {

    fun assemble(view: AnalysisFragment) {
        // requireContext throws unless the fragment is attached, so assemble must run after
        // attach.
        val db = FitnessKitApp.components(view.requireContext()).appComponent().db()
        val presenter = AnalysisPresenterImpl(AnalysisInteractorImpl(db))
        presenter.router = AnalysisRouterImpl(view.fragmentNavigator)
        presenter.setView(view)
        view.presenter = presenter
    }
}
