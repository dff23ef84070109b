/*
 * Provides the contacts interactor as ContactsInteractorImpl over the database. The scope makes
 * one component return the same instance on every request.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractorImpl;

@Module
public class ContactsInteractorModule {

    @Provides
    @ContactsInteractorScope
    public ContactsInteractor provideContactsInteractor(DB db) {
        return new ContactsInteractorImpl(db);
    }
}
