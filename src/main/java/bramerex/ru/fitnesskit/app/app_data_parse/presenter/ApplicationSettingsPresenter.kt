/*
 * Entry point of the settings update check, started with the version string stored locally.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.presenter

interface ApplicationSettingsPresenter {
    /** Asks the backend for its settings version and downloads them when it differs. */
    fun checkVersion(currentVersion: String)
}
