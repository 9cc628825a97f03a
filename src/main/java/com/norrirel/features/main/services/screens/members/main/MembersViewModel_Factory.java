/*
 * Builds MembersViewModel from four use cases: the workspace id, members with roles, the remote
 * team and the role change. The constructor keeps one Provider for each. get() resolves all four
 * at call time and passes them to newInstance, which calls the constructor in a fixed order.
 */
package com.norrirel.features.main.services.screens.members.main;

import com.norrirel.domain.usecase.base.members.GetMembersWithRoleByWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.ChangeRoleAtMemberUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembersViewModel_Factory implements Factory<MembersViewModel> {
  /**
   * Providers are stored instead of instances, so each get() receives whatever the providers
   * return at that time.
   */
  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetMembersWithRoleByWorkspaceIdUseCase> getMembersWithRoleByWorkspaceIdUseCaseProvider;

  private final Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider;

  private final Provider<ChangeRoleAtMemberUseCase> changeRoleAtMemberUseCaseProvider;

  /**
   * Only stores the four providers; none is resolved here.
   */
  public MembersViewModel_Factory(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetMembersWithRoleByWorkspaceIdUseCase> getMembersWithRoleByWorkspaceIdUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider,
      Provider<ChangeRoleAtMemberUseCase> changeRoleAtMemberUseCaseProvider) {
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getMembersWithRoleByWorkspaceIdUseCaseProvider = getMembersWithRoleByWorkspaceIdUseCaseProvider;
    this.getRemoteTeamByWorkspaceUseCaseProvider = getRemoteTeamByWorkspaceUseCaseProvider;
    this.changeRoleAtMemberUseCaseProvider = changeRoleAtMemberUseCaseProvider;
  }

  @Override
  public MembersViewModel get() {
    // Each provider is queried once, left to right, and the order must follow the MembersViewModel
    // constructor. An exception from any provider stops construction.
    return newInstance(getFlowStorageWorkspaceIdUseCaseProvider.get(), getMembersWithRoleByWorkspaceIdUseCaseProvider.get(), getRemoteTeamByWorkspaceUseCaseProvider.get(), changeRoleAtMemberUseCaseProvider.get());
  }

  /**
   * Has the same effect as the constructor and caches nothing, so each call returns a fresh
   * factory.
   */
  public static MembersViewModel_Factory create(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetMembersWithRoleByWorkspaceIdUseCase> getMembersWithRoleByWorkspaceIdUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider,
      Provider<ChangeRoleAtMemberUseCase> changeRoleAtMemberUseCaseProvider) {
    return new MembersViewModel_Factory(getFlowStorageWorkspaceIdUseCaseProvider, getMembersWithRoleByWorkspaceIdUseCaseProvider, getRemoteTeamByWorkspaceUseCaseProvider, changeRoleAtMemberUseCaseProvider);
  }

  /**
   * Constructs the ViewModel directly from instances already at hand, with no providers involved,
   * in the same argument order as get().
   */
  public static MembersViewModel newInstance(
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetMembersWithRoleByWorkspaceIdUseCase getMembersWithRoleByWorkspaceIdUseCase,
      GetRemoteTeamByWorkspaceUseCase getRemoteTeamByWorkspaceUseCase,
      ChangeRoleAtMemberUseCase changeRoleAtMemberUseCase) {
    return new MembersViewModel(getFlowStorageWorkspaceIdUseCase, getMembersWithRoleByWorkspaceIdUseCase, getRemoteTeamByWorkspaceUseCase, changeRoleAtMemberUseCase);
  }
}
