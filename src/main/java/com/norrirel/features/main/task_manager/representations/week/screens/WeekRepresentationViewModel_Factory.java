/*
 * Builds WeekRepresentationViewModel instances for dependency injection from twenty-two use case
 * providers. The constructor, or the static create method, only stores the providers. Each call to
 * get() asks every provider for its instance and passes the results to newInstance, which forwards
 * them by position to the view model constructor. The only state is the set of stored providers,
 * so every get() builds a new view model. Whether the use cases inside it are shared or fresh
 * depends on how each Provider was bound.
 */
package com.norrirel.features.main.task_manager.representations.week.screens;

import com.norrirel.domain.usecase.base.account.GetFlowProjectUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageIsMyTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageSortingDateUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase;
import com.norrirel.domain.usecase.base.account.SetStorageSortingDateUseCase;
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase;
import com.norrirel.domain.usecase.base.members.GetFlowMemberUseCase;
import com.norrirel.domain.usecase.base.settings.ConvertToUserLocalStartOfDayUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowDistanceBetweenLinesSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsStartWeekSundaySettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowSizeAdditionalTextSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowSizeMainTextSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.IsConnectionInternetUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.task.filter.GetFlowFilteringValuesForTaskUseCase;
import com.norrirel.domain.usecase.task.sorting.GetFlowSortingForTaskUseCase;
import com.norrirel.domain.usecase.task.taskManager.GetPagingTasksForDayUseCase;
import com.norrirel.domain.usecase.task.taskManager.GetTasksByTimeForDayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the injection graph can obtain a WeekRepresentationViewModel
 * without knowing its constructor signature; all 22 provider fields are final and assigned once in
 * the constructor.
 */
public final class WeekRepresentationViewModel_Factory implements Factory<WeekRepresentationViewModel> {
  /**
   * Each field holds a provider, not a use case, so no use case is resolved until get() runs; the
   * fields are declared in the same order as the view model's constructor parameters.
   */
  private final Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider;

  private final Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider;

  private final Provider<GetFlowStorageSortingDateUseCase> getFlowStorageSortingDateUseCaseProvider;

  private final Provider<SetStorageSortingDateUseCase> setStorageSortingDateUseCaseProvider;

  /**
   * The field name says Storage, but its type is GetFlowTimeZoneSettingsUseCase; it feeds the
   * sixth constructor argument, between the sorting-date setter and the workspace id use case.
   */
  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider;

  /**
   * Two separate task sources are injected, a paging one and a by-time one, and both reach the
   * view model as the ninth and tenth arguments.
   */
  private final Provider<GetPagingTasksForDayUseCase> getPagingTasksForDayUseCaseProvider;

  private final Provider<GetTasksByTimeForDayUseCase> getTasksByTimeForDayUseCaseProvider;

  private final Provider<ConvertToUserLocalStartOfDayUseCase> convertToUserLocalStartOfDayUseCaseProvider;

  private final Provider<GetFlowFilteringValuesForTaskUseCase> getFlowFilteringValuesForTaskUseCaseProvider;

  private final Provider<GetFlowSortingForTaskUseCase> getFlowSortingForTaskUseCaseProvider;

  /**
   * UpdateTaskUseCase is the only dependency here besides SetStorageSortingDateUseCase whose name
   * is not a getter, convert or check.
   */
  private final Provider<UpdateTaskUseCase> updateTaskUseCaseProvider;

  private final Provider<GetFlowProjectUseCase> getFlowProjectUseCaseProvider;

  private final Provider<IsConnectionInternetUseCase> isConnectionInternetUseCaseProvider;

  private final Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider;

  private final Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider;

  private final Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider;

  private final Provider<GetFlowStorageIsMyTaskUseCase> getFlowStorageIsMyTaskUseCaseProvider;

  private final Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider;

  private final Provider<GetFlowMemberUseCase> getFlowMemberUseCaseProvider;

