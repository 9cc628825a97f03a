/*
 * Builds ProjectsViewModel instances for dependency injection from thirteen use-case providers.
 * These cover workspace and project ids, the portfolio hierarchy, task sorting, the expanded list,
 * and moving folders and projects. The constructor and create only store the providers. get
 * resolves all thirteen in a fixed order and passes them through newInstance to the view model
 * constructor. The same parameter order is repeated in the fields, constructor, create, get and
 * newInstance, so adding or removing a dependency means editing all five places together.
 */
package com.norrirel.features.main.task_manager.projects.screens.main;

import com.norrirel.domain.usecase.base.account.CheckSortingTasksByProjectUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowProjectExpandedListUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase;
import com.norrirel.domain.usecase.base.account.GetPortfoliosHierarchyByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.GetProjectByIdUseCase;
import com.norrirel.domain.usecase.base.account.GetRemotePortfoliosByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.MoveFolderAndProjectUseCase;
import com.norrirel.domain.usecase.base.account.SetProjectExpandedListUseCase;
import com.norrirel.domain.usecase.base.account.SetupAllSortTasksUseCase;
import com.norrirel.domain.usecase.base.account.SetupCurrentProjectUseCase;
import com.norrirel.domain.usecase.base.account.SetupMySortTasksUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectsViewModel_Factory implements Factory<ProjectsViewModel> {
  /**
   * Kept alongside the plain GetStorageWorkspaceIdUseCase provider below. The flow and non-flow
   * variants are separate types, so each needs its own provider.
   */
  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetPortfoliosHierarchyByWorkspaceUseCase> getPortfoliosHierarchyByWorkspaceUseCaseProvider;

  /**
   * The same use-case type is also injected into CreateProjectViewModel by that screen's factory.
   * Only the provider type is shared here, not necessarily the instance.
   */
  private final Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider;

  /**
   * Unlike its neighbours, this name lacks the UseCase suffix. It still holds the sixth position,
   * and get, create and newInstance all rely on that position.
   */
  private final Provider<CheckSortingTasksByProjectUseCase> checkSortingTasksByProjectProvider;

  /**
   * The sort setup has two separate use cases, this "all" one and the "my" one below, and the view
   * model receives both.
   */
  private final Provider<SetupAllSortTasksUseCase> setupAllSortTasksUseCaseProvider;

  private final Provider<SetupMySortTasksUseCase> setupMySortTasksUseCaseProvider;

  private final Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider;

  private final Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider;

  /**
   * Paired with the flow getter two fields below: this one sets the expanded list, and the other
   * supplies it as a flow.
   */
  private final Provider<SetProjectExpandedListUseCase> setProjectExpandedListUseCaseProvider;

  private final Provider<GetFlowProjectExpandedListUseCase> getFlowProjectExpandedListUseCaseProvider;

  private final Provider<MoveFolderAndProjectUseCase> moveFolderAndProjectUseCaseProvider;

  public ProjectsViewModel_Factory(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetPortfoliosHierarchyByWorkspaceUseCase> getPortfoliosHierarchyByWorkspaceUseCaseProvider,
      Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider,
      Provider<CheckSortingTasksByProjectUseCase> checkSortingTasksByProjectProvider,
      Provider<SetupAllSortTasksUseCase> setupAllSortTasksUseCaseProvider,
      Provider<SetupMySortTasksUseCase> setupMySortTasksUseCaseProvider,
      Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider,
      Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider,
      Provider<SetProjectExpandedListUseCase> setProjectExpandedListUseCaseProvider,
      Provider<GetFlowProjectExpandedListUseCase> getFlowProjectExpandedListUseCaseProvider,
      Provider<MoveFolderAndProjectUseCase> moveFolderAndProjectUseCaseProvider) {
    // Providers are stored as given without null checks. A null one fails with a
    // NullPointerException only when get calls it.
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getFlowStorageProjectIdUseCaseProvider = getFlowStorageProjectIdUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
    this.getPortfoliosHierarchyByWorkspaceUseCaseProvider = getPortfoliosHierarchyByWorkspaceUseCaseProvider;
    this.getRemotePortfoliosByWorkspaceUseCaseProvider = getRemotePortfoliosByWorkspaceUseCaseProvider;
    this.checkSortingTasksByProjectProvider = checkSortingTasksByProjectProvider;
    this.setupAllSortTasksUseCaseProvider = setupAllSortTasksUseCaseProvider;
    this.setupMySortTasksUseCaseProvider = setupMySortTasksUseCaseProvider;
    this.setupCurrentProjectUseCaseProvider = setupCurrentProjectUseCaseProvider;
    this.getProjectByIdUseCaseProvider = getProjectByIdUseCaseProvider;
    this.setProjectExpandedListUseCaseProvider = setProjectExpandedListUseCaseProvider;
    this.getFlowProjectExpandedListUseCaseProvider = getFlowProjectExpandedListUseCaseProvider;
    this.moveFolderAndProjectUseCaseProvider = moveFolderAndProjectUseCaseProvider;
  }

  @Override
  public ProjectsViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in field order, and an
    // exception from one stops the later ones. All thirteen parameter types differ, so a swapped
    // argument is rejected at compile time unless one type extends another.
    return newInstance(getFlowStorageWorkspaceIdUseCaseProvider.get(), getFlowStorageProjectIdUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get(), getPortfoliosHierarchyByWorkspaceUseCaseProvider.get(), getRemotePortfoliosByWorkspaceUseCaseProvider.get(), checkSortingTasksByProjectProvider.get(), setupAllSortTasksUseCaseProvider.get(), setupMySortTasksUseCaseProvider.get(), setupCurrentProjectUseCaseProvider.get(), getProjectByIdUseCaseProvider.get(), setProjectExpandedListUseCaseProvider.get(), getFlowProjectExpandedListUseCaseProvider.get(), moveFolderAndProjectUseCaseProvider.get());
  }

  /**
   * Only wraps the providers in a new factory. Nothing is resolved until get, so building the
   * factory cannot fail because of a use case.
   */
  public static ProjectsViewModel_Factory create(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetPortfoliosHierarchyByWorkspaceUseCase> getPortfoliosHierarchyByWorkspaceUseCaseProvider,
      Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider,
      Provider<CheckSortingTasksByProjectUseCase> checkSortingTasksByProjectProvider,
      Provider<SetupAllSortTasksUseCase> setupAllSortTasksUseCaseProvider,
      Provider<SetupMySortTasksUseCase> setupMySortTasksUseCaseProvider,
      Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider,
      Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider,
      Provider<SetProjectExpandedListUseCase> setProjectExpandedListUseCaseProvider,
      Provider<GetFlowProjectExpandedListUseCase> getFlowProjectExpandedListUseCaseProvider,
      Provider<MoveFolderAndProjectUseCase> moveFolderAndProjectUseCaseProvider) {
    return new ProjectsViewModel_Factory(getFlowStorageWorkspaceIdUseCaseProvider, getFlowStorageProjectIdUseCaseProvider, getStorageWorkspaceIdUseCaseProvider, getPortfoliosHierarchyByWorkspaceUseCaseProvider, getRemotePortfoliosByWorkspaceUseCaseProvider, checkSortingTasksByProjectProvider, setupAllSortTasksUseCaseProvider, setupMySortTasksUseCaseProvider, setupCurrentProjectUseCaseProvider, getProjectByIdUseCaseProvider, setProjectExpandedListUseCaseProvider, getFlowProjectExpandedListUseCaseProvider, moveFolderAndProjectUseCaseProvider);
  }

  /**
   * Takes ready use cases instead of providers, so a caller can build the view model without any
   * injection setup. The parameter order is the single reference that get follows.
   */
  public static ProjectsViewModel newInstance(GetFlowStorageWorkspaceIdUseCase gfswiuc,
      GetFlowStorageProjectIdUseCase gfspiuc, GetStorageWorkspaceIdUseCase gswiuc,
      GetPortfoliosHierarchyByWorkspaceUseCase gphbwuc, GetRemotePortfoliosByWorkspaceUseCase grpbwuc,
      CheckSortingTasksByProjectUseCase cstbpuc, SetupAllSortTasksUseCase sastuc,
      SetupMySortTasksUseCase smstuc, SetupCurrentProjectUseCase scpuc,
      GetProjectByIdUseCase gpbiuc, SetProjectExpandedListUseCase speluc,
      GetFlowProjectExpandedListUseCase gfpeluc, MoveFolderAndProjectUseCase mfapuc) {
    // Arguments are forwarded unchanged. The view model constructor must accept exactly this order
    // of thirteen types, or this line stops compiling.
    return new ProjectsViewModel(gfswiuc, gfspiuc, gswiuc, gphbwuc, grpbwuc, cstbpuc, sastuc, smstuc, scpuc, gpbiuc, speluc, gfpeluc, mfapuc);
  }
}
