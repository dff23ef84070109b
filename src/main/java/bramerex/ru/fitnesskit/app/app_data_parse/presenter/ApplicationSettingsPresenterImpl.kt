/*
 * Runs a two-step settings update. checkVersion stores the local version and asks the interactor
 * for the server's version. The interactor calls back compareVersions, which requests new settings
 * only when the server's timestamp is later. newSettingsDownloaded then passes the stored version
 * and the JSON settings to ApplicationSettingsChange. The presenter and the interactor refer to
 * each other, because the interactor is built with this presenter as its output.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.presenter

import com.google.gson.JsonObject

import java.util.Date

import kotlin.properties.Delegates

import bramerex.ru.fitnesskit.app.app_data_parse.ApplicationSettingsChange
import bramerex.ru.fitnesskit.app.app_data_parse.model.interactor.ApplicationSettingsInteractor
import bramerex.ru.fitnesskit.app.app_data_parse.model.interactor.ApplicationSettingsInteractorOutput
import bramerex.ru.fitnesskit.util.SimpleDateTimeSecondsFormatter

class ApplicationSettingsPresenterImpl(private val applicationSettingsChange: ApplicationSettingsChange) :
        ApplicationSettingsInteractorOutput, ApplicationSettingsPresenter {



    /**
     * Reading this before checkVersion has set it throws IllegalStateException, so checkVersion
     * must start every update.
     */
    private var currentVersion: String by Delegates.notNull()
    private val versionInteractor: ApplicationSettingsInteractor = ApplicationSettingsInteractor(this)


    override fun checkVersion(currentVersion: String) {
        // Stored before the request is made, so the callback can compare against it.
        this.currentVersion = currentVersion
        versionInteractor.getVersion()
    }

    /**
     * Both strings are parsed into instants and compared as milliseconds, not as text; only a newer
     * server version is downloaded. Two strings that format the same second differently count as
     * equal and trigger no download.
     */
    override fun compareVersions(newVersion: String) {

        val newVersionDate: Date = SimpleDateTimeSecondsFormatter.parse(newVersion)
        val newVersionMillis = newVersionDate.time

        val currentVersionDate: Date = SimpleDateTimeSecondsFormatter.parse(currentVersion)
        val currentVersionMillis = currentVersionDate.time

        if (newVersionMillis > currentVersionMillis) {
            // Updated before the download starts, so newSettingsDownloaded reports the server's
            // version, not the old one.
            currentVersion = newVersion
            versionInteractor.getNewSettings()
        }
    }

    override fun newSettingsDownloaded(settings: JsonObject) {
        // The version is reported before the settings it belongs to.
        applicationSettingsChange.changeVersion(currentVersion)
        applicationSettingsChange.changeSettings(settings)
    }
}