  /**
   * Stores the providers without any null check, so a null provider passed here is accepted
   * silently and only fails later, with a NullPointerException, when get() calls it.
   */
  public WeekRepresentationViewModel_Factory(
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowStorageSortingDateUseCase> getFlowStorageSortingDateUseCaseProvider,
      Provider<SetStorageSortingDateUseCase> setStorageSortingDateUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider,
      Provider<GetPagingTasksForDayUseCase> getPagingTasksForDayUseCaseProvider,
      Provider<GetTasksByTimeForDayUseCase> getTasksByTimeForDayUseCaseProvider,
      Provider<ConvertToUserLocalStartOfDayUseCase> convertToUserLocalStartOfDayUseCaseProvider,
      Provider<GetFlowFilteringValuesForTaskUseCase> getFlowFilteringValuesForTaskUseCaseProvider,
      Provider<GetFlowSortingForTaskUseCase> getFlowSortingForTaskUseCaseProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<GetFlowProjectUseCase> getFlowProjectUseCaseProvider,
      Provider<IsConnectionInternetUseCase> isConnectionInternetUseCaseProvider,
      Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider,
      Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider,
      Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider,
      Provider<GetFlowStorageIsMyTaskUseCase> getFlowStorageIsMyTaskUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<GetFlowMemberUseCase> getFlowMemberUseCaseProvider) {
    // Plain field copies; their order has no effect because none of the assignments reads another
    // field.
    this.getFlowIs24HoursSettingsUseCaseProvider = getFlowIs24HoursSettingsUseCaseProvider;
    this.getFlowIsStartWeekSundaySettingsUseCaseProvider = getFlowIsStartWeekSundaySettingsUseCaseProvider;
    this.getFlowIsDaysComeFirstSettingsUseCaseProvider = getFlowIsDaysComeFirstSettingsUseCaseProvider;
    this.getFlowStorageSortingDateUseCaseProvider = getFlowStorageSortingDateUseCaseProvider;
    this.setStorageSortingDateUseCaseProvider = setStorageSortingDateUseCaseProvider;
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getFlowStorageProjectIdUseCaseProvider = getFlowStorageProjectIdUseCaseProvider;
    this.getPagingTasksForDayUseCaseProvider = getPagingTasksForDayUseCaseProvider;
    this.getTasksByTimeForDayUseCaseProvider = getTasksByTimeForDayUseCaseProvider;
    this.convertToUserLocalStartOfDayUseCaseProvider = convertToUserLocalStartOfDayUseCaseProvider;
    this.getFlowFilteringValuesForTaskUseCaseProvider = getFlowFilteringValuesForTaskUseCaseProvider;
    this.getFlowSortingForTaskUseCaseProvider = getFlowSortingForTaskUseCaseProvider;
    this.updateTaskUseCaseProvider = updateTaskUseCaseProvider;
    this.getFlowProjectUseCaseProvider = getFlowProjectUseCaseProvider;
    this.isConnectionInternetUseCaseProvider = isConnectionInternetUseCaseProvider;
    this.getFlowSizeMainTextSettingsUseCaseProvider = getFlowSizeMainTextSettingsUseCaseProvider;
    this.getFlowSizeAdditionalTextSettingsUseCaseProvider = getFlowSizeAdditionalTextSettingsUseCaseProvider;
    this.getFlowDistanceBetweenLinesSettingsUseCaseProvider = getFlowDistanceBetweenLinesSettingsUseCaseProvider;
    this.getFlowStorageIsMyTaskUseCaseProvider = getFlowStorageIsMyTaskUseCaseProvider;
    this.getFlowUserIdUseCaseProvider = getFlowUserIdUseCaseProvider;
    this.getFlowMemberUseCaseProvider = getFlowMemberUseCaseProvider;
  }

