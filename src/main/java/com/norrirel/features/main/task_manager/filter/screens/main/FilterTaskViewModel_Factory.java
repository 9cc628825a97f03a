/*
 * Builds FilterTaskViewModel instances from twenty-one providers of use cases, one provider per
 * view model constructor argument. The providers are stored once, either by the constructor or
 * through create, and none of them is asked for anything until get runs. Each get call asks every
 * provider for an instance and hands the results to newInstance, which calls the view model
 * constructor. The same fixed argument order runs through the fields, the constructor, create, get
 * and newInstance. Adding, removing or reordering a dependency therefore means changing all five
 * in step and matching the view model constructor.
 */
package com.norrirel.features.main.task_manager.filter.screens.main;

import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageIsMyTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetProjectsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.GetStorageProjectIdUseCase;
import com.norrirel.domain.usecase.base.tag.GetTagsByWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.task.filter.ClearAllFilterForTaskUseCase;
import com.norrirel.domain.usecase.task.filter.ClearFieldFilterForTaskUseCase;
import com.norrirel.domain.usecase.task.filter.GetAuthorsFilteringTaskUseCase;
import com.norrirel.domain.usecase.task.filter.GetExecutorsFilteringTaskUseCase;
import com.norrirel.domain.usecase.task.filter.GetFilterAttributesForTaskUseCase;
import com.norrirel.domain.usecase.task.filter.GetFlowPrioritiesFilteringTaskUseCase;
import com.norrirel.domain.usecase.task.filter.GetOverdueFilteringTaskUseCase;
import com.norrirel.domain.usecase.task.filter.GetProjectsFilteringTaskUseCase;
import com.norrirel.domain.usecase.task.filter.GetStatusesFilteringTaskUseCase;
import com.norrirel.domain.usecase.task.filter.GetTagsFilteringTaskUseCase;
import com.norrirel.domain.usecase.task.filter.GetTypesOfTaskFilteringTaskUseCase;
import com.norrirel.domain.usecase.task.filter.SetFieldFilterForTasksUseCase;
import com.norrirel.domain.usecase.task.filter.SetSelectingFilterForTasksUseCase;
import com.norrirel.domain.usecase.task.project.GetStorageProjectIsPrivateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Factory is a Provider, so callers obtain view models through get. The only state is the
 * twenty-one final provider references, which never change after construction, so one factory can
 * serve any number of get calls without being reset.
 */
public final class FilterTaskViewModel_Factory implements Factory<FilterTaskViewModel> {
  /**
   * Providers are kept instead of use case objects so that each use case is resolved at get time.
   * Whether two get calls receive the same use case object is decided by the provider, not by this
   * class.
   */
  private final Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider;

  private final Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider;

  /**
   * The field name and its type differ. The type GetStorageProjectIsPrivateUseCase is what this
   * provider supplies, and it fills the third position in every argument list here.
   */
  private final Provider<GetStorageProjectIsPrivateUseCase> getIsPrivateByProjectUseCaseProvider;

  private final Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider;

  private final Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider;

  private final Provider<GetExecutorsFilteringTaskUseCase> getExecutorsFilteringTaskUseCaseProvider;

  private final Provider<GetAuthorsFilteringTaskUseCase> getAuthorsFilteringTaskUseCaseProvider;

  private final Provider<GetProjectsFilteringTaskUseCase> getProjectsFilteringTaskUseCaseProvider;

  private final Provider<GetOverdueFilteringTaskUseCase> getOverdueFilteringTaskUseCaseProvider;

  private final Provider<GetStatusesFilteringTaskUseCase> getStatusesFilteringTaskUseCaseProvider;

  /**
   * This field holds a provider of GetFlowPrioritiesFilteringTaskUseCase despite its shorter name.
   * It fills the eleventh position, between the statuses provider and the types-of-task provider.
   */
  private final Provider<GetFlowPrioritiesFilteringTaskUseCase> getPrioritiesFilteringTaskProvider;

  private final Provider<GetTypesOfTaskFilteringTaskUseCase> getTypesOfTaskFilteringTaskUseCaseProvider;

  private final Provider<GetTagsFilteringTaskUseCase> getTagsFilteringTaskUseCaseProvider;

  private final Provider<GetFlowStorageIsMyTaskUseCase> getFlowStorageIsMyTaskUseCaseProvider;

  private final Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider;

