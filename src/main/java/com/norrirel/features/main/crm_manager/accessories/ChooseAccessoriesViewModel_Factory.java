/*
 * Builds ChooseAccessoriesViewModel objects for Dagger from three use cases named for funnels by
 * workspace, all funnel statuses by workspace, and the stored workspace id. get() asks each stored
 * Provider for a value and hands them to newInstance(), which calls the view model constructor.
 * create() and newInstance() are static entry points that skip the instance path.
 */
package com.norrirel.features.main.crm_manager.accessories;

import com.norrirel.domain.usecase.base.account.GetFlowAllFunnelStatusesByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFlowFunnelsByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseAccessoriesViewModel_Factory implements Factory<ChooseAccessoriesViewModel> {
  private final Provider<GetFlowFunnelsByWorkspaceUseCase> getFlowFunnelsByWorkspaceUseCaseProvider;

  private final Provider<GetFlowAllFunnelStatusesByWorkspaceUseCase> getFlowAllFunnelStatusesByWorkspaceUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  public ChooseAccessoriesViewModel_Factory(
      Provider<GetFlowFunnelsByWorkspaceUseCase> getFlowFunnelsByWorkspaceUseCaseProvider,
      Provider<GetFlowAllFunnelStatusesByWorkspaceUseCase> getFlowAllFunnelStatusesByWorkspaceUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider) {
    // Providers are only stored here; no use case is obtained until get() is called.
    this.getFlowFunnelsByWorkspaceUseCaseProvider = getFlowFunnelsByWorkspaceUseCaseProvider;
    this.getFlowAllFunnelStatusesByWorkspaceUseCaseProvider = getFlowAllFunnelStatusesByWorkspaceUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public ChooseAccessoriesViewModel get() {
    // Returns a new view model per call. Providers are read in constructor order (funnels,
    // statuses, then workspace id), and an exception from one stops the rest.
    return newInstance(getFlowFunnelsByWorkspaceUseCaseProvider.get(), getFlowAllFunnelStatusesByWorkspaceUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get());
  }

  public static ChooseAccessoriesViewModel_Factory create(
      Provider<GetFlowFunnelsByWorkspaceUseCase> getFlowFunnelsByWorkspaceUseCaseProvider,
      Provider<GetFlowAllFunnelStatusesByWorkspaceUseCase> getFlowAllFunnelStatusesByWorkspaceUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider) {
    return new ChooseAccessoriesViewModel_Factory(getFlowFunnelsByWorkspaceUseCaseProvider, getFlowAllFunnelStatusesByWorkspaceUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider);
  }

  public static ChooseAccessoriesViewModel newInstance(
      GetFlowFunnelsByWorkspaceUseCase getFlowFunnelsByWorkspaceUseCase,
      GetFlowAllFunnelStatusesByWorkspaceUseCase getFlowAllFunnelStatusesByWorkspaceUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase) {
    // Arguments pass through unchanged and unchecked, so the caller decides whether any of them
    // may be null.
    return new ChooseAccessoriesViewModel(getFlowFunnelsByWorkspaceUseCase, getFlowAllFunnelStatusesByWorkspaceUseCase, getFlowStorageWorkspaceIdUseCase);
  }
}
