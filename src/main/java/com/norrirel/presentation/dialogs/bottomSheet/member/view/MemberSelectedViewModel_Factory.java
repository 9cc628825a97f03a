/*
 * Builds MemberSelectedViewModel instances from three use-case providers. The constructor only
 * stores the providers. Nothing is resolved until get(), which pulls one instance from each
 * provider and passes them to newInstance. The argument order is team workspace, remote team by
 * workspace, then members access permission. Each get() call constructs a new view model, because
 * newInstance always uses the constructor directly.
 */
package com.norrirel.presentation.dialogs.bottomSheet.member.view;

import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase;
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberSelectedViewModel_Factory implements Factory<MemberSelectedViewModel> {
  /**
   * The three provider fields line up one-to-one with the view model's constructor parameters.
   * Adding a dependency means adding a field here and threading it through every method below.
   */
  private final Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider;

  private final Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider;

  private final Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider;

  public MemberSelectedViewModel_Factory(
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider) {
    this.getTeamWorkspaceUseCaseProvider = getTeamWorkspaceUseCaseProvider;
    this.getRemoteTeamByWorkspaceUseCaseProvider = getRemoteTeamByWorkspaceUseCaseProvider;
    this.getMembersAccessPermissionTeamUseCaseProvider = getMembersAccessPermissionTeamUseCaseProvider;
  }

  @Override
  public MemberSelectedViewModel get() {
    // The providers are resolved left to right. If one of them throws, the later ones are never
    // asked and no view model is created.
    return newInstance(getTeamWorkspaceUseCaseProvider.get(), getRemoteTeamByWorkspaceUseCaseProvider.get(), getMembersAccessPermissionTeamUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key factory, which hands out one shared
   * instance.
   */
  public static MemberSelectedViewModel_Factory create(
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider) {
    return new MemberSelectedViewModel_Factory(getTeamWorkspaceUseCaseProvider, getRemoteTeamByWorkspaceUseCaseProvider, getMembersAccessPermissionTeamUseCaseProvider);
  }

  /**
   * Builds the view model from use cases the caller already holds, skipping the providers. The
   * argument order must match the view model's constructor.
   */
  public static MemberSelectedViewModel newInstance(GetTeamWorkspaceUseCase getTeamWorkspaceUseCase,
      GetRemoteTeamByWorkspaceUseCase getRemoteTeamByWorkspaceUseCase,
      GetMembersAccessPermissionTeamUseCase getMembersAccessPermissionTeamUseCase) {
    return new MemberSelectedViewModel(getTeamWorkspaceUseCase, getRemoteTeamByWorkspaceUseCase, getMembersAccessPermissionTeamUseCase);
  }
}
