/*
 * A Dagger Factory that builds a ContactsPresenter by fetching a ContactsInteractor from its
 * provider and passing it to ContactsPresenterModule.providePresenter. The static create and
 * providePresenter methods let a component wire it directly. A null returned by the module is
 * rejected by checkNotNullFromProvides with a NullPointerException.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenter;

public final class ContactsPresenterModule_ProvidePresenterFactory
    implements Factory<ContactsPresenter> {
  private final ContactsPresenterModule module;

  private final Provider<ContactsInteractor> interactorProvider;

  public ContactsPresenterModule_ProvidePresenterFactory(
      ContactsPresenterModule module, Provider<ContactsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContactsPresenter get() {
    // The interactor is fetched on every call, so whether presenters share one depends on the
    // provider passed in. DaggerContactsPresenterComponent passes one backed by
    // ContactsInteractorComponent.interactor().
    return providePresenter(module, interactorProvider.get());
  }

  public static ContactsPresenterModule_ProvidePresenterFactory create(
      ContactsPresenterModule module, Provider<ContactsInteractor> interactorProvider) {
    return new ContactsPresenterModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static ContactsPresenter providePresenter(
      ContactsPresenterModule instance, ContactsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
