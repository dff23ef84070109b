package bramerex.ru.fitnesskit.app.dagger

import android.content.Context

/**
 * Builds the whole graph once, for the application's context.
 */
class DaggerInitializer(context: Context) : Components {

    private val appComponent: AppComponent = DaggerAppComponent.builder()
        .appModule(AppModule(context))
        .build()

    override fun appComponent() = appComponent
}
