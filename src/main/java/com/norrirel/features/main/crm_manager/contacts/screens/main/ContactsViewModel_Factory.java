/*
 * Builds ContactsViewModel instances for Dagger, holding one provider for each constructor
 * dependency. create wraps the two providers in a new factory. get pulls a
 * GetPagingContactsCrmUseCase and a GetStorageWorkspaceIdUseCase from them and passes the pair, in
 * that order, to newInstance, which calls the constructor.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.main;

import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.contacts.GetPagingContactsCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<GetPagingContactsCrmUseCase> getPagingContactsCrmUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  public ContactsViewModel_Factory(
      Provider<GetPagingContactsCrmUseCase> getPagingContactsCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.getPagingContactsCrmUseCaseProvider = getPagingContactsCrmUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Both providers are queried on every call, so each call yields a new view model. Whether the
    // use cases themselves are shared depends on how their providers are scoped.
    return newInstance(getPagingContactsCrmUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<GetPagingContactsCrmUseCase> getPagingContactsCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new ContactsViewModel_Factory(getPagingContactsCrmUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  public static ContactsViewModel newInstance(GetPagingContactsCrmUseCase getPagingContactsCrmUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase) {
    return new ContactsViewModel(getPagingContactsCrmUseCase, getStorageWorkspaceIdUseCase);
  }
}
