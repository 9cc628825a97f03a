/*
 * Builds TasksByColumnBoardPagingViewModel instances from four providers. They supply use cases
 * that give a flow of the stored workspace id, paged tasks for a board column, a flow of task
 * filtering values and a flow of task sorting. The providers are fixed in the constructor. Each
 * get() pulls one value from all four and passes them to newInstance, which calls the view model's
 * constructor. create() is the static entry for wiring.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.paging;

import com.norrirel.domain.usecase.base.account.GetPagingTasksByColumnBoardUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.task.filter.GetFlowFilteringValuesForTaskUseCase;
import com.norrirel.domain.usecase.task.sorting.GetFlowSortingForTaskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksByColumnBoardPagingViewModel_Factory implements Factory<TasksByColumnBoardPagingViewModel> {
  /**
   * Each of the four fields holds a Provider, so the use cases are resolved on each get() call
   * rather than captured once.
   */
  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetPagingTasksByColumnBoardUseCase> getPagingTasksByColumnBoardUseCaseProvider;

  private final Provider<GetFlowFilteringValuesForTaskUseCase> getFlowFilteringValuesForTaskUseCaseProvider;

  private final Provider<GetFlowSortingForTaskUseCase> getFlowSortingForTaskUseCaseProvider;

  public TasksByColumnBoardPagingViewModel_Factory(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetPagingTasksByColumnBoardUseCase> getPagingTasksByColumnBoardUseCaseProvider,
      Provider<GetFlowFilteringValuesForTaskUseCase> getFlowFilteringValuesForTaskUseCaseProvider,
      Provider<GetFlowSortingForTaskUseCase> getFlowSortingForTaskUseCaseProvider) {
    // Assignments only; the constructor neither validates nor calls the providers, so nothing is
    // resolved until get().
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getPagingTasksByColumnBoardUseCaseProvider = getPagingTasksByColumnBoardUseCaseProvider;
    this.getFlowFilteringValuesForTaskUseCaseProvider = getFlowFilteringValuesForTaskUseCaseProvider;
    this.getFlowSortingForTaskUseCaseProvider = getFlowSortingForTaskUseCaseProvider;
  }

  @Override
  public TasksByColumnBoardPagingViewModel get() {
    // Order matters here and differs from the other factories: the workspace id flow comes first,
    // then the paging use case, then filtering and sorting. The four types are distinct, so a
    // reordering would fail to compile rather than pass the wrong use case.
    return newInstance(getFlowStorageWorkspaceIdUseCaseProvider.get(), getPagingTasksByColumnBoardUseCaseProvider.get(), getFlowFilteringValuesForTaskUseCaseProvider.get(), getFlowSortingForTaskUseCaseProvider.get());
  }

  public static TasksByColumnBoardPagingViewModel_Factory create(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetPagingTasksByColumnBoardUseCase> getPagingTasksByColumnBoardUseCaseProvider,
      Provider<GetFlowFilteringValuesForTaskUseCase> getFlowFilteringValuesForTaskUseCaseProvider,
      Provider<GetFlowSortingForTaskUseCase> getFlowSortingForTaskUseCaseProvider) {
    // Each create() call builds a new factory around the given providers; no instance is shared.
    return new TasksByColumnBoardPagingViewModel_Factory(getFlowStorageWorkspaceIdUseCaseProvider, getPagingTasksByColumnBoardUseCaseProvider, getFlowFilteringValuesForTaskUseCaseProvider, getFlowSortingForTaskUseCaseProvider);
  }

  public static TasksByColumnBoardPagingViewModel newInstance(
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetPagingTasksByColumnBoardUseCase getPagingTasksByColumnBoardUseCase,
      GetFlowFilteringValuesForTaskUseCase getFlowFilteringValuesForTaskUseCase,
      GetFlowSortingForTaskUseCase getFlowSortingForTaskUseCase) {
    // Always a new view model, built from the four arguments exactly as received, in the same
    // order as the parameters.
    return new TasksByColumnBoardPagingViewModel(getFlowStorageWorkspaceIdUseCase, getPagingTasksByColumnBoardUseCase, getFlowFilteringValuesForTaskUseCase, getFlowSortingForTaskUseCase);
  }
}
