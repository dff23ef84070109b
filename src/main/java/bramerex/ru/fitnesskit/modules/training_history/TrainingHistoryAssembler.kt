/*
 * Wires the training history screen: a presenter over the view, a new interactor, and a router
 * built on the view itself rather than on a navigator.
 */
package bramerex.ru.fitnesskit.modules.training_history

import bramerex.ru.fitnesskit.modules.training_history.model.TrainingHistoryInteractor
import bramerex.ru.fitnesskit.modules.training_history.presenter.TrainingHistoryPresenterImpl
import bramerex.ru.fitnesskit.modules.training_history.router.TrainingHistoryRouterImpl
import bramerex.ru.fitnesskit.modules.training_history.view.TrainingHistoryFragment

class TrainingHistoryAssembler {
    fun assemble(view: TrainingHistoryFragment) {
        view.presenter = TrainingHistoryPresenterImpl(view, TrainingHistoryInteractor(), TrainingHistoryRouterImpl(view))
    }
}
