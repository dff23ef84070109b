/*
 * Contract of the analysis screen's loader; it holds the app DB through BaseInteractor and answers
 * through its output.
 */
package bramerex.ru.fitnesskit.modules.analysis.model.interactor

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB

/**
 * Loads the club's shared analysis materials; the list arrives through [AnalysisInteractorOutput].
 */
abstract class AnalysisInteractor(db: DB) : BaseInteractor<AnalysisInteractorOutput>(db) {

    abstract fun loadAnalysis()
}
