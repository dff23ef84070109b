package bramerex.ru.fitnesskit.app.dagger

import android.content.Context
import bramerex.ru.fitnesskit.app.menu.assembler.DaggerSideMenuInteractorComponent
import bramerex.ru.fitnesskit.app.menu.assembler.DaggerSideMenuPresenterComponent
import bramerex.ru.fitnesskit.app.menu.assembler.SideMenuInteractorModule
import bramerex.ru.fitnesskit.app.menu.assembler.SideMenuPresenterModule

/**
 * Builds the whole graph once, for the application's context.
 */
class DaggerInitializer(context: Context) : Components {

    private val appComponent: AppComponent = DaggerAppComponent.builder()
        .appModule(AppModule(context))
        .build()

    private val sideMenuComponents: Components.SideMenuComponents =
        DaggerSideMenuInteractorComponent.builder()
            .sideMenuInteractorModule(SideMenuInteractorModule())
            .appComponent(appComponent)
            .build()
            .let { interactor ->
                Components.SideMenuComponents(
                    interactor,
                    DaggerSideMenuPresenterComponent.builder()
                        .sideMenuPresenterModule(SideMenuPresenterModule())
                        .sideMenuInteractorComponent(interactor)
                        .build()
                )
            }

    override fun appComponent() = appComponent

    override fun sideMenuComponents() = sideMenuComponents
}
