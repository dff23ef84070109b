/*
 * Fetches the server's settings version and then the full settings through the service that
 * ServiceFactory provides, and hands each result to the output listener. Each request runs on a
 * new thread, and results arrive on the Android main thread. Errors from either call go to
 * ErrorHandler instead of the listener.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.interactor

import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.ServiceFactory

class ApplicationSettingsInteractor(private val versionInteractorOutput: ApplicationSettingsInteractorOutput) {

    fun getVersion() {

        // Every call makes a fresh request and subscription; observeOn makes the output callbacks
        // run on the main thread, not the worker thread.
        val versionService = ServiceFactory.getSettingsVersionApiService().getVersion()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        // Only the datetime field of the response reaches compareVersions; the rest of the
        // response is dropped here.
        versionService.subscribeBy(
                onError =  {
                    ErrorHandler().handle(it)
                },
                onNext = {
                    versionInteractorOutput.compareVersions(it.datetime)
                }
        )
    }

    fun getNewSettings() {

        val settingsService = ServiceFactory.getSettingsVersionApiService().getNewSettings()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        settingsService.subscribeBy(
                onError =  {
                    ErrorHandler().handle(it)
                },
                onNext = {
                    versionInteractorOutput.newSettingsDownloaded(it)
                }
        )
    }
}
