/*
 * Builds a CommentsDealSettingsViewModel for Dagger from seven dependencies, each held behind its
 * own provider. The constructor and the static create method only store these providers. Each get
 * call resolves all seven and passes them in a fixed order to newInstance. newInstance is the only
 * place that invokes the view model's constructor, so its parameter order is the contract that get
 * must follow.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments;

import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase;
import com.norrirel.domain.usecase.base.account.GetEmojisAvatarUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase;
import com.norrirel.domain.usecase.base.account.ToogleReactionCommentDealUseCase;
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase;
import com.norrirel.domain.usecase.crm.attachment.UploadFileAttachDealUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsDealSettingsViewModel_Factory implements Factory<CommentsDealSettingsViewModel> {
  /**
   * All seven fields hold providers, not use cases, so building the factory resolves nothing. For
   * example, a factory that is created but whose get is never called makes no provider lookups.
   */
  private final Provider<UploadFileAttachDealUseCase> uploadFileAttachDealUseCaseProvider;

  private final Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider;

  private final Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider;

  private final Provider<ToogleReactionCommentDealUseCase> toogleReactionCommentDealUseCaseProvider;

  private final Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider;

  private final Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider;

  private final Provider<GetEmojisAvatarUseCase> getEmojisAvatarUseCaseProvider;

  /**
   * Stores the providers exactly as given.
   */
  public CommentsDealSettingsViewModel_Factory(
      Provider<UploadFileAttachDealUseCase> uploadFileAttachDealUseCaseProvider,
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider,
      Provider<ToogleReactionCommentDealUseCase> toogleReactionCommentDealUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider,
      Provider<GetEmojisAvatarUseCase> getEmojisAvatarUseCaseProvider) {
    this.uploadFileAttachDealUseCaseProvider = uploadFileAttachDealUseCaseProvider;
    this.getTeamWorkspaceUseCaseProvider = getTeamWorkspaceUseCaseProvider;
    this.getMembersAccessPermissionTeamUseCaseProvider = getMembersAccessPermissionTeamUseCaseProvider;
    this.toogleReactionCommentDealUseCaseProvider = toogleReactionCommentDealUseCaseProvider;
    this.getFlowUserIdUseCaseProvider = getFlowUserIdUseCaseProvider;
    this.getFlowIsDevAppUseCaseProvider = getFlowIsDevAppUseCaseProvider;
    this.getEmojisAvatarUseCaseProvider = getEmojisAvatarUseCaseProvider;
  }

  @Override
  public CommentsDealSettingsViewModel get() {
    // All seven providers are resolved on every call, in field order. Arguments go to newInstance
    // by position: upload attachment, team workspace, member access permission, reaction toggle,
    // user id flow, dev-app flow, then emoji avatar. Reordering two same-typed arguments would
    // still compile, so this order must be kept in line with newInstance's parameters. Each call
    // yields a new view model.
    return newInstance(uploadFileAttachDealUseCaseProvider.get(), getTeamWorkspaceUseCaseProvider.get(), getMembersAccessPermissionTeamUseCaseProvider.get(), toogleReactionCommentDealUseCaseProvider.get(), getFlowUserIdUseCaseProvider.get(), getFlowIsDevAppUseCaseProvider.get(), getEmojisAvatarUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor that takes the providers in the same order and resolves
   * none of them.
   */
  public static CommentsDealSettingsViewModel_Factory create(
      Provider<UploadFileAttachDealUseCase> uploadFileAttachDealUseCaseProvider,
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider,
      Provider<ToogleReactionCommentDealUseCase> toogleReactionCommentDealUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider,
      Provider<GetEmojisAvatarUseCase> getEmojisAvatarUseCaseProvider) {
    return new CommentsDealSettingsViewModel_Factory(uploadFileAttachDealUseCaseProvider, getTeamWorkspaceUseCaseProvider, getMembersAccessPermissionTeamUseCaseProvider, toogleReactionCommentDealUseCaseProvider, getFlowUserIdUseCaseProvider, getFlowIsDevAppUseCaseProvider, getEmojisAvatarUseCaseProvider);
  }

  /**
   * Takes already-resolved use cases, so it can build the view model without any providers.
   */
  public static CommentsDealSettingsViewModel newInstance(
      UploadFileAttachDealUseCase uploadFileAttachDealUseCase,
      GetTeamWorkspaceUseCase getTeamWorkspaceUseCase,
      GetMembersAccessPermissionTeamUseCase getMembersAccessPermissionTeamUseCase,
      ToogleReactionCommentDealUseCase toogleReactionCommentDealUseCase,
      GetFlowUserIdUseCase getFlowUserIdUseCase, GetFlowIsDevAppUseCase getFlowIsDevAppUseCase,
      GetEmojisAvatarUseCase getEmojisAvatarUseCase) {
    // Every call constructs a new view model with the arguments in the order received.
    return new CommentsDealSettingsViewModel(uploadFileAttachDealUseCase, getTeamWorkspaceUseCase, getMembersAccessPermissionTeamUseCase, toogleReactionCommentDealUseCase, getFlowUserIdUseCase, getFlowIsDevAppUseCase, getEmojisAvatarUseCase);
  }
}
