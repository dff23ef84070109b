/*
 * Dagger component on top of AppComponent, whose exposed bindings supply the module's DB. It gives
 * out one ContactsInteractor per component instance.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;

@ContactsInteractorScope
@dagger.Component(dependencies = AppComponent.class, modules = ContactsInteractorModule.class)
public interface ContactsInteractorComponent {

    ContactsInteractor interactor();
}
