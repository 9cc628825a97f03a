/*
 * Builds FunnelsSelectedViewModel objects from a provider of the funnels-by-workspace use case.
 * get() takes one value from the provider and passes it to the view model constructor. create
 * wraps a provider in a factory, and newInstance builds a view model from a use case the caller
 * already has.
 */
package com.norrirel.presentation.dialogs.bottomSheet.funnel.view;

import com.norrirel.domain.usecase.crm.funnel.GetFlowFunnelsByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunnelsSelectedViewModel_Factory implements Factory<FunnelsSelectedViewModel> {
  private final Provider<GetFlowFunnelsByWorkspaceUseCase> getFunnelsByWorkspaceUseCaseProvider;

  public FunnelsSelectedViewModel_Factory(
      Provider<GetFlowFunnelsByWorkspaceUseCase> getFunnelsByWorkspaceUseCaseProvider) {
    this.getFunnelsByWorkspaceUseCaseProvider = getFunnelsByWorkspaceUseCaseProvider;
  }

  @Override
  public FunnelsSelectedViewModel get() {
    // Every call produces a new view model and a fresh provider lookup, so this factory caches
    // nothing.
    return newInstance(getFunnelsByWorkspaceUseCaseProvider.get());
  }

  public static FunnelsSelectedViewModel_Factory create(
      Provider<GetFlowFunnelsByWorkspaceUseCase> getFunnelsByWorkspaceUseCaseProvider) {
    return new FunnelsSelectedViewModel_Factory(getFunnelsByWorkspaceUseCaseProvider);
  }

  public static FunnelsSelectedViewModel newInstance(
      GetFlowFunnelsByWorkspaceUseCase getFunnelsByWorkspaceUseCase) {
    // This is the single point that calls the view model constructor, so a change to that
    // constructor's parameters must be mirrored here.
    return new FunnelsSelectedViewModel(getFunnelsByWorkspaceUseCase);
  }
}
