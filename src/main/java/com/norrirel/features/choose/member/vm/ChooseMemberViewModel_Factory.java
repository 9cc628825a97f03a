/*
 * Builds ChooseMemberViewModel instances for dependency injection from three use cases: the team
 * workspace, the team's member access permissions, and the remote team by workspace. The
 * constructor stores a provider for each. get() takes one use case from every provider and
 * forwards them to newInstance, which calls the ViewModel constructor. create() wraps given
 * providers in a new factory.
 */
package com.norrirel.features.choose.member.vm;

import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase;
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseMemberViewModel_Factory implements Factory<ChooseMemberViewModel> {
  private final Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider;

  private final Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider;

  private final Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider;

  public ChooseMemberViewModel_Factory(
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider) {
    this.getTeamWorkspaceUseCaseProvider = getTeamWorkspaceUseCaseProvider;
    this.getMembersAccessPermissionTeamUseCaseProvider = getMembersAccessPermissionTeamUseCaseProvider;
    this.getRemoteTeamByWorkspaceUseCaseProvider = getRemoteTeamByWorkspaceUseCaseProvider;
  }

  /**
   * Every call creates a new ViewModel. The providers are queried when get() runs, in field order,
   * so later changes in what they supply reach newly built ViewModels.
   */
  @Override
  public ChooseMemberViewModel get() {
    return newInstance(getTeamWorkspaceUseCaseProvider.get(), getMembersAccessPermissionTeamUseCaseProvider.get(), getRemoteTeamByWorkspaceUseCaseProvider.get());
  }

  public static ChooseMemberViewModel_Factory create(
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider) {
    return new ChooseMemberViewModel_Factory(getTeamWorkspaceUseCaseProvider, getMembersAccessPermissionTeamUseCaseProvider, getRemoteTeamByWorkspaceUseCaseProvider);
  }

  /**
   * The parameters follow the constructor's order. Each has a distinct type, so a reordering
   * mistake fails at compile time rather than wiring the wrong use case.
   */
  public static ChooseMemberViewModel newInstance(
      GetTeamWorkspaceUseCase getTeamWorkspaceUseCase,
      GetMembersAccessPermissionTeamUseCase getMembersAccessPermissionTeamUseCase,
      GetRemoteTeamByWorkspaceUseCase getRemoteTeamByWorkspaceUseCase) {
    return new ChooseMemberViewModel(getTeamWorkspaceUseCase, getMembersAccessPermissionTeamUseCase, getRemoteTeamByWorkspaceUseCase);
  }
}
