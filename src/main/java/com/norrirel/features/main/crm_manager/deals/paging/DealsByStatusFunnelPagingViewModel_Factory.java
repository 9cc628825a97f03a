/*
 * Builds DealsByStatusFunnelPagingViewModel instances for Dagger, holding one Provider for each of
 * the view model's five constructor dependencies. A component calls create once with the providers
 * and then calls get whenever it needs a view model. Each get call pulls a value from every
 * provider and passes them to newInstance, which invokes the view model constructor. The five
 * slots keep one order in the constructor, create, get and newInstance: workspace id, paging
 * deals, filtering values, sorting, funnel id.
 */
package com.norrirel.features.main.crm_manager.deals.paging;

import com.norrirel.domain.usecase.base.account.GetPagingDealsByStatusFunnelUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.filter.GetFlowFilteringValuesForDealUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelIdUseCase;
import com.norrirel.domain.usecase.crm.sorting.GetFlowSortingForDealUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsByStatusFunnelPagingViewModel_Factory implements Factory<DealsByStatusFunnelPagingViewModel> {
  /**
   * The fields keep providers, not resolved use cases, so every get call asks again. Whether that
   * yields a new or a shared use case depends on the scope the component gives each binding, not
   * on this class.
   */
  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetPagingDealsByStatusFunnelUseCase> getPagingDealsByStatusFunnelUseCaseProvider;

  private final Provider<GetFlowFilteringValuesForDealUseCase> getFlowFilteringValuesForDealUseCaseProvider;

  private final Provider<GetFlowSortingForDealUseCase> getFlowSortingForDealUseCaseProvider;

  private final Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider;

  /**
   * Stores the providers without checking them. A null provider only fails later, when get
   * dereferences it.
   */
  public DealsByStatusFunnelPagingViewModel_Factory(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetPagingDealsByStatusFunnelUseCase> getPagingDealsByStatusFunnelUseCaseProvider,
      Provider<GetFlowFilteringValuesForDealUseCase> getFlowFilteringValuesForDealUseCaseProvider,
      Provider<GetFlowSortingForDealUseCase> getFlowSortingForDealUseCaseProvider,
      Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider) {
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getPagingDealsByStatusFunnelUseCaseProvider = getPagingDealsByStatusFunnelUseCaseProvider;
    this.getFlowFilteringValuesForDealUseCaseProvider = getFlowFilteringValuesForDealUseCaseProvider;
    this.getFlowSortingForDealUseCaseProvider = getFlowSortingForDealUseCaseProvider;
    this.getFlowStorageFunnelIdUseCaseProvider = getFlowStorageFunnelIdUseCaseProvider;
  }

  /**
   * Resolves the providers left to right and builds a view model. If any provider throws, the
   * build stops before the view model constructor runs, and later providers are never asked.
   */
  @Override
  public DealsByStatusFunnelPagingViewModel get() {
    return newInstance(getFlowStorageWorkspaceIdUseCaseProvider.get(), getPagingDealsByStatusFunnelUseCaseProvider.get(), getFlowFilteringValuesForDealUseCaseProvider.get(), getFlowSortingForDealUseCaseProvider.get(), getFlowStorageFunnelIdUseCaseProvider.get());
  }

  /**
   * Static entry point the component uses instead of the constructor. It returns a new factory on
   * each call and adds no validation of its own.
   */
  public static DealsByStatusFunnelPagingViewModel_Factory create(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetPagingDealsByStatusFunnelUseCase> getPagingDealsByStatusFunnelUseCaseProvider,
      Provider<GetFlowFilteringValuesForDealUseCase> getFlowFilteringValuesForDealUseCaseProvider,
      Provider<GetFlowSortingForDealUseCase> getFlowSortingForDealUseCaseProvider,
      Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider) {
    return new DealsByStatusFunnelPagingViewModel_Factory(getFlowStorageWorkspaceIdUseCaseProvider, getPagingDealsByStatusFunnelUseCaseProvider, getFlowFilteringValuesForDealUseCaseProvider, getFlowSortingForDealUseCaseProvider, getFlowStorageFunnelIdUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no Provider wrapping.
   * get uses this path too, so any change to the view model constructor's parameters has to be
   * made here as well.
   */
  public static DealsByStatusFunnelPagingViewModel newInstance(
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetPagingDealsByStatusFunnelUseCase getPagingDealsByStatusFunnelUseCase,
      GetFlowFilteringValuesForDealUseCase getFlowFilteringValuesForDealUseCase,
      GetFlowSortingForDealUseCase getFlowSortingForDealUseCase,
      GetFlowStorageFunnelIdUseCase getFlowStorageFunnelIdUseCase) {
    return new DealsByStatusFunnelPagingViewModel(getFlowStorageWorkspaceIdUseCase, getPagingDealsByStatusFunnelUseCase, getFlowFilteringValuesForDealUseCase, getFlowSortingForDealUseCase, getFlowStorageFunnelIdUseCase);
  }
}
