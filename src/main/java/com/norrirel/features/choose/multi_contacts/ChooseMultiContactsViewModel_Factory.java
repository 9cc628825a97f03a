/*
 * Creates ChooseMultiContactsViewModel objects for Dagger from two providers, one for the paging
 * contacts use case and one for the storage workspace id use case. The providers are stored as
 * given, and get resolves both and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.norrirel.features.choose.multi_contacts;

import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.contacts.GetPagingContactsCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseMultiContactsViewModel_Factory implements Factory<ChooseMultiContactsViewModel> {
  private final Provider<GetPagingContactsCrmUseCase> getPagingContactsCrmUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  public ChooseMultiContactsViewModel_Factory(
      Provider<GetPagingContactsCrmUseCase> getPagingContactsCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.getPagingContactsCrmUseCaseProvider = getPagingContactsCrmUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public ChooseMultiContactsViewModel get() {
    // Both providers are asked again on every call, so any sharing of use case instances between
    // view models comes from the providers' own scoping. The order must match the view model
    // constructor.
    return newInstance(getPagingContactsCrmUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  public static ChooseMultiContactsViewModel_Factory create(
      Provider<GetPagingContactsCrmUseCase> getPagingContactsCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new ChooseMultiContactsViewModel_Factory(getPagingContactsCrmUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases that are already resolved, with no providers
   * involved.
   */
  public static ChooseMultiContactsViewModel newInstance(
      GetPagingContactsCrmUseCase getPagingContactsCrmUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase) {
    return new ChooseMultiContactsViewModel(getPagingContactsCrmUseCase, getStorageWorkspaceIdUseCase);
  }
}
