/*
 * Builds GroupPagingViewModel instances for the dependency-injection graph from five providers of
 * task use cases: grouping type, workspace id, paged tasks for a group, filter values and sorting.
 * The constructor or create only stores the providers and resolves none of them. get then pulls
 * one value from each provider and passes them, in a fixed order, to newInstance, which calls the
 * view model constructor directly.
 */
package com.norrirel.features.main.task_manager.representations.list.collapsableList;

import com.norrirel.domain.usecase.base.account.GetPagingTasksForGroupUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.task.filter.GetFlowFilteringValuesForTaskUseCase;
import com.norrirel.domain.usecase.task.grouping.GetFlowSortingGroupingTypeForTaskUseCase;
import com.norrirel.domain.usecase.task.sorting.GetFlowSortingForTaskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPagingViewModel_Factory implements Factory<GroupPagingViewModel> {
  /**
   * Providers are kept instead of resolved instances, so no use case is obtained until a view
   * model is actually requested; each field is set once in the constructor and never reassigned.
   */
  private final Provider<GetFlowSortingGroupingTypeForTaskUseCase> getFlowSortingGroupingTypeForTaskUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetPagingTasksForGroupUseCase> getPagingTasksForGroupUseCaseProvider;

  private final Provider<GetFlowFilteringValuesForTaskUseCase> getFlowFilteringValuesForTaskUseCaseProvider;

  private final Provider<GetFlowSortingForTaskUseCase> getFlowSortingForTaskUseCaseProvider;

  public GroupPagingViewModel_Factory(
      Provider<GetFlowSortingGroupingTypeForTaskUseCase> getFlowSortingGroupingTypeForTaskUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetPagingTasksForGroupUseCase> getPagingTasksForGroupUseCaseProvider,
      Provider<GetFlowFilteringValuesForTaskUseCase> getFlowFilteringValuesForTaskUseCaseProvider,
      Provider<GetFlowSortingForTaskUseCase> getFlowSortingForTaskUseCaseProvider) {
    this.getFlowSortingGroupingTypeForTaskUseCaseProvider = getFlowSortingGroupingTypeForTaskUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getPagingTasksForGroupUseCaseProvider = getPagingTasksForGroupUseCaseProvider;
    this.getFlowFilteringValuesForTaskUseCaseProvider = getFlowFilteringValuesForTaskUseCaseProvider;
    this.getFlowSortingForTaskUseCaseProvider = getFlowSortingForTaskUseCaseProvider;
  }

  @Override
  public GroupPagingViewModel get() {
    // Each call asks every provider again, so whether two view models share a use case depends on
    // how that provider is bound, not on this factory; arguments are evaluated left to right in
    // the order newInstance expects.
    return newInstance(getFlowSortingGroupingTypeForTaskUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get(), getPagingTasksForGroupUseCaseProvider.get(), getFlowFilteringValuesForTaskUseCaseProvider.get(), getFlowSortingForTaskUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on every call and
   * does no checking of the providers.
   */
  public static GroupPagingViewModel_Factory create(
      Provider<GetFlowSortingGroupingTypeForTaskUseCase> getFlowSortingGroupingTypeForTaskUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetPagingTasksForGroupUseCase> getPagingTasksForGroupUseCaseProvider,
      Provider<GetFlowFilteringValuesForTaskUseCase> getFlowFilteringValuesForTaskUseCaseProvider,
      Provider<GetFlowSortingForTaskUseCase> getFlowSortingForTaskUseCaseProvider) {
    return new GroupPagingViewModel_Factory(getFlowSortingGroupingTypeForTaskUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider, getPagingTasksForGroupUseCaseProvider, getFlowFilteringValuesForTaskUseCaseProvider, getFlowSortingForTaskUseCaseProvider);
  }

  public static GroupPagingViewModel newInstance(
      GetFlowSortingGroupingTypeForTaskUseCase getFlowSortingGroupingTypeForTaskUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetPagingTasksForGroupUseCase getPagingTasksForGroupUseCase,
      GetFlowFilteringValuesForTaskUseCase getFlowFilteringValuesForTaskUseCase,
      GetFlowSortingForTaskUseCase getFlowSortingForTaskUseCase) {
    // Argument order must match the view model constructor; since all five parameter types differ,
    // a mismatch fails to compile instead of swapping dependencies.
    return new GroupPagingViewModel(getFlowSortingGroupingTypeForTaskUseCase, getFlowStorageWorkspaceIdUseCase, getPagingTasksForGroupUseCase, getFlowFilteringValuesForTaskUseCase, getFlowSortingForTaskUseCase);
  }
}
