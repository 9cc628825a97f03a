/*
 * Assembles DealRepresentationViewModel for Dagger from eight use-case dependencies, each held
 * behind its own provider. The graph calls create (or the constructor) once with the providers,
 * then calls get each time a view model is needed. get resolves all eight providers and forwards
 * the results to newInstance, which calls the view model's constructor. The argument order is the
 * same in the constructor, create, get and newInstance. All eight parameter types differ, so a
 * mismatch in order shows up as a compile error rather than a swapped dependency.
 */
package com.norrirel.features.main.crm_manager.deals.main;

import com.norrirel.domain.usecase.base.account.GetFlowFunnelStatusesByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteFunnelStatusesByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.deals.ChangeDealStatusAndPositionUseCase;
import com.norrirel.domain.usecase.crm.funnel.ClearCurrentFunnelUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelIdUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFunnelItemUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFunnelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealRepresentationViewModel_Factory implements Factory<DealRepresentationViewModel> {
  /**
   * Providers are stored rather than their values, so each dependency is looked up again on every
   * get instead of being captured once at construction.
   */
  private final Provider<GetFlowFunnelStatusesByWorkspaceUseCase> getFlowFunnelStatusesUseCaseProvider;

  private final Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetFunnelItemUseCase> getFunnelItemUseCaseProvider;

  private final Provider<ClearCurrentFunnelUseCase> clearCurrentFunnelUseCaseProvider;

  private final Provider<GetRemoteFunnelStatusesByWorkspaceUseCase> getRemoteFunnelStatusesByWorkspaceUseCaseProvider;

  private final Provider<GetFunnelUseCase> getFunnelUseCaseProvider;

  private final Provider<ChangeDealStatusAndPositionUseCase> changeDealStatusAndPositionUseCaseProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so a provider that would fail
   * is not noticed until get is called.
   */
  public DealRepresentationViewModel_Factory(
      Provider<GetFlowFunnelStatusesByWorkspaceUseCase> getFlowFunnelStatusesUseCaseProvider,
      Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFunnelItemUseCase> getFunnelItemUseCaseProvider,
      Provider<ClearCurrentFunnelUseCase> clearCurrentFunnelUseCaseProvider,
      Provider<GetRemoteFunnelStatusesByWorkspaceUseCase> getRemoteFunnelStatusesByWorkspaceUseCaseProvider,
      Provider<GetFunnelUseCase> getFunnelUseCaseProvider,
      Provider<ChangeDealStatusAndPositionUseCase> changeDealStatusAndPositionUseCaseProvider) {
    this.getFlowFunnelStatusesUseCaseProvider = getFlowFunnelStatusesUseCaseProvider;
    this.getFlowStorageFunnelIdUseCaseProvider = getFlowStorageFunnelIdUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getFunnelItemUseCaseProvider = getFunnelItemUseCaseProvider;
    this.clearCurrentFunnelUseCaseProvider = clearCurrentFunnelUseCaseProvider;
    this.getRemoteFunnelStatusesByWorkspaceUseCaseProvider = getRemoteFunnelStatusesByWorkspaceUseCaseProvider;
    this.getFunnelUseCaseProvider = getFunnelUseCaseProvider;
    this.changeDealStatusAndPositionUseCaseProvider = changeDealStatusAndPositionUseCaseProvider;
  }

  @Override
  public DealRepresentationViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order on every call, and each call returns a new view model. If any provider throws, no view
    // model is built and the exception reaches the caller.
    return newInstance(getFlowFunnelStatusesUseCaseProvider.get(), getFlowStorageFunnelIdUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get(), getFunnelItemUseCaseProvider.get(), clearCurrentFunnelUseCaseProvider.get(), getRemoteFunnelStatusesByWorkspaceUseCaseProvider.get(), getFunnelUseCaseProvider.get(), changeDealStatusAndPositionUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call with no caching, unlike the single shared instance used by
   * the key-set factories.
   */
  public static DealRepresentationViewModel_Factory create(
      Provider<GetFlowFunnelStatusesByWorkspaceUseCase> getFlowFunnelStatusesUseCaseProvider,
      Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFunnelItemUseCase> getFunnelItemUseCaseProvider,
      Provider<ClearCurrentFunnelUseCase> clearCurrentFunnelUseCaseProvider,
      Provider<GetRemoteFunnelStatusesByWorkspaceUseCase> getRemoteFunnelStatusesByWorkspaceUseCaseProvider,
      Provider<GetFunnelUseCase> getFunnelUseCaseProvider,
      Provider<ChangeDealStatusAndPositionUseCase> changeDealStatusAndPositionUseCaseProvider) {
    return new DealRepresentationViewModel_Factory(getFlowFunnelStatusesUseCaseProvider, getFlowStorageFunnelIdUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider, getFunnelItemUseCaseProvider, clearCurrentFunnelUseCaseProvider, getRemoteFunnelStatusesByWorkspaceUseCaseProvider, getFunnelUseCaseProvider, changeDealStatusAndPositionUseCaseProvider);
  }

  /**
   * Builds the view model directly from already-resolved use cases, skipping the providers. get
   * delegates here, so only one place calls the constructor.
   */
  public static DealRepresentationViewModel newInstance(
      GetFlowFunnelStatusesByWorkspaceUseCase getFlowFunnelStatusesUseCase,
      GetFlowStorageFunnelIdUseCase getFlowStorageFunnelIdUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetFunnelItemUseCase getFunnelItemUseCase, ClearCurrentFunnelUseCase clearCurrentFunnelUseCase,
      GetRemoteFunnelStatusesByWorkspaceUseCase getRemoteFunnelStatusesByWorkspaceUseCase,
      GetFunnelUseCase getFunnelUseCase,
      ChangeDealStatusAndPositionUseCase changeDealStatusAndPositionUseCase) {
    // The arguments are passed positionally, in the order declared above, straight to the view
    // model's constructor.
    return new DealRepresentationViewModel(getFlowFunnelStatusesUseCase, getFlowStorageFunnelIdUseCase, getFlowStorageWorkspaceIdUseCase, getFunnelItemUseCase, clearCurrentFunnelUseCase, getRemoteFunnelStatusesByWorkspaceUseCase, getFunnelUseCase, changeDealStatusAndPositionUseCase);
  }
}
