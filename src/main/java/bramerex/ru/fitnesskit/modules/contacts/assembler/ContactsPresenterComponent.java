/*
 * Presenter component whose interactor comes from the interactor() method of
 * ContactsInteractorComponent; inject fills the contacts fragment's injected members.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenter;
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment;

@ContactsPresenterScope
@dagger.Component(dependencies = ContactsInteractorComponent.class, modules = ContactsPresenterModule.class)
public interface ContactsPresenterComponent {

    ContactsPresenter presenter();

    void inject(ContactsFragment fragment);
}
