/*
 * Implements Components by building every graph eagerly in its property initializers, so
 * construction costs are paid up front and the getters only return stored instances. The order
 * matters: appComponent is initialized first because both feature interactor components take it as
 * a dependency. Each presenter component is then built on its own interactor component.
 */
package bramerex.ru.fitnesskit.app.dagger

import android.content.Context
import bramerex.ru.fitnesskit.app.menu.assembler.DaggerSideMenuInteractorComponent
import bramerex.ru.fitnesskit.app.menu.assembler.DaggerSideMenuPresenterComponent
import bramerex.ru.fitnesskit.app.menu.assembler.SideMenuInteractorModule
import bramerex.ru.fitnesskit.app.menu.assembler.SideMenuPresenterModule
import bramerex.ru.fitnesskit.modules.contacts.assembler.ContactsInteractorModule
import bramerex.ru.fitnesskit.modules.contacts.assembler.ContactsPresenterModule
import bramerex.ru.fitnesskit.modules.contacts.assembler.DaggerContactsInteractorComponent
import bramerex.ru.fitnesskit.modules.contacts.assembler.DaggerContactsPresenterComponent

/**
 * Builds the whole graph once, for the application's context.
 */
class DaggerInitializer(context: Context) : Components {

    /**
     * AppModule gets the constructor's context, and appComponent() always returns this one
     * instance.
     */
    private val appComponent: AppComponent = DaggerAppComponent.builder()
        .appModule(AppModule(context))
        .build()

    /**
     * let passes the interactor component built here both into the holder and into the presenter
     * builder, so the presenter depends on that same instance rather than on a second one.
     */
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

    /**
     * Built like the side menu pair, with the contacts modules.
     */
    private val contactsComponents: Components.ContactsComponents =
        DaggerContactsInteractorComponent.builder()
            .contactsInteractorModule(ContactsInteractorModule())
            .appComponent(appComponent)
            .build()
            .let { interactor ->
                Components.ContactsComponents(
                    interactor,
                    DaggerContactsPresenterComponent.builder()
                        .contactsPresenterModule(ContactsPresenterModule())
                        .contactsInteractorComponent(interactor)
                        .build()
                )
            }

    override fun appComponent() = appComponent

    override fun sideMenuComponents() = sideMenuComponents

    override fun contactsComponents() = contactsComponents
}