  /**
   * The five task-filter use cases from here on keep a fixed order: set selecting, set field, get
   * filter attributes, clear field, clear all. Each is passed in that sequence everywhere below.
   */
  private final Provider<SetSelectingFilterForTasksUseCase> setSelectingFilterForTasksUseCaseProvider;

  private final Provider<SetFieldFilterForTasksUseCase> setFieldFilterForTasksUseCaseProvider;

  private final Provider<GetFilterAttributesForTaskUseCase> getFilterAttributesForTaskUseCaseProvider;

  private final Provider<ClearFieldFilterForTaskUseCase> clearFieldFilterForTaskUseCaseProvider;

  private final Provider<ClearAllFilterForTaskUseCase> clearAllFilterForTaskUseCaseProvider;

  /**
   * This field holds a provider of GetStorageWorkspaceIdUseCase, and it is always the last
   * argument, in the twenty-first position.
   */
  private final Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider;

  /**
   * No null checks are made, so a null provider is stored as is and only fails with a
   * NullPointerException when get calls it. Provider is generic and invariant, and every type
   * argument here is distinct, so passing two providers in swapped positions does not compile.
   */
  public FilterTaskViewModel_Factory(
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider,
      Provider<GetStorageProjectIsPrivateUseCase> getIsPrivateByProjectUseCaseProvider,
      Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider,
      Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider,
      Provider<GetExecutorsFilteringTaskUseCase> getExecutorsFilteringTaskUseCaseProvider,
      Provider<GetAuthorsFilteringTaskUseCase> getAuthorsFilteringTaskUseCaseProvider,
      Provider<GetProjectsFilteringTaskUseCase> getProjectsFilteringTaskUseCaseProvider,
      Provider<GetOverdueFilteringTaskUseCase> getOverdueFilteringTaskUseCaseProvider,
      Provider<GetStatusesFilteringTaskUseCase> getStatusesFilteringTaskUseCaseProvider,
      Provider<GetFlowPrioritiesFilteringTaskUseCase> getPrioritiesFilteringTaskProvider,
      Provider<GetTypesOfTaskFilteringTaskUseCase> getTypesOfTaskFilteringTaskUseCaseProvider,
      Provider<GetTagsFilteringTaskUseCase> getTagsFilteringTaskUseCaseProvider,
      Provider<GetFlowStorageIsMyTaskUseCase> getFlowStorageIsMyTaskUseCaseProvider,
      Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider,
      Provider<SetSelectingFilterForTasksUseCase> setSelectingFilterForTasksUseCaseProvider,
      Provider<SetFieldFilterForTasksUseCase> setFieldFilterForTasksUseCaseProvider,
      Provider<GetFilterAttributesForTaskUseCase> getFilterAttributesForTaskUseCaseProvider,
      Provider<ClearFieldFilterForTaskUseCase> clearFieldFilterForTaskUseCaseProvider,
      Provider<ClearAllFilterForTaskUseCase> clearAllFilterForTaskUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider) {
    // These lines only assign fields and call no provider, so building the factory constructs no
    // use case and has no side effects on the graph.
    this.getTeamWorkspaceUseCaseProvider = getTeamWorkspaceUseCaseProvider;
    this.getMembersAccessPermissionTeamUseCaseProvider = getMembersAccessPermissionTeamUseCaseProvider;
    this.getIsPrivateByProjectUseCaseProvider = getIsPrivateByProjectUseCaseProvider;
    this.getStorageProjectIdUseCaseProvider = getStorageProjectIdUseCaseProvider;
    this.getTagsByWorkspaceIdUseCaseProvider = getTagsByWorkspaceIdUseCaseProvider;
    this.getExecutorsFilteringTaskUseCaseProvider = getExecutorsFilteringTaskUseCaseProvider;
    this.getAuthorsFilteringTaskUseCaseProvider = getAuthorsFilteringTaskUseCaseProvider;
    this.getProjectsFilteringTaskUseCaseProvider = getProjectsFilteringTaskUseCaseProvider;
    this.getOverdueFilteringTaskUseCaseProvider = getOverdueFilteringTaskUseCaseProvider;
    this.getStatusesFilteringTaskUseCaseProvider = getStatusesFilteringTaskUseCaseProvider;
    this.getPrioritiesFilteringTaskProvider = getPrioritiesFilteringTaskProvider;
    this.getTypesOfTaskFilteringTaskUseCaseProvider = getTypesOfTaskFilteringTaskUseCaseProvider;
    this.getTagsFilteringTaskUseCaseProvider = getTagsFilteringTaskUseCaseProvider;
    this.getFlowStorageIsMyTaskUseCaseProvider = getFlowStorageIsMyTaskUseCaseProvider;
    this.getProjectsByWorkspaceUseCaseProvider = getProjectsByWorkspaceUseCaseProvider;
    this.setSelectingFilterForTasksUseCaseProvider = setSelectingFilterForTasksUseCaseProvider;
    this.setFieldFilterForTasksUseCaseProvider = setFieldFilterForTasksUseCaseProvider;
    this.getFilterAttributesForTaskUseCaseProvider = getFilterAttributesForTaskUseCaseProvider;
    this.clearFieldFilterForTaskUseCaseProvider = clearFieldFilterForTaskUseCaseProvider;
    this.clearAllFilterForTaskUseCaseProvider = clearAllFilterForTaskUseCaseProvider;
    this.getWorkspaceIdUseCaseProvider = getWorkspaceIdUseCaseProvider;
  }

