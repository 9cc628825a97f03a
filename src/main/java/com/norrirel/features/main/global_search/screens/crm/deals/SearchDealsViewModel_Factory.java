/*
 * Builds SearchDealsViewModel instances from a deals paging use case and a workspace-id use case,
 * each reached through a Provider kept since construction. get() resolves both providers on every
 * call and hands the values to newInstance, which passes them to the view model constructor in
 * that fixed order.
 */
package com.norrirel.features.main.global_search.screens.crm.deals;

import com.norrirel.domain.usecase.base.account.SearchDealsPagingUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDealsViewModel_Factory implements Factory<SearchDealsViewModel> {
  private final Provider<SearchDealsPagingUseCase> searchDealsPagingUseCaseProvider;

  /**
   * Holds a GetStorageWorkspaceIdUseCase provider under the shorter name
   * getWorkspaceIdUseCaseProvider; the matching parameters in each method use the same name.
   */
  private final Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider;

  public SearchDealsViewModel_Factory(
      Provider<SearchDealsPagingUseCase> searchDealsPagingUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider) {
    this.searchDealsPagingUseCaseProvider = searchDealsPagingUseCaseProvider;
    this.getWorkspaceIdUseCaseProvider = getWorkspaceIdUseCaseProvider;
  }

  @Override
  public SearchDealsViewModel get() {
    // Builds a new view model on every call; this factory caches nothing, so any sharing of the
    // use cases comes from their own bindings.
    return newInstance(searchDealsPagingUseCaseProvider.get(), getWorkspaceIdUseCaseProvider.get());
  }

  public static SearchDealsViewModel_Factory create(
      Provider<SearchDealsPagingUseCase> searchDealsPagingUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider) {
    return new SearchDealsViewModel_Factory(searchDealsPagingUseCaseProvider, getWorkspaceIdUseCaseProvider);
  }

  /**
   * Builds the view model directly from both use cases when they are already at hand, bypassing
   * the providers.
   */
  public static SearchDealsViewModel newInstance(
      SearchDealsPagingUseCase searchDealsPagingUseCase,
      GetStorageWorkspaceIdUseCase getWorkspaceIdUseCase) {
    return new SearchDealsViewModel(searchDealsPagingUseCase, getWorkspaceIdUseCase);
  }
}
