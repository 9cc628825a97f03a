/*
 * Builds ChooseProjectViewModel instances from two providers: one for the projects-by-workspace
 * use case and one for its remote counterpart. The constructor, or create, stores the providers.
 * Each get resolves both, local first and then remote, and passes them to newInstance, which calls
 * the view model constructor.
 */
package com.norrirel.features.choose.project.vm;

import com.norrirel.domain.usecase.base.account.GetProjectsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteProjectsByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseProjectViewModel_Factory implements Factory<ChooseProjectViewModel> {
  private final Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider;

  private final Provider<GetRemoteProjectsByWorkspaceUseCase> getRemoteProjectsByWorkspaceUseCaseProvider;

  public ChooseProjectViewModel_Factory(
      Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider,
      Provider<GetRemoteProjectsByWorkspaceUseCase> getRemoteProjectsByWorkspaceUseCaseProvider) {
    this.getProjectsByWorkspaceUseCaseProvider = getProjectsByWorkspaceUseCaseProvider;
    this.getRemoteProjectsByWorkspaceUseCaseProvider = getRemoteProjectsByWorkspaceUseCaseProvider;
  }

  @Override
  public ChooseProjectViewModel get() {
    // Resolving on every call means each new view model receives whatever instance each provider's
    // scope yields, never one held by this factory.
    return newInstance(getProjectsByWorkspaceUseCaseProvider.get(), getRemoteProjectsByWorkspaceUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the same two providers as the constructor would.
   */
  public static ChooseProjectViewModel_Factory create(
      Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider,
      Provider<GetRemoteProjectsByWorkspaceUseCase> getRemoteProjectsByWorkspaceUseCaseProvider) {
    return new ChooseProjectViewModel_Factory(getProjectsByWorkspaceUseCaseProvider, getRemoteProjectsByWorkspaceUseCaseProvider);
  }

  /**
   * Used by get, and usable directly when both use cases are already in hand; the argument order
   * matches the view model constructor.
   */
  public static ChooseProjectViewModel newInstance(
      GetProjectsByWorkspaceUseCase getProjectsByWorkspaceUseCase,
      GetRemoteProjectsByWorkspaceUseCase getRemoteProjectsByWorkspaceUseCase) {
    return new ChooseProjectViewModel(getProjectsByWorkspaceUseCase, getRemoteProjectsByWorkspaceUseCase);
  }
}
