/*
 * Builds AssigneeManagerViewModel instances from a team-workspace use case and a members
 * access-permission use case. The factory keeps one Provider for each, and get() resolves both and
 * passes them to newInstance, which calls the constructor. create wraps Providers, and newInstance
 * accepts values that are already resolved.
 */
package com.norrirel.presentation.dialogs.bottomSheet.assignee.view;

import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase;
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssigneeManagerViewModel_Factory implements Factory<AssigneeManagerViewModel> {
  private final Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider;

  private final Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider;

  public AssigneeManagerViewModel_Factory(
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider) {
    this.getTeamWorkspaceUseCaseProvider = getTeamWorkspaceUseCaseProvider;
    this.getMembersAccessPermissionTeamUseCaseProvider = getMembersAccessPermissionTeamUseCaseProvider;
  }

  @Override
  public AssigneeManagerViewModel get() {
    // Each call yields a new view model and asks both Providers again; arguments follow
    // constructor order, workspace use case then permission use case.
    return newInstance(getTeamWorkspaceUseCaseProvider.get(), getMembersAccessPermissionTeamUseCaseProvider.get());
  }

  public static AssigneeManagerViewModel_Factory create(
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider) {
    // Stores the Providers only; nothing is resolved until get() runs.
    return new AssigneeManagerViewModel_Factory(getTeamWorkspaceUseCaseProvider, getMembersAccessPermissionTeamUseCaseProvider);
  }

  public static AssigneeManagerViewModel newInstance(
      GetTeamWorkspaceUseCase getTeamWorkspaceUseCase,
      GetMembersAccessPermissionTeamUseCase getMembersAccessPermissionTeamUseCase) {
    // Needs no Provider, so callers holding the two use cases can build the view model directly.
    return new AssigneeManagerViewModel(getTeamWorkspaceUseCase, getMembersAccessPermissionTeamUseCase);
  }
}
