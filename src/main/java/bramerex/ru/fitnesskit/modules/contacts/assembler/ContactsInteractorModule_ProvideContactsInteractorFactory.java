/*
 * A Dagger Factory that yields a ContactsInteractor by handing the DB from its provider to
 * ContactsInteractorModule.provideContactsInteractor. The static create and provide methods let a
 * component wire it directly. checkNotNullFromProvides turns a null result from the module into a
 * NullPointerException.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;

public final class ContactsInteractorModule_ProvideContactsInteractorFactory
    implements Factory<ContactsInteractor> {
  private final ContactsInteractorModule module;

  private final Provider<DB> dbProvider;

  public ContactsInteractorModule_ProvideContactsInteractorFactory(
      ContactsInteractorModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContactsInteractor get() {
    // Each get() asks dbProvider for a DB and calls the module again. Any reuse of one instance
    // comes from a wrapper such as DoubleCheck in the component.
    return provideContactsInteractor(module, dbProvider.get());
  }

  public static ContactsInteractorModule_ProvideContactsInteractorFactory create(
      ContactsInteractorModule module, Provider<DB> dbProvider) {
    return new ContactsInteractorModule_ProvideContactsInteractorFactory(module, dbProvider);
  }

  public static ContactsInteractor provideContactsInteractor(
      ContactsInteractorModule instance, DB db) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsInteractor(db));
  }
}
