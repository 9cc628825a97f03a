/*
 * Builds ChooseAccessoriesViewModel for dependency injection from three use cases: boards by
 * project, columns by project, and remote boards by workspace. create stores three providers. Each
 * get call reads one value from each provider and forwards them through newInstance to the
 * constructor, which callers can also use directly with objects they already have.
 */
package com.norrirel.features.main.task_manager.accessories;

import com.norrirel.domain.usecase.base.account.GetFlowBoardsByProjectIdUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteBoardsByWorkspaceUseCase;
import com.norrirel.domain.usecase.task.columns.GetFlowColumnsByProjectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the three final providers fixed at construction, so one factory can serve any
 * number of get calls.
 */
public final class ChooseAccessoriesViewModel_Factory implements Factory<ChooseAccessoriesViewModel> {
  private final Provider<GetFlowBoardsByProjectIdUseCase> getFlowBoardsByProjectIdUseCaseProvider;

  private final Provider<GetFlowColumnsByProjectUseCase> getFlowColumnsByProjectUseCaseProvider;

  private final Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider;

  public ChooseAccessoriesViewModel_Factory(
      Provider<GetFlowBoardsByProjectIdUseCase> getFlowBoardsByProjectIdUseCaseProvider,
      Provider<GetFlowColumnsByProjectUseCase> getFlowColumnsByProjectUseCaseProvider,
      Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider) {
    this.getFlowBoardsByProjectIdUseCaseProvider = getFlowBoardsByProjectIdUseCaseProvider;
    this.getFlowColumnsByProjectUseCaseProvider = getFlowColumnsByProjectUseCaseProvider;
    this.getRemoteBoardsByWorkspaceUseCaseProvider = getRemoteBoardsByWorkspaceUseCaseProvider;
  }

  @Override
  public ChooseAccessoriesViewModel get() {
    // Each call reads all three providers again, so nothing is cached between calls. The order
    // must match the parameters of newInstance.
    return newInstance(getFlowBoardsByProjectIdUseCaseProvider.get(), getFlowColumnsByProjectUseCaseProvider.get(), getRemoteBoardsByWorkspaceUseCaseProvider.get());
  }

  public static ChooseAccessoriesViewModel_Factory create(
      Provider<GetFlowBoardsByProjectIdUseCase> getFlowBoardsByProjectIdUseCaseProvider,
      Provider<GetFlowColumnsByProjectUseCase> getFlowColumnsByProjectUseCaseProvider,
      Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider) {
    // Nothing is validated here; a null provider shows up only when get dereferences it.
    return new ChooseAccessoriesViewModel_Factory(getFlowBoardsByProjectIdUseCaseProvider, getFlowColumnsByProjectUseCaseProvider, getRemoteBoardsByWorkspaceUseCaseProvider);
  }

  public static ChooseAccessoriesViewModel newInstance(
      GetFlowBoardsByProjectIdUseCase getFlowBoardsByProjectIdUseCase,
      GetFlowColumnsByProjectUseCase getFlowColumnsByProjectUseCase,
      GetRemoteBoardsByWorkspaceUseCase getRemoteBoardsByWorkspaceUseCase) {
    // Hands the use cases to the constructor by position, without checks.
    return new ChooseAccessoriesViewModel(getFlowBoardsByProjectIdUseCase, getFlowColumnsByProjectUseCase, getRemoteBoardsByWorkspaceUseCase);
  }
}
