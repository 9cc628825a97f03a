/*
 * Builds ActionCreatePortfolioViewModel objects from a single
 * GetFlowStorageTariffIdWorkspaceUseCase. The stored provider is queried each time get runs.
 * create offers the provider-based way to build the factory, and newInstance builds the view model
 * directly from a ready use case.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.action;

import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageTariffIdWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionCreatePortfolioViewModel_Factory implements Factory<ActionCreatePortfolioViewModel> {
  /**
   * Holds the provider passed to the constructor; the field name is shorter than its type name,
   * but both refer to the same dependency.
   */
  private final Provider<GetFlowStorageTariffIdWorkspaceUseCase> getTariffIdWorkspaceUseCaseProvider;

  public ActionCreatePortfolioViewModel_Factory(
      Provider<GetFlowStorageTariffIdWorkspaceUseCase> getTariffIdWorkspaceUseCaseProvider) {
    this.getTariffIdWorkspaceUseCaseProvider = getTariffIdWorkspaceUseCaseProvider;
  }

  @Override
  public ActionCreatePortfolioViewModel get() {
    // Resolves the provider on every call and returns a new view model each time.
    return newInstance(getTariffIdWorkspaceUseCaseProvider.get());
  }

  public static ActionCreatePortfolioViewModel_Factory create(
      Provider<GetFlowStorageTariffIdWorkspaceUseCase> getTariffIdWorkspaceUseCaseProvider) {
    return new ActionCreatePortfolioViewModel_Factory(getTariffIdWorkspaceUseCaseProvider);
  }

  public static ActionCreatePortfolioViewModel newInstance(
      GetFlowStorageTariffIdWorkspaceUseCase getTariffIdWorkspaceUseCase) {
    // Used by get, and callable on its own when the use case is already at hand.
    return new ActionCreatePortfolioViewModel(getTariffIdWorkspaceUseCase);
  }
}
