package bramerex.ru.fitnesskit.app.dagger

/**
 * The Dagger components of the app.
 */
interface Components {

    fun appComponent(): AppComponent
}
