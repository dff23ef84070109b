/*
 * Provides ContactsPresenterImpl on the interactor from the dependency component, scoped so that
 * one component keeps one presenter.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenter;
import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenterImpl;

@Module
public class ContactsPresenterModule {

    @Provides
    @ContactsPresenterScope
    public ContactsPresenter providePresenter(ContactsInteractor interactor) {
        return new ContactsPresenterImpl(interactor);
    }
}
