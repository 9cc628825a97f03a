/*
 * Creates ChooseMultiMembersViewModel objects for Dagger from three providers: the team workspace
 * use case, the members access permission team use case, and the remote team by workspace use
 * case. The constructor and the static create method only keep the providers. Nothing is resolved
 * until get runs, which resolves all three and passes them to newInstance, the method that calls
 * the view model constructor.
 */
package com.norrirel.features.choose.multi_members;

import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase;
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseMultiMembersViewModel_Factory implements Factory<ChooseMultiMembersViewModel> {
  private final Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider;

  private final Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider;

  private final Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider;

  public ChooseMultiMembersViewModel_Factory(
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider) {
    this.getTeamWorkspaceUseCaseProvider = getTeamWorkspaceUseCaseProvider;
    this.getMembersAccessPermissionTeamUseCaseProvider = getMembersAccessPermissionTeamUseCaseProvider;
    this.getRemoteTeamByWorkspaceUseCaseProvider = getRemoteTeamByWorkspaceUseCaseProvider;
  }

  @Override
  public ChooseMultiMembersViewModel get() {
    // The three use case types differ, so a wrong order fails to compile rather than mixing up use
    // cases. Each call asks the providers again, so sharing of instances across view models
    // depends on their scoping.
    return newInstance(getTeamWorkspaceUseCaseProvider.get(), getMembersAccessPermissionTeamUseCaseProvider.get(), getRemoteTeamByWorkspaceUseCaseProvider.get());
  }

  public static ChooseMultiMembersViewModel_Factory create(
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider) {
    return new ChooseMultiMembersViewModel_Factory(getTeamWorkspaceUseCaseProvider, getMembersAccessPermissionTeamUseCaseProvider, getRemoteTeamByWorkspaceUseCaseProvider);
  }

  /**
   * Lets code that already holds all three use cases build the view model without going through
   * providers.
   */
  public static ChooseMultiMembersViewModel newInstance(
      GetTeamWorkspaceUseCase getTeamWorkspaceUseCase,
      GetMembersAccessPermissionTeamUseCase getMembersAccessPermissionTeamUseCase,
      GetRemoteTeamByWorkspaceUseCase getRemoteTeamByWorkspaceUseCase) {
    return new ChooseMultiMembersViewModel(getTeamWorkspaceUseCase, getMembersAccessPermissionTeamUseCase, getRemoteTeamByWorkspaceUseCase);
  }
}
