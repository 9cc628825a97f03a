/*
 * Builds ChooseBoardViewModel instances for dependency injection from three use cases: flow boards
 * by project id, remote boards by workspace, and stored workspace id. The constructor keeps one
 * provider per use case. get() asks each provider for its use case and hands all three to
 * newInstance, which calls the ViewModel constructor. create() wraps the given providers in a new
 * factory.
 */
package com.norrirel.features.choose.board.vm;

import com.norrirel.domain.usecase.base.account.GetFlowBoardsByProjectIdUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteBoardsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseBoardViewModel_Factory implements Factory<ChooseBoardViewModel> {
  private final Provider<GetFlowBoardsByProjectIdUseCase> getFlowBoardsByProjectIdUseCaseProvider;

  private final Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  public ChooseBoardViewModel_Factory(
      Provider<GetFlowBoardsByProjectIdUseCase> getFlowBoardsByProjectIdUseCaseProvider,
      Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.getFlowBoardsByProjectIdUseCaseProvider = getFlowBoardsByProjectIdUseCaseProvider;
    this.getRemoteBoardsByWorkspaceUseCaseProvider = getRemoteBoardsByWorkspaceUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  /**
   * Each call builds a new ViewModel. The three providers are read in field order at call time,
   * not when the factory is created, so the ViewModel receives whatever they yield now.
   */
  @Override
  public ChooseBoardViewModel get() {
    return newInstance(getFlowBoardsByProjectIdUseCaseProvider.get(), getRemoteBoardsByWorkspaceUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  public static ChooseBoardViewModel_Factory create(
      Provider<GetFlowBoardsByProjectIdUseCase> getFlowBoardsByProjectIdUseCaseProvider,
      Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new ChooseBoardViewModel_Factory(getFlowBoardsByProjectIdUseCaseProvider, getRemoteBoardsByWorkspaceUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * Arguments pass to the constructor in the order declared here. The three parameter types
   * differ, so swapping two of them would not compile.
   */
  public static ChooseBoardViewModel newInstance(
      GetFlowBoardsByProjectIdUseCase getFlowBoardsByProjectIdUseCase,
      GetRemoteBoardsByWorkspaceUseCase getRemoteBoardsByWorkspaceUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase) {
    return new ChooseBoardViewModel(getFlowBoardsByProjectIdUseCase, getRemoteBoardsByWorkspaceUseCase, getStorageWorkspaceIdUseCase);
  }
}
