/*
 * Builds SearchTasksViewModel instances for Dagger from nine providers: a task paging search, a
 * workspace id lookup, a task update, and six settings flows for time zone, 24-hour clock,
 * day-first dates, main and additional text size and line spacing. create stores the providers.
 * get resolves each one in constructor order and hands the results to newInstance, which calls the
 * constructor directly. No provider is touched until get runs, so a failing binding surfaces only
 * when a view model is requested.
 */
package com.norrirel.features.main.global_search.screens.tasks.tasks;

import com.norrirel.domain.usecase.base.account.SearchTasksPagingUseCase;
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowDistanceBetweenLinesSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowSizeAdditionalTextSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowSizeMainTextSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTasksViewModel_Factory implements Factory<SearchTasksViewModel> {
  private final Provider<SearchTasksPagingUseCase> searchTasksPagingUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider;

  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  private final Provider<UpdateTaskUseCase> updateTaskUseCaseProvider;

  private final Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider;

  private final Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider;

  private final Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider;

  private final Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider;

  /**
   * All nine parameter types differ, so passing providers in the wrong order fails to compile
   * rather than silently swapping dependencies. Adding a dependency means changing the fields,
   * this constructor, create, get and newInstance together.
   */
  public SearchTasksViewModel_Factory(
      Provider<SearchTasksPagingUseCase> searchTasksPagingUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider,
      Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider,
      Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider) {
    // Providers are kept as given, with no null check, so a null one fails only when get calls it.
    this.searchTasksPagingUseCaseProvider = searchTasksPagingUseCaseProvider;
    this.getWorkspaceIdUseCaseProvider = getWorkspaceIdUseCaseProvider;
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.updateTaskUseCaseProvider = updateTaskUseCaseProvider;
    this.getFlowIs24HoursSettingsUseCaseProvider = getFlowIs24HoursSettingsUseCaseProvider;
    this.getFlowIsDaysComeFirstSettingsUseCaseProvider = getFlowIsDaysComeFirstSettingsUseCaseProvider;
    this.getFlowSizeMainTextSettingsUseCaseProvider = getFlowSizeMainTextSettingsUseCaseProvider;
    this.getFlowSizeAdditionalTextSettingsUseCaseProvider = getFlowSizeAdditionalTextSettingsUseCaseProvider;
    this.getFlowDistanceBetweenLinesSettingsUseCaseProvider = getFlowDistanceBetweenLinesSettingsUseCaseProvider;
  }

  @Override
  public SearchTasksViewModel get() {
    // Calls get on every provider each time, in constructor-parameter order. Whether the use cases
    // are new objects or shared ones depends on how each provider is bound, so two view models may
    // or may not share them.
    return newInstance(searchTasksPagingUseCaseProvider.get(), getWorkspaceIdUseCaseProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), updateTaskUseCaseProvider.get(), getFlowIs24HoursSettingsUseCaseProvider.get(), getFlowIsDaysComeFirstSettingsUseCaseProvider.get(), getFlowSizeMainTextSettingsUseCaseProvider.get(), getFlowSizeAdditionalTextSettingsUseCaseProvider.get(), getFlowDistanceBetweenLinesSettingsUseCaseProvider.get());
  }

  public static SearchTasksViewModel_Factory create(
      Provider<SearchTasksPagingUseCase> searchTasksPagingUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider,
      Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider,
      Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new SearchTasksViewModel_Factory(searchTasksPagingUseCaseProvider, getWorkspaceIdUseCaseProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, updateTaskUseCaseProvider, getFlowIs24HoursSettingsUseCaseProvider, getFlowIsDaysComeFirstSettingsUseCaseProvider, getFlowSizeMainTextSettingsUseCaseProvider, getFlowSizeAdditionalTextSettingsUseCaseProvider, getFlowDistanceBetweenLinesSettingsUseCaseProvider);
  }

  public static SearchTasksViewModel newInstance(SearchTasksPagingUseCase searchTasksPagingUseCase,
      GetStorageWorkspaceIdUseCase getWorkspaceIdUseCase,
      GetFlowTimeZoneSettingsUseCase getFlowStorageTimeZoneSettingsUseCase,
      UpdateTaskUseCase updateTaskUseCase, GetFlowIs24HoursSettingsUseCase getFlowIs24HoursSettingsUseCase,
      GetFlowIsDaysComeFirstSettingsUseCase getFlowIsDaysComeFirstSettingsUseCase,
      GetFlowSizeMainTextSettingsUseCase getFlowSizeMainTextSettingsUseCase,
      GetFlowSizeAdditionalTextSettingsUseCase getFlowSizeAdditionalTextSettingsUseCase,
      GetFlowDistanceBetweenLinesSettingsUseCase getFlowDistanceBetweenLinesSettingsUseCase) {
    // Lets code that already holds the nine use cases build the view model without going through
    // providers. get also funnels through here, so this is the one call that reaches the
    // constructor.
    return new SearchTasksViewModel(searchTasksPagingUseCase, getWorkspaceIdUseCase, getFlowStorageTimeZoneSettingsUseCase, updateTaskUseCase, getFlowIs24HoursSettingsUseCase, getFlowIsDaysComeFirstSettingsUseCase, getFlowSizeMainTextSettingsUseCase, getFlowSizeAdditionalTextSettingsUseCase, getFlowDistanceBetweenLinesSettingsUseCase);
  }
}
