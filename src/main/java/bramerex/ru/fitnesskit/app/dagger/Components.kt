/*
 * Access point for the Dagger graphs: the app graph, and for the side menu and for contacts, an
 * interactor component paired with the presenter component built on it. The nested holders only
 * keep each pair together and hand back each part as stored.
 */
package bramerex.ru.fitnesskit.app.dagger

import bramerex.ru.fitnesskit.app.menu.assembler.SideMenuInteractorComponent
import bramerex.ru.fitnesskit.app.menu.assembler.SideMenuPresenterComponent
import bramerex.ru.fitnesskit.modules.contacts.assembler.ContactsInteractorComponent
import bramerex.ru.fitnesskit.modules.contacts.assembler.ContactsPresenterComponent

/**
 * The Dagger components of the app: the application graph and the graph of the menus.
 */
interface Components {

    fun appComponent(): AppComponent

    fun sideMenuComponents(): SideMenuComponents

    class SideMenuComponents(
        private val interactor: SideMenuInteractorComponent,
        private val presenter: SideMenuPresenterComponent
    ) {
        fun interactor() = interactor
        fun presenter() = presenter
    }

    fun contactsComponents(): ContactsComponents

    class ContactsComponents(
        private val interactor: ContactsInteractorComponent,
        private val presenter: ContactsPresenterComponent
    ) {
        fun interactor() = interactor
        fun presenter() = presenter
    }
}