  /**
   * Each call resolves all twenty-one providers and returns a new FilterTaskViewModel built
   * through newInstance. Nothing is cached, so two calls yield two separate view models.
   */
  @Override
  public FilterTaskViewModel get() {
    // Java evaluates the arguments left to right, so providers are asked in field order, from the
    // team workspace provider to the workspace id provider. If one of them throws, the providers
    // after it are not called and no view model is created.
    return newInstance(getTeamWorkspaceUseCaseProvider.get(), getMembersAccessPermissionTeamUseCaseProvider.get(), getIsPrivateByProjectUseCaseProvider.get(), getStorageProjectIdUseCaseProvider.get(), getTagsByWorkspaceIdUseCaseProvider.get(), getExecutorsFilteringTaskUseCaseProvider.get(), getAuthorsFilteringTaskUseCaseProvider.get(), getProjectsFilteringTaskUseCaseProvider.get(), getOverdueFilteringTaskUseCaseProvider.get(), getStatusesFilteringTaskUseCaseProvider.get(), getPrioritiesFilteringTaskProvider.get(), getTypesOfTaskFilteringTaskUseCaseProvider.get(), getTagsFilteringTaskUseCaseProvider.get(), getFlowStorageIsMyTaskUseCaseProvider.get(), getProjectsByWorkspaceUseCaseProvider.get(), setSelectingFilterForTasksUseCaseProvider.get(), setFieldFilterForTasksUseCaseProvider.get(), getFilterAttributesForTaskUseCaseProvider.get(), clearFieldFilterForTaskUseCaseProvider.get(), clearAllFilterForTaskUseCaseProvider.get(), getWorkspaceIdUseCaseProvider.get());
  }

