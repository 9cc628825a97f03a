/*
 * Builds ChooseRoleViewModel instances from a single provider of the use case that fetches flow
 * roles by workspace. Each get resolves that provider once and hands the result to newInstance,
 * which calls the view model constructor.
 */
package com.norrirel.features.choose.role_member;

import com.norrirel.domain.usecase.task.project.GetFlowRolesByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseRoleViewModel_Factory implements Factory<ChooseRoleViewModel> {
  private final Provider<GetFlowRolesByWorkspaceUseCase> getFlowRolesByWorkspaceUseCaseProvider;

  public ChooseRoleViewModel_Factory(
      Provider<GetFlowRolesByWorkspaceUseCase> getFlowRolesByWorkspaceUseCaseProvider) {
    this.getFlowRolesByWorkspaceUseCaseProvider = getFlowRolesByWorkspaceUseCaseProvider;
  }

  @Override
  public ChooseRoleViewModel get() {
    // The provider is resolved again on every call, so two view models share the use case only if
    // the provider's scope makes it so.
    return newInstance(getFlowRolesByWorkspaceUseCaseProvider.get());
  }

  public static ChooseRoleViewModel_Factory create(
      Provider<GetFlowRolesByWorkspaceUseCase> getFlowRolesByWorkspaceUseCaseProvider) {
    // Equivalent to the constructor; each call produces a separate factory.
    return new ChooseRoleViewModel_Factory(getFlowRolesByWorkspaceUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use case; get delegates here too.
   */
  public static ChooseRoleViewModel newInstance(
      GetFlowRolesByWorkspaceUseCase getFlowRolesByWorkspaceUseCase) {
    return new ChooseRoleViewModel(getFlowRolesByWorkspaceUseCase);
  }
}
