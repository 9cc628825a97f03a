/*
 * Creates CommentsTaskSettingsViewModel instances from seven use-case dependencies. The factory
 * holds one Provider per dependency, fixed in the constructor; get() resolves each provider in
 * field order and hands the results to newInstance, which calls the view model constructor
 * directly. create() builds the factory from providers, while newInstance can be called alone when
 * the dependencies are already resolved.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments;

import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase;
import com.norrirel.domain.usecase.base.account.GetEmojisAvatarUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase;
import com.norrirel.domain.usecase.base.account.ToogleReactionCommentTaskUseCase;
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase;
import com.norrirel.domain.usecase.task.attachment.UploadFileAttachTaskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsTaskSettingsViewModel_Factory implements Factory<CommentsTaskSettingsViewModel> {
  /**
   * All seven fields are final and assigned only in the constructor, so the set of providers
   * cannot change once the factory exists; none is checked for null here, so a null provider
   * surfaces as a NullPointerException on the first get().
   */
  private final Provider<UploadFileAttachTaskUseCase> uploadFileAttachTaskUseCaseProvider;

  private final Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider;

  private final Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider;

  private final Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider;

  private final Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider;

  private final Provider<ToogleReactionCommentTaskUseCase> toogleReactionCommentTaskUseCaseProvider;

  private final Provider<GetEmojisAvatarUseCase> getEmojisAvatarUseCaseProvider;

  public CommentsTaskSettingsViewModel_Factory(
      Provider<UploadFileAttachTaskUseCase> uploadFileAttachTaskUseCaseProvider,
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider,
      Provider<ToogleReactionCommentTaskUseCase> toogleReactionCommentTaskUseCaseProvider,
      Provider<GetEmojisAvatarUseCase> getEmojisAvatarUseCaseProvider) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // does no dependency work.
    this.uploadFileAttachTaskUseCaseProvider = uploadFileAttachTaskUseCaseProvider;
    this.getTeamWorkspaceUseCaseProvider = getTeamWorkspaceUseCaseProvider;
    this.getMembersAccessPermissionTeamUseCaseProvider = getMembersAccessPermissionTeamUseCaseProvider;
    this.getFlowUserIdUseCaseProvider = getFlowUserIdUseCaseProvider;
    this.getFlowIsDevAppUseCaseProvider = getFlowIsDevAppUseCaseProvider;
    this.toogleReactionCommentTaskUseCaseProvider = toogleReactionCommentTaskUseCaseProvider;
    this.getEmojisAvatarUseCaseProvider = getEmojisAvatarUseCaseProvider;
  }

  @Override
  public CommentsTaskSettingsViewModel get() {
    // Every call resolves all seven providers and builds a new view model, so the factory never
    // caches its product; if any provider throws, no view model is created. Providers are resolved
    // left to right, which fixes the order in which their own dependencies are built.
    return newInstance(uploadFileAttachTaskUseCaseProvider.get(), getTeamWorkspaceUseCaseProvider.get(), getMembersAccessPermissionTeamUseCaseProvider.get(), getFlowUserIdUseCaseProvider.get(), getFlowIsDevAppUseCaseProvider.get(), toogleReactionCommentTaskUseCaseProvider.get(), getEmojisAvatarUseCaseProvider.get());
  }

  public static CommentsTaskSettingsViewModel_Factory create(
      Provider<UploadFileAttachTaskUseCase> uploadFileAttachTaskUseCaseProvider,
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider,
      Provider<ToogleReactionCommentTaskUseCase> toogleReactionCommentTaskUseCaseProvider,
      Provider<GetEmojisAvatarUseCase> getEmojisAvatarUseCaseProvider) {
    return new CommentsTaskSettingsViewModel_Factory(uploadFileAttachTaskUseCaseProvider, getTeamWorkspaceUseCaseProvider, getMembersAccessPermissionTeamUseCaseProvider, getFlowUserIdUseCaseProvider, getFlowIsDevAppUseCaseProvider, toogleReactionCommentTaskUseCaseProvider, getEmojisAvatarUseCaseProvider);
  }

  /**
   * Parameter order mirrors the CommentsTaskSettingsViewModel constructor; adding, removing or
   * reordering a dependency there means changing this signature, the fields, the constructor,
   * create() and the call in get() together, or the code will not compile.
   */
  public static CommentsTaskSettingsViewModel newInstance(
      UploadFileAttachTaskUseCase uploadFileAttachTaskUseCase,
      GetTeamWorkspaceUseCase getTeamWorkspaceUseCase,
      GetMembersAccessPermissionTeamUseCase getMembersAccessPermissionTeamUseCase,
      GetFlowUserIdUseCase getFlowUserIdUseCase, GetFlowIsDevAppUseCase getFlowIsDevAppUseCase,
      ToogleReactionCommentTaskUseCase toogleReactionCommentTaskUseCase,
      GetEmojisAvatarUseCase getEmojisAvatarUseCase) {
    return new CommentsTaskSettingsViewModel(uploadFileAttachTaskUseCase, getTeamWorkspaceUseCase, getMembersAccessPermissionTeamUseCase, getFlowUserIdUseCase, getFlowIsDevAppUseCase, toogleReactionCommentTaskUseCase, getEmojisAvatarUseCase);
  }
}
