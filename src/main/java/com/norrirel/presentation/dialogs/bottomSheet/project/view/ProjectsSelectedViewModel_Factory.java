/*
 * Builds ProjectsSelectedViewModel instances from two providers: one for projects by workspace and
 * one for remote projects by workspace. The constructor only stores the providers. get() resolves
 * both in that order and passes them to newInstance, which constructs a new view model on every
 * call.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.view;

import com.norrirel.domain.usecase.base.account.GetProjectsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteProjectsByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectsSelectedViewModel_Factory implements Factory<ProjectsSelectedViewModel> {
  private final Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider;

  private final Provider<GetRemoteProjectsByWorkspaceUseCase> getRemoteProjectsByWorkspaceUseCaseProvider;

  public ProjectsSelectedViewModel_Factory(
      Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider,
      Provider<GetRemoteProjectsByWorkspaceUseCase> getRemoteProjectsByWorkspaceUseCaseProvider) {
    this.getProjectsByWorkspaceUseCaseProvider = getProjectsByWorkspaceUseCaseProvider;
    this.getRemoteProjectsByWorkspaceUseCaseProvider = getRemoteProjectsByWorkspaceUseCaseProvider;
  }

  @Override
  public ProjectsSelectedViewModel get() {
    // The local provider is resolved before the remote one. If either throws, no view model is
    // created.
    return newInstance(getProjectsByWorkspaceUseCaseProvider.get(), getRemoteProjectsByWorkspaceUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key factory, which hands out one shared
   * instance.
   */
  public static ProjectsSelectedViewModel_Factory create(
      Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider,
      Provider<GetRemoteProjectsByWorkspaceUseCase> getRemoteProjectsByWorkspaceUseCaseProvider) {
    return new ProjectsSelectedViewModel_Factory(getProjectsByWorkspaceUseCaseProvider, getRemoteProjectsByWorkspaceUseCaseProvider);
  }

  /**
   * Builds the view model from use cases the caller already holds. The local use case comes first
   * and the remote one second, matching the constructor.
   */
  public static ProjectsSelectedViewModel newInstance(
      GetProjectsByWorkspaceUseCase getProjectsByWorkspaceUseCase,
      GetRemoteProjectsByWorkspaceUseCase getRemoteProjectsByWorkspaceUseCase) {
    return new ProjectsSelectedViewModel(getProjectsByWorkspaceUseCase, getRemoteProjectsByWorkspaceUseCase);
  }
}
