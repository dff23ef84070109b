/*
 * Application class that sets up process-wide state in two steps. onCreate stores the application
 * context and package name in companion fields and starts Sentry. initKitFramework, called
 * separately, initializes Realm, builds the Dagger components and reconciles the stored clubs with
 * a new list. The companion helpers reach the app through appContext, so they need onCreate to
 * have run. The components field is lateinit and is set only in initKitFramework, so any
 * components() call before it throws.
 */
package bramerex.ru.fitnesskit.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Process
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import io.realm.Realm
import io.sentry.android.core.SentryAndroid
import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.app.club.Club
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.club.ClubsChecker
import bramerex.ru.fitnesskit.app.club.SelectedClub
import bramerex.ru.fitnesskit.app.dagger.Components
import bramerex.ru.fitnesskit.app.dagger.DaggerInitializer
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.db.DB

open class FitnessKitApp : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so secondary dex files are loadable before onCreate or
        // any other app code runs.
        MultiDex.install(this)
    }

    private lateinit var components: Components
    fun components(): Components {
        return components
    }

    companion object {

        var CHAT_NOTIFICATION = "android.intent.action.CHAT_NOTIFICATION"
        var BASE_NOTIFICATION = "android.intent.action.BASE_NOTIFICATION"

        var PACKAGE_NAME: String? = null
        const val APP_PREFERENCES = "APP_PREFERENCES"

        fun components(context: Context?): Components {
            // Assumes the application context is this class; a null context makes the cast throw.
            return (context?.applicationContext as FitnessKitApp).components()
        }

        lateinit var appContext: Context
            private set
        var currentActivity: Activity? = null

        /**
         * The action string becomes the intent action, so only LocalBroadcastManager receivers in
         * this process registered for that action get it.
         */
        fun notificationReceived(notificationAction: String?) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent(notificationAction))
        }

        @Deprecated("Change to rx instead")
        fun sendBroadcast(intent: Intent) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
        }

        /**
         * Resolved through appContext on every read, so it works only after onCreate and
         * initKitFramework.
         */
        val components: Components get() = components(appContext)

    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        PACKAGE_NAME = appContext.packageName
        SentryAndroid.init(this)
    }


    fun initKitFramework(clubs: List<Club>?) {
        Realm.init(this)
        components = DaggerInitializer(this)
        // With null clubs, only Realm and the components are set up; user init, club persistence,
        // analytics and the FCM send are skipped.
        clubs?:return

        components().appComponent().userManager().initialize()
        val db: DB = components.appComponent().db()
        val oldClubs = db.loadOldClubs()

        // Clubs are rewritten only when ClubsChecker finds the stored list differs from the new
        // one.
        if (!ClubsChecker.checkEquals(oldClubs, clubs)) {
            val selectedClubOrNull: SelectedClub? = db.selectedClubOrNull
            // Preferred id is the default club on first run (nothing stored), else the selected
            // club, else the first new club. Example: stored [A, B] with B selected and new [A, C]
            // gives uuid B.
            val uuid = if(oldClubs.isEmpty()){
                Settings.DEFAULT_SELECTED_CLUB_ID
            } else if( selectedClubOrNull?.club != null){
                selectedClubOrNull.club!!.id
            } else {
                clubs[0].id
            }
            var isOldClubContains = false
            var isDefaultClubContains = false
            clubs.forEach { club ->
                if(club.id == uuid){
                    isOldClubContains = true
                }
                if(club.id == Settings.DEFAULT_SELECTED_CLUB_ID){
                    isDefaultClubContains = true
                }
            }

            // Falls back to the default id, then the first club, when the preferred id is absent.
            // In the example, B is missing, so the result is the default if listed, else A.
            val finalUuid = if (isOldClubContains){
                uuid
            } else {
                if(isDefaultClubContains){
                    Settings.DEFAULT_SELECTED_CLUB_ID
                } else {
                    clubs[0].id
                }
            }
            db.persistClubs(clubs, finalUuid)
        }
        // Runs even when nothing was persisted, so the static id matches the database after every
        // full init.
        ClubSettings.selectedClubId = db.selectedClubId
        AnalyticsManager(appContext).apply {
            initialize(this@FitnessKitApp)
            createUserProfileInstance(db.selectedClub.club!!.name ?: "")
        }
        // The token send comes last, after user and club setup.
        components().appComponent().fcmTokenManager().send()
    }

    fun setFcmToken(token: String?) {
        components().appComponent().fcmTokenManager().save(token)
    }

    protected fun isMainProcess(): Boolean {
        val applicationName = packageName
        val activityThreadName = getDefaultProcessName()

        // True only in the process named after the package, the app's default process.
        return applicationName == activityThreadName
    }

    private fun getDefaultProcessName(): String {
        val pid = Process.myPid()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        // Yields an empty string when the manager or process list is unavailable or has no match,
        // making isMainProcess false.
        manager?.runningAppProcesses?.forEach { process -> if (process.pid == pid) return process.processName }
        return ""
    }
}
