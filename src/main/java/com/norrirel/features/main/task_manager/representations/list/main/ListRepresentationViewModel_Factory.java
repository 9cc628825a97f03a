/*
 * Builds ListRepresentationViewModel instances for the dependency-injection graph from eighteen
 * providers. They cover display settings such as clock format, day-first dates, time zone, text
 * sizes and line spacing, plus task grouping, group expansion state, workspace, project, user and
 * member lookups, and task updates. The constructor or create only stores the providers, and
 * nothing is resolved until get runs. get then obtains one value from every provider and forwards
 * them to newInstance, which calls the view model constructor directly. The factory holds no other
 * state, so one factory can serve any number of requests, and argument order across get,
 * newInstance and the constructor is the sequence that ties them together.
 */
package com.norrirel.features.main.task_manager.representations.list.main;

import com.norrirel.domain.usecase.base.account.GetFlowGroupsExpandedListUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowProjectUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageIsMyTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase;
import com.norrirel.domain.usecase.base.account.GetTasksByGroupsUseCase;
import com.norrirel.domain.usecase.base.account.SetGroupsExpandedListUseCase;
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase;
import com.norrirel.domain.usecase.base.members.GetFlowMemberUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowDistanceBetweenLinesSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowSizeAdditionalTextSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowSizeMainTextSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.task.grouping.GetFlowSortingGroupingTypeForTaskUseCase;
import com.norrirel.domain.usecase.task.grouping.SetStorageGroupingTypeForTaskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets the injection graph ask this object for a fully wired view model on
 * demand; each get call yields a freshly constructed ListRepresentationViewModel.
 */
public final class ListRepresentationViewModel_Factory implements Factory<ListRepresentationViewModel> {
  /**
   * Every field below is final, assigned once in the constructor and read only in get; the
   * declaration order mirrors the constructor parameter order, which keeps the long argument lists
   * easy to compare line by line.
   */
  private final Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider;

  /**
   * The grouping type has a reader here and a writer in the next field, so the view model receives
   * both uses of the same setting through separate providers.
   */
  private final Provider<GetFlowSortingGroupingTypeForTaskUseCase> getFlowSortingGroupingTypeForTaskUseCaseProvider;

  private final Provider<SetStorageGroupingTypeForTaskUseCase> setStorageGroupingTypeForTaskUseCaseProvider;

  private final Provider<GetTasksByGroupsUseCase> getTasksByGroupsUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  /**
   * The field name says Storage while its type is GetFlowTimeZoneSettingsUseCase; searching by
   * type rather than by field name finds it here, and the same name is reused for the matching
   * parameter throughout this class.
   */
  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  private final Provider<UpdateTaskUseCase> updateTaskUseCaseProvider;

  private final Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider;

  /**
   * Named getFlowProjectByIdUseCaseProvider but typed as GetFlowProjectUseCase; it sits next to
   * the project id provider above, and the two are passed side by side to the view model.
   */
  private final Provider<GetFlowProjectUseCase> getFlowProjectByIdUseCaseProvider;

  /**
   * The reader and writer for the expanded-groups list arrive as adjacent providers, so adding or
   * removing one means changing the field, constructor, create, get and newInstance together.
   */
  private final Provider<GetFlowGroupsExpandedListUseCase> getFlowGroupsExpandedListUseCaseProvider;

  private final Provider<SetGroupsExpandedListUseCase> setGroupsExpandedListUseCaseProvider;

  /**
   * The three text and spacing settings below are separate providers of separate types, so each
   * can be bound or replaced independently without affecting the others.
   */
  private final Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider;

  private final Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider;

  private final Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider;

  /**
   * The last three providers, for the my-task flag, user id and member, come after the display
   * settings and must keep that position because get passes arguments by position.
   */
  private final Provider<GetFlowStorageIsMyTaskUseCase> getFlowStorageIsMyTaskUseCaseProvider;

  private final Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider;

  private final Provider<GetFlowMemberUseCase> getFlowMemberUseCaseProvider;