  /**
   * Each call returns a new view model and resolves every provider again, so scoping is left
   * entirely to the bindings behind the providers.
   */
  @Override
  public WeekRepresentationViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order. If, for example, the tenth provider throws, the first nine have already produced
    // their instances, the exception propagates, and no view model is built.
    return newInstance(getFlowIs24HoursSettingsUseCaseProvider.get(), getFlowIsStartWeekSundaySettingsUseCaseProvider.get(), getFlowIsDaysComeFirstSettingsUseCaseProvider.get(), getFlowStorageSortingDateUseCaseProvider.get(), setStorageSortingDateUseCaseProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get(), getFlowStorageProjectIdUseCaseProvider.get(), getPagingTasksForDayUseCaseProvider.get(), getTasksByTimeForDayUseCaseProvider.get(), convertToUserLocalStartOfDayUseCaseProvider.get(), getFlowFilteringValuesForTaskUseCaseProvider.get(), getFlowSortingForTaskUseCaseProvider.get(), updateTaskUseCaseProvider.get(), getFlowProjectUseCaseProvider.get(), isConnectionInternetUseCaseProvider.get(), getFlowSizeMainTextSettingsUseCaseProvider.get(), getFlowSizeAdditionalTextSettingsUseCaseProvider.get(), getFlowDistanceBetweenLinesSettingsUseCaseProvider.get(), getFlowStorageIsMyTaskUseCaseProvider.get(), getFlowUserIdUseCaseProvider.get(), getFlowMemberUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it builds a new factory on every call,
   * unlike the key factory in this package, which hands out one shared instance.
   */
  public static WeekRepresentationViewModel_Factory create(
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowStorageSortingDateUseCase> getFlowStorageSortingDateUseCaseProvider,
      Provider<SetStorageSortingDateUseCase> setStorageSortingDateUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider,
      Provider<GetPagingTasksForDayUseCase> getPagingTasksForDayUseCaseProvider,
      Provider<GetTasksByTimeForDayUseCase> getTasksByTimeForDayUseCaseProvider,
      Provider<ConvertToUserLocalStartOfDayUseCase> convertToUserLocalStartOfDayUseCaseProvider,
      Provider<GetFlowFilteringValuesForTaskUseCase> getFlowFilteringValuesForTaskUseCaseProvider,
      Provider<GetFlowSortingForTaskUseCase> getFlowSortingForTaskUseCaseProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<GetFlowProjectUseCase> getFlowProjectUseCaseProvider,
      Provider<IsConnectionInternetUseCase> isConnectionInternetUseCaseProvider,
      Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider,
      Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider,
      Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider,
      Provider<GetFlowStorageIsMyTaskUseCase> getFlowStorageIsMyTaskUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<GetFlowMemberUseCase> getFlowMemberUseCaseProvider) {
    // All 22 parameter types are distinct, so passing two providers in swapped positions would not
    // compile rather than silently cross-wiring use cases.
    return new WeekRepresentationViewModel_Factory(getFlowIs24HoursSettingsUseCaseProvider, getFlowIsStartWeekSundaySettingsUseCaseProvider, getFlowIsDaysComeFirstSettingsUseCaseProvider, getFlowStorageSortingDateUseCaseProvider, setStorageSortingDateUseCaseProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider, getFlowStorageProjectIdUseCaseProvider, getPagingTasksForDayUseCaseProvider, getTasksByTimeForDayUseCaseProvider, convertToUserLocalStartOfDayUseCaseProvider, getFlowFilteringValuesForTaskUseCaseProvider, getFlowSortingForTaskUseCaseProvider, updateTaskUseCaseProvider, getFlowProjectUseCaseProvider, isConnectionInternetUseCaseProvider, getFlowSizeMainTextSettingsUseCaseProvider, getFlowSizeAdditionalTextSettingsUseCaseProvider, getFlowDistanceBetweenLinesSettingsUseCaseProvider, getFlowStorageIsMyTaskUseCaseProvider, getFlowUserIdUseCaseProvider, getFlowMemberUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready use case instances, without going through providers;
   * get() delegates here, so construction logic lives in one place.
   */
  public static WeekRepresentationViewModel newInstance(
      GetFlowIs24HoursSettingsUseCase getFlowIs24HoursSettingsUseCase,
      GetFlowIsStartWeekSundaySettingsUseCase getFlowIsStartWeekSundaySettingsUseCase,
      GetFlowIsDaysComeFirstSettingsUseCase getFlowIsDaysComeFirstSettingsUseCase,
      GetFlowStorageSortingDateUseCase getFlowStorageSortingDateUseCase,
      SetStorageSortingDateUseCase setStorageSortingDateUseCase,
      GetFlowTimeZoneSettingsUseCase getFlowStorageTimeZoneSettingsUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetFlowStorageProjectIdUseCase getFlowStorageProjectIdUseCase,
      GetPagingTasksForDayUseCase getPagingTasksForDayUseCase,
      GetTasksByTimeForDayUseCase getTasksByTimeForDayUseCase,
      ConvertToUserLocalStartOfDayUseCase convertToUserLocalStartOfDayUseCase,
      GetFlowFilteringValuesForTaskUseCase getFlowFilteringValuesForTaskUseCase,
      GetFlowSortingForTaskUseCase getFlowSortingForTaskUseCase,
      UpdateTaskUseCase updateTaskUseCase, GetFlowProjectUseCase getFlowProjectUseCase,
      IsConnectionInternetUseCase isConnectionInternetUseCase,
      GetFlowSizeMainTextSettingsUseCase getFlowSizeMainTextSettingsUseCase,
      GetFlowSizeAdditionalTextSettingsUseCase getFlowSizeAdditionalTextSettingsUseCase,
      GetFlowDistanceBetweenLinesSettingsUseCase getFlowDistanceBetweenLinesSettingsUseCase,
      GetFlowStorageIsMyTaskUseCase getFlowStorageIsMyTaskUseCase,
      GetFlowUserIdUseCase getFlowUserIdUseCase, GetFlowMemberUseCase getFlowMemberUseCase) {
    // Forwards arguments strictly by position, so any change to the view model constructor's
    // parameter list must be mirrored in this call, in newInstance, in get(), in create() and in
    // the constructor above.
    return new WeekRepresentationViewModel(getFlowIs24HoursSettingsUseCase, getFlowIsStartWeekSundaySettingsUseCase, getFlowIsDaysComeFirstSettingsUseCase, getFlowStorageSortingDateUseCase, setStorageSortingDateUseCase, getFlowStorageTimeZoneSettingsUseCase, getFlowStorageWorkspaceIdUseCase, getFlowStorageProjectIdUseCase, getPagingTasksForDayUseCase, getTasksByTimeForDayUseCase, convertToUserLocalStartOfDayUseCase, getFlowFilteringValuesForTaskUseCase, getFlowSortingForTaskUseCase, updateTaskUseCase, getFlowProjectUseCase, isConnectionInternetUseCase, getFlowSizeMainTextSettingsUseCase, getFlowSizeAdditionalTextSettingsUseCase, getFlowDistanceBetweenLinesSettingsUseCase, getFlowStorageIsMyTaskUseCase, getFlowUserIdUseCase, getFlowMemberUseCase);
  }
}