  /**
   * This static entry point does the same as calling the constructor directly and adds no checks
   * or caching. Each call therefore returns a separate factory, even when it is given the same
   * providers.
   */
  public static FilterTaskViewModel_Factory create(
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider,
      Provider<GetStorageProjectIsPrivateUseCase> getIsPrivateByProjectUseCaseProvider,
      Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider,
      Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider,
      Provider<GetExecutorsFilteringTaskUseCase> getExecutorsFilteringTaskUseCaseProvider,
      Provider<GetAuthorsFilteringTaskUseCase> getAuthorsFilteringTaskUseCaseProvider,
      Provider<GetProjectsFilteringTaskUseCase> getProjectsFilteringTaskUseCaseProvider,
      Provider<GetOverdueFilteringTaskUseCase> getOverdueFilteringTaskUseCaseProvider,
      Provider<GetStatusesFilteringTaskUseCase> getStatusesFilteringTaskUseCaseProvider,
      Provider<GetFlowPrioritiesFilteringTaskUseCase> getPrioritiesFilteringTaskProvider,
      Provider<GetTypesOfTaskFilteringTaskUseCase> getTypesOfTaskFilteringTaskUseCaseProvider,
      Provider<GetTagsFilteringTaskUseCase> getTagsFilteringTaskUseCaseProvider,
      Provider<GetFlowStorageIsMyTaskUseCase> getFlowStorageIsMyTaskUseCaseProvider,
      Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider,
      Provider<SetSelectingFilterForTasksUseCase> setSelectingFilterForTasksUseCaseProvider,
      Provider<SetFieldFilterForTasksUseCase> setFieldFilterForTasksUseCaseProvider,
      Provider<GetFilterAttributesForTaskUseCase> getFilterAttributesForTaskUseCaseProvider,
      Provider<ClearFieldFilterForTaskUseCase> clearFieldFilterForTaskUseCaseProvider,
      Provider<ClearAllFilterForTaskUseCase> clearAllFilterForTaskUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider) {
    // The arguments pass straight through in the constructor's parameter order. Any change to that
    // order has to be made here as well.
    return new FilterTaskViewModel_Factory(getTeamWorkspaceUseCaseProvider, getMembersAccessPermissionTeamUseCaseProvider, getIsPrivateByProjectUseCaseProvider, getStorageProjectIdUseCaseProvider, getTagsByWorkspaceIdUseCaseProvider, getExecutorsFilteringTaskUseCaseProvider, getAuthorsFilteringTaskUseCaseProvider, getProjectsFilteringTaskUseCaseProvider, getOverdueFilteringTaskUseCaseProvider, getStatusesFilteringTaskUseCaseProvider, getPrioritiesFilteringTaskProvider, getTypesOfTaskFilteringTaskUseCaseProvider, getTagsFilteringTaskUseCaseProvider, getFlowStorageIsMyTaskUseCaseProvider, getProjectsByWorkspaceUseCaseProvider, setSelectingFilterForTasksUseCaseProvider, setFieldFilterForTasksUseCaseProvider, getFilterAttributesForTaskUseCaseProvider, clearFieldFilterForTaskUseCaseProvider, clearAllFilterForTaskUseCaseProvider, getWorkspaceIdUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, with no providers involved, so
   * code that already holds the instances can construct it directly. Because get also goes through
   * this method, construction happens in one place.
   */
  public static FilterTaskViewModel newInstance(GetTeamWorkspaceUseCase getTeamWorkspaceUseCase,
      GetMembersAccessPermissionTeamUseCase getMembersAccessPermissionTeamUseCase,
      GetStorageProjectIsPrivateUseCase getIsPrivateByProjectUseCase,
      GetStorageProjectIdUseCase getStorageProjectIdUseCase,
      GetTagsByWorkspaceIdUseCase getTagsByWorkspaceIdUseCase,
      GetExecutorsFilteringTaskUseCase getExecutorsFilteringTaskUseCase,
      GetAuthorsFilteringTaskUseCase getAuthorsFilteringTaskUseCase,
      GetProjectsFilteringTaskUseCase getProjectsFilteringTaskUseCase,
      GetOverdueFilteringTaskUseCase getOverdueFilteringTaskUseCase,
      GetStatusesFilteringTaskUseCase getStatusesFilteringTaskUseCase,
      GetFlowPrioritiesFilteringTaskUseCase getPrioritiesFilteringTaskUseCase,
      GetTypesOfTaskFilteringTaskUseCase getTypesOfTaskFilteringTaskUseCase,
      GetTagsFilteringTaskUseCase getTagsFilteringTaskUseCase,
      GetFlowStorageIsMyTaskUseCase getFlowStorageIsMyTaskUseCase,
      GetProjectsByWorkspaceUseCase getProjectsByWorkspaceUseCase,
      SetSelectingFilterForTasksUseCase setSelectingFilterForTasksUseCase,
      SetFieldFilterForTasksUseCase setFieldFilterForTasksUseCase,
      GetFilterAttributesForTaskUseCase getFilterAttributesForTaskUseCase,
      ClearFieldFilterForTaskUseCase clearFieldFilterForTaskUseCase,
      ClearAllFilterForTaskUseCase clearAllFilterForTaskUseCase,
      GetStorageWorkspaceIdUseCase getWorkspaceIdUseCase) {
    // Each call creates a new FilterTaskViewModel. The argument order must match the view model
    // constructor exactly, and that is the order of the fields above.
    return new FilterTaskViewModel(getTeamWorkspaceUseCase, getMembersAccessPermissionTeamUseCase, getIsPrivateByProjectUseCase, getStorageProjectIdUseCase, getTagsByWorkspaceIdUseCase, getExecutorsFilteringTaskUseCase, getAuthorsFilteringTaskUseCase, getProjectsFilteringTaskUseCase, getOverdueFilteringTaskUseCase, getStatusesFilteringTaskUseCase, getPrioritiesFilteringTaskUseCase, getTypesOfTaskFilteringTaskUseCase, getTagsFilteringTaskUseCase, getFlowStorageIsMyTaskUseCase, getProjectsByWorkspaceUseCase, setSelectingFilterForTasksUseCase, setFieldFilterForTasksUseCase, getFilterAttributesForTaskUseCase, clearFieldFilterForTaskUseCase, clearAllFilterForTaskUseCase, getWorkspaceIdUseCase);
  }
}