  /**
   * Accepts the providers as given without null checks; a null provider is not rejected here and
   * would fail only when get dereferences it.
   */
  public ListRepresentationViewModel_Factory(
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowSortingGroupingTypeForTaskUseCase> getFlowSortingGroupingTypeForTaskUseCaseProvider,
      Provider<SetStorageGroupingTypeForTaskUseCase> setStorageGroupingTypeForTaskUseCaseProvider,
      Provider<GetTasksByGroupsUseCase> getTasksByGroupsUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider,
      Provider<GetFlowProjectUseCase> getFlowProjectByIdUseCaseProvider,
      Provider<GetFlowGroupsExpandedListUseCase> getFlowGroupsExpandedListUseCaseProvider,
      Provider<SetGroupsExpandedListUseCase> setGroupsExpandedListUseCaseProvider,
      Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider,
      Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider,
      Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider,
      Provider<GetFlowStorageIsMyTaskUseCase> getFlowStorageIsMyTaskUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<GetFlowMemberUseCase> getFlowMemberUseCaseProvider) {
    // Plain assignment of each parameter to the field of the same name, with no copying or
    // wrapping, so the factory sees whatever the provider returns on each call.
    this.getFlowIs24HoursSettingsUseCaseProvider = getFlowIs24HoursSettingsUseCaseProvider;
    this.getFlowIsDaysComeFirstSettingsUseCaseProvider = getFlowIsDaysComeFirstSettingsUseCaseProvider;
    this.getFlowSortingGroupingTypeForTaskUseCaseProvider = getFlowSortingGroupingTypeForTaskUseCaseProvider;
    this.setStorageGroupingTypeForTaskUseCaseProvider = setStorageGroupingTypeForTaskUseCaseProvider;
    this.getTasksByGroupsUseCaseProvider = getTasksByGroupsUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.updateTaskUseCaseProvider = updateTaskUseCaseProvider;
    this.getFlowStorageProjectIdUseCaseProvider = getFlowStorageProjectIdUseCaseProvider;
    this.getFlowProjectByIdUseCaseProvider = getFlowProjectByIdUseCaseProvider;
    this.getFlowGroupsExpandedListUseCaseProvider = getFlowGroupsExpandedListUseCaseProvider;
    this.setGroupsExpandedListUseCaseProvider = setGroupsExpandedListUseCaseProvider;
    this.getFlowSizeMainTextSettingsUseCaseProvider = getFlowSizeMainTextSettingsUseCaseProvider;
    this.getFlowSizeAdditionalTextSettingsUseCaseProvider = getFlowSizeAdditionalTextSettingsUseCaseProvider;
    this.getFlowDistanceBetweenLinesSettingsUseCaseProvider = getFlowDistanceBetweenLinesSettingsUseCaseProvider;
    this.getFlowStorageIsMyTaskUseCaseProvider = getFlowStorageIsMyTaskUseCaseProvider;
    this.getFlowUserIdUseCaseProvider = getFlowUserIdUseCaseProvider;
    this.getFlowMemberUseCaseProvider = getFlowMemberUseCaseProvider;
  }

