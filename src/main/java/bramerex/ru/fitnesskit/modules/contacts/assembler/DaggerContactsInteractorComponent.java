/*
 * Implements ContactsInteractorComponent by wiring ContactsInteractorModule to a DB taken from an
 * AppComponent. The Builder collects the module and app component, and the constructor runs
 * initialize once. initialize wraps the factory in DoubleCheck, so interactor() creates the
 * interactor on the first call and returns that same instance afterwards. DbProvider asks
 * AppComponent for the DB only when the factory runs, which the caching limits to once per
 * component.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;

public final class DaggerContactsInteractorComponent implements ContactsInteractorComponent {
  private final DaggerContactsInteractorComponent contactsInteractorComponent = this;

  private Provider<ContactsInteractor> provideContactsInteractorProvider;

  private Provider<DB> dbProvider;

  private DaggerContactsInteractorComponent(
      ContactsInteractorModule contactsInteractorModuleParam,
      AppComponent appComponentParam) {

    initialize(contactsInteractorModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ContactsInteractorModule contactsInteractorModuleParam,
      final AppComponent appComponentParam) {
    // dbProvider is assigned inside the argument, so the field and the factory hold the same
    // DbProvider.
    this.provideContactsInteractorProvider =
        DoubleCheck.provider(
            ContactsInteractorModule_ProvideContactsInteractorFactory.create(
                contactsInteractorModuleParam, dbProvider = new DbProvider(appComponentParam)));
  }

  @Override
  public ContactsInteractor interactor() {
    return provideContactsInteractorProvider.get();
  }

  public static final class Builder {
    private ContactsInteractorModule contactsInteractorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder contactsInteractorModule(ContactsInteractorModule contactsInteractorModule) {
      // A null argument throws NullPointerException here at the setter, not later in build().
      this.contactsInteractorModule = Preconditions.checkNotNull(contactsInteractorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ContactsInteractorComponent build() {
      // A missing module is replaced by a default ContactsInteractorModule, but appComponent is
      // required. checkBuilderRequirement throws IllegalStateException if appComponent() was never
      // called.
      if (contactsInteractorModule == null) {
        this.contactsInteractorModule = new ContactsInteractorModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContactsInteractorComponent(contactsInteractorModule, appComponent);
    }
  }

  private static final class DbProvider implements Provider<DB> {
    private final AppComponent appComponent;

    DbProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DB get() {
      // checkNotNullFromComponent throws NullPointerException when AppComponent.db() returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.db());
    }
  }
}
