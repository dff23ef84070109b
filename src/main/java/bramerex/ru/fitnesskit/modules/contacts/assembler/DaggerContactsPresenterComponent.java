/*
 * Implements ContactsPresenterComponent, building a ContactsPresenter from ContactsPresenterModule
 * with an interactor supplied by a ContactsInteractorComponent. This chains the presenter
 * component onto the interactor component. initialize runs once from the constructor and wraps the
 * presenter factory in DoubleCheck. As a result, presenter() creates the presenter on first use
 * and returns the same instance for the life of this component. InteractorProvider defers calling
 * interactor() until that first build.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenter;
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment;

public final class DaggerContactsPresenterComponent implements ContactsPresenterComponent {
  private final DaggerContactsPresenterComponent contactsPresenterComponent = this;

  private Provider<ContactsPresenter> providePresenterProvider;

  private Provider<ContactsInteractor> interactorProvider;

  private DaggerContactsPresenterComponent(
      ContactsPresenterModule contactsPresenterModuleParam,
      ContactsInteractorComponent contactsInteractorComponentParam) {

    initialize(contactsPresenterModuleParam, contactsInteractorComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ContactsPresenterModule contactsPresenterModuleParam,
      final ContactsInteractorComponent contactsInteractorComponentParam) {
    // interactorProvider is assigned inside the argument, so the field and the factory share one
    // InteractorProvider.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ContactsPresenterModule_ProvidePresenterFactory.create(contactsPresenterModuleParam,
                interactorProvider =
                    new InteractorProvider(contactsInteractorComponentParam)));
  }

  @Override
  public ContactsPresenter presenter() {
    return providePresenterProvider.get();
  }

  @Override
  public void inject(ContactsFragment fragment) {
  }

  public static final class Builder {
    private ContactsPresenterModule contactsPresenterModule;

    private ContactsInteractorComponent contactsInteractorComponent;

    private Builder() {
    }

    public Builder contactsPresenterModule(ContactsPresenterModule contactsPresenterModule) {
      // A null argument fails here with NullPointerException rather than at build().
      this.contactsPresenterModule = Preconditions.checkNotNull(contactsPresenterModule);
      return this;
    }

    public Builder contactsInteractorComponent(ContactsInteractorComponent contactsInteractorComponent) {
      this.contactsInteractorComponent = Preconditions.checkNotNull(contactsInteractorComponent);
      return this;
    }

    public ContactsPresenterComponent build() {
      // A missing presenter module is replaced by a default ContactsPresenterModule. The
      // interactor component is mandatory, and checkBuilderRequirement throws
      // IllegalStateException when contactsInteractorComponent() was never called.
      if (contactsPresenterModule == null) {
        this.contactsPresenterModule = new ContactsPresenterModule();
      }
      Preconditions.checkBuilderRequirement(contactsInteractorComponent,
              ContactsInteractorComponent.class);
      return new DaggerContactsPresenterComponent(contactsPresenterModule,
              contactsInteractorComponent);
    }
  }

  private static final class InteractorProvider implements Provider<ContactsInteractor> {
    private final ContactsInteractorComponent contactsInteractorComponent;

    InteractorProvider(ContactsInteractorComponent contactsInteractorComponent) {
      this.contactsInteractorComponent = contactsInteractorComponent;
    }

    @Override
    public ContactsInteractor get() {
      // Throws NullPointerException if interactor() returns null. With
      // DaggerContactsInteractorComponent, interactor() returns one cached instance, so presenter
      // components chained to the same interactor component receive the same interactor.
      return Preconditions.checkNotNullFromComponent(contactsInteractorComponent.interactor());
    }
  }
}
