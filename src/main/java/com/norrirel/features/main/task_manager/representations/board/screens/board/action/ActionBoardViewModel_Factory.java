/*
 * Builds ActionBoardViewModel from a board-deletion use case and a workspace-id use case. The
 * providers are stored at construction, and each get() call resolves both of them again before
 * handing them to newInstance().
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.action;

import com.norrirel.domain.usecase.base.account.DeleteBoardUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionBoardViewModel_Factory implements Factory<ActionBoardViewModel> {
  private final Provider<DeleteBoardUseCase> deleteBoardUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  public ActionBoardViewModel_Factory(Provider<DeleteBoardUseCase> deleteBoardUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.deleteBoardUseCaseProvider = deleteBoardUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public ActionBoardViewModel get() {
    // The delete provider is called before the workspace provider. If either one throws, no view
    // model is built.
    return newInstance(deleteBoardUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  public static ActionBoardViewModel_Factory create(
      Provider<DeleteBoardUseCase> deleteBoardUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new ActionBoardViewModel_Factory(deleteBoardUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * The parameter order must match the ActionBoardViewModel constructor. get() funnels through
   * here, so the constructor call exists in one place.
   */
  public static ActionBoardViewModel newInstance(DeleteBoardUseCase dbuc,
      GetStorageWorkspaceIdUseCase gswiuc) {
    return new ActionBoardViewModel(dbuc, gswiuc);
  }
}
