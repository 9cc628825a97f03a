/*
 * Builds ChooseContactViewModel objects from two providers, one for the paging contacts use case
 * and one for the workspace id use case. get() takes one value from each and passes them to the
 * view model constructor in that order. create wraps a pair of providers in a factory, and
 * newInstance builds the view model from use cases a caller already holds.
 */
package com.norrirel.presentation.dialogs.bottomSheet.chooseContact.view;

import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.contacts.GetPagingContactsCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseContactViewModel_Factory implements Factory<ChooseContactViewModel> {
  private final Provider<GetPagingContactsCrmUseCase> getPagingContactsCrmUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  public ChooseContactViewModel_Factory(
      Provider<GetPagingContactsCrmUseCase> getPagingContactsCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.getPagingContactsCrmUseCaseProvider = getPagingContactsCrmUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public ChooseContactViewModel get() {
    // Each get() asks both providers again and returns a new view model, so this factory caches
    // nothing and two calls give two distinct objects.
    return newInstance(getPagingContactsCrmUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  public static ChooseContactViewModel_Factory create(
      Provider<GetPagingContactsCrmUseCase> getPagingContactsCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new ChooseContactViewModel_Factory(getPagingContactsCrmUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  public static ChooseContactViewModel newInstance(
      GetPagingContactsCrmUseCase getPagingContactsCrmUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase) {
    // The argument order must match the ViewModel constructor, with the paging contacts use case
    // first and the workspace id use case second.
    return new ChooseContactViewModel(getPagingContactsCrmUseCase, getStorageWorkspaceIdUseCase);
  }
}