  @Override
  public ListRepresentationViewModel get() {
    // Resolves all eighteen providers in declaration order on every call, left to right as Java
    // evaluates arguments; if any provider throws, construction stops there and no view model is
    // created. Whether use cases are shared between view models depends on how each provider is
    // bound, not on this method.
    return newInstance(getFlowIs24HoursSettingsUseCaseProvider.get(), getFlowIsDaysComeFirstSettingsUseCaseProvider.get(), getFlowSortingGroupingTypeForTaskUseCaseProvider.get(), setStorageGroupingTypeForTaskUseCaseProvider.get(), getTasksByGroupsUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), updateTaskUseCaseProvider.get(), getFlowStorageProjectIdUseCaseProvider.get(), getFlowProjectByIdUseCaseProvider.get(), getFlowGroupsExpandedListUseCaseProvider.get(), setGroupsExpandedListUseCaseProvider.get(), getFlowSizeMainTextSettingsUseCaseProvider.get(), getFlowSizeAdditionalTextSettingsUseCaseProvider.get(), getFlowDistanceBetweenLinesSettingsUseCaseProvider.get(), getFlowStorageIsMyTaskUseCaseProvider.get(), getFlowUserIdUseCaseProvider.get(), getFlowMemberUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor that takes the same eighteen providers in the same order
   * and returns a new factory each time; it adds no caching.
   */
  public static ListRepresentationViewModel_Factory create(
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowSortingGroupingTypeForTaskUseCase> getFlowSortingGroupingTypeForTaskUseCaseProvider,
      Provider<SetStorageGroupingTypeForTaskUseCase> setStorageGroupingTypeForTaskUseCaseProvider,
      Provider<GetTasksByGroupsUseCase> getTasksByGroupsUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider,
      Provider<GetFlowProjectUseCase> getFlowProjectByIdUseCaseProvider,
      Provider<GetFlowGroupsExpandedListUseCase> getFlowGroupsExpandedListUseCaseProvider,
      Provider<SetGroupsExpandedListUseCase> setGroupsExpandedListUseCaseProvider,
      Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider,
      Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider,
      Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider,
      Provider<GetFlowStorageIsMyTaskUseCase> getFlowStorageIsMyTaskUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<GetFlowMemberUseCase> getFlowMemberUseCaseProvider) {
    // Forwards the parameters unchanged, so the order here must match the constructor's order
    // exactly.
    return new ListRepresentationViewModel_Factory(getFlowIs24HoursSettingsUseCaseProvider, getFlowIsDaysComeFirstSettingsUseCaseProvider, getFlowSortingGroupingTypeForTaskUseCaseProvider, setStorageGroupingTypeForTaskUseCaseProvider, getTasksByGroupsUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, updateTaskUseCaseProvider, getFlowStorageProjectIdUseCaseProvider, getFlowProjectByIdUseCaseProvider, getFlowGroupsExpandedListUseCaseProvider, setGroupsExpandedListUseCaseProvider, getFlowSizeMainTextSettingsUseCaseProvider, getFlowSizeAdditionalTextSettingsUseCaseProvider, getFlowDistanceBetweenLinesSettingsUseCaseProvider, getFlowStorageIsMyTaskUseCaseProvider, getFlowUserIdUseCaseProvider, getFlowMemberUseCaseProvider);
  }

  /**
   * Direct construction path that skips providers entirely, so callers that already hold the use
   * case instances can build the view model without any factory object.
   */
  public static ListRepresentationViewModel newInstance(
      GetFlowIs24HoursSettingsUseCase getFlowIs24HoursSettingsUseCase,
      GetFlowIsDaysComeFirstSettingsUseCase getFlowIsDaysComeFirstSettingsUseCase,
      GetFlowSortingGroupingTypeForTaskUseCase getFlowSortingGroupingTypeForTaskUseCase,
      SetStorageGroupingTypeForTaskUseCase setStorageGroupingTypeForTaskUseCase,
      GetTasksByGroupsUseCase getTasksByGroupsUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetFlowTimeZoneSettingsUseCase getFlowStorageTimeZoneSettingsUseCase,
      UpdateTaskUseCase updateTaskUseCase, GetFlowStorageProjectIdUseCase getFlowStorageProjectIdUseCase,
      GetFlowProjectUseCase getFlowProjectByIdUseCase,
      GetFlowGroupsExpandedListUseCase getFlowGroupsExpandedListUseCase,
      SetGroupsExpandedListUseCase setGroupsExpandedListUseCase,
      GetFlowSizeMainTextSettingsUseCase getFlowSizeMainTextSettingsUseCase,
      GetFlowSizeAdditionalTextSettingsUseCase getFlowSizeAdditionalTextSettingsUseCase,
      GetFlowDistanceBetweenLinesSettingsUseCase getFlowDistanceBetweenLinesSettingsUseCase,
      GetFlowStorageIsMyTaskUseCase getFlowStorageIsMyTaskUseCase,
      GetFlowUserIdUseCase getFlowUserIdUseCase, GetFlowMemberUseCase getFlowMemberUseCase) {
    // Each of the eighteen parameter types is distinct, so passing arguments in the wrong order
    // fails to compile rather than silently swapping two use cases; the two renamed parameters,
    // time zone and project, still line up by type.
    return new ListRepresentationViewModel(getFlowIs24HoursSettingsUseCase, getFlowIsDaysComeFirstSettingsUseCase, getFlowSortingGroupingTypeForTaskUseCase, setStorageGroupingTypeForTaskUseCase, getTasksByGroupsUseCase, getFlowStorageWorkspaceIdUseCase, getFlowStorageTimeZoneSettingsUseCase, updateTaskUseCase, getFlowStorageProjectIdUseCase, getFlowProjectByIdUseCase, getFlowGroupsExpandedListUseCase, setGroupsExpandedListUseCase, getFlowSizeMainTextSettingsUseCase, getFlowSizeAdditionalTextSettingsUseCase, getFlowDistanceBetweenLinesSettingsUseCase, getFlowStorageIsMyTaskUseCase, getFlowUserIdUseCase, getFlowMemberUseCase);
  }
}
