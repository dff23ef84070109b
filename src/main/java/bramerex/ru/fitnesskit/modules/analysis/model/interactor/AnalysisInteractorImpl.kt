/*
 * Fetches the shared analysis materials for the selected club over the network and hands them to
 * the interactor output as a list of AnalysisData. The request runs on a new background thread,
 * while the mapping and callbacks run on the main thread. Failures are reported as an empty list.
 */
package bramerex.ru.fitnesskit.modules.analysis.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.analysis.presenter.AnalysisData
import bramerex.ru.fitnesskit.network.ServiceFactory

class AnalysisInteractorImpl(db: DB): AnalysisInteractor(db) {

    override fun loadAnalysis() {

        val observable = ServiceFactory.getAnalysisWebDataStore().getSharedAnalysis(ClubSettings.selectedClubId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A null materials list becomes an empty list, and a null title or fileUrl becomes
                // an empty string, so AnalysisData never receives nulls.
                return@map it.materials?.map { it -> AnalysisData(
                    it.title ?: "",
                    it.fileUrl ?: ""
                )} ?: emptyList()
            }

        // The output gets the same empty-list callback on error as for a club with no materials,
        // so the view only ever sees a list.
        observable.subscribeBy(
            onError = {this.interactorOutput.analysisReceived(emptyList())},
            onNext = {
                this.interactorOutput.analysisReceived(it)
            }
        )
    }
}
