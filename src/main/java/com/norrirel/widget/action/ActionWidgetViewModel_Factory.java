/*
 * Builds ActionWidgetViewModel instances from eleven use cases. These are four settings readers
 * (accent color, theme style, time zone and week start), a project flow reader, a project lookup
 * by id, and five Set or Setup use cases for sorting date, workspace id, current project, service
 * type and representation type. Construction only stores providers. get() resolves all eleven on
 * every call, and newInstance passes them positionally to the view-model constructor. The
 * constructor, create() and newInstance all declare the same parameter list in the same order.
 */
package com.norrirel.widget.action;

import com.norrirel.domain.usecase.base.account.GetFlowProjectUseCase;
import com.norrirel.domain.usecase.base.account.GetProjectByIdUseCase;
import com.norrirel.domain.usecase.base.account.SetStorageRepresentationTypeUseCase;
import com.norrirel.domain.usecase.base.account.SetStorageSortingDateUseCase;
import com.norrirel.domain.usecase.base.account.SetupCurrentProjectUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsStartWeekSundaySettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.SetupWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionWidgetViewModel_Factory implements Factory<ActionWidgetViewModel> {
  /**
   * The first four providers yield settings use cases, which reach the view model in this same
   * order.
   */
  private final Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider;

  /**
   * The type is GetFlowTimeZoneSettingsUseCase; the name getFlowStorageTimeZoneSettingsUseCase is
   * used for it consistently in the constructor, create() and newInstance, so search by that name
   * when tracing it here.
   */
  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  private final Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider;

  /**
   * The project flow reader is a separate binding from the by-id lookup held in
   * getProjectByIdUseCaseProvider below.
   */
  private final Provider<GetFlowProjectUseCase> getFlowProjectUseCaseProvider;

  /**
   * From this field on, the Set and Setup use cases are interleaved with the by-id lookup. Every
   * parameter list in this class must repeat exactly this order.
   */
  private final Provider<SetStorageSortingDateUseCase> setStorageSortingDateUseCaseProvider;

  private final Provider<SetupWorkspaceIdUseCase> setupWorkspaceIdUseCaseProvider;

  private final Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider;

  private final Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider;

  private final Provider<SetStorageTypeServiceSettingsUseCase> setStorageTypeServiceSettingsUseCaseProvider;

  private final Provider<SetStorageRepresentationTypeUseCase> setStorageRepresentationTypeUseCaseProvider;

  /**
   * Every argument is stored unchanged with no null check, so a missing provider surfaces only
   * when get() dereferences it.
   */
  public ActionWidgetViewModel_Factory(
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider,
      Provider<GetFlowProjectUseCase> getFlowProjectUseCaseProvider,
      Provider<SetStorageSortingDateUseCase> setStorageSortingDateUseCaseProvider,
      Provider<SetupWorkspaceIdUseCase> setupWorkspaceIdUseCaseProvider,
      Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider,
      Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setStorageTypeServiceSettingsUseCaseProvider,
      Provider<SetStorageRepresentationTypeUseCase> setStorageRepresentationTypeUseCaseProvider) {
    this.getFlowAccentColorSettingsUseCaseProvider = getFlowAccentColorSettingsUseCaseProvider;
    this.getFlowThemeStyleSettingsUseCaseProvider = getFlowThemeStyleSettingsUseCaseProvider;
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.getFlowIsStartWeekSundaySettingsUseCaseProvider = getFlowIsStartWeekSundaySettingsUseCaseProvider;
    this.getFlowProjectUseCaseProvider = getFlowProjectUseCaseProvider;
    this.setStorageSortingDateUseCaseProvider = setStorageSortingDateUseCaseProvider;
    this.setupWorkspaceIdUseCaseProvider = setupWorkspaceIdUseCaseProvider;
    this.setupCurrentProjectUseCaseProvider = setupCurrentProjectUseCaseProvider;
    this.getProjectByIdUseCaseProvider = getProjectByIdUseCaseProvider;
    this.setStorageTypeServiceSettingsUseCaseProvider = setStorageTypeServiceSettingsUseCaseProvider;
    this.setStorageRepresentationTypeUseCaseProvider = setStorageRepresentationTypeUseCaseProvider;
  }

  @Override
  public ActionWidgetViewModel get() {
    // Resolves the eleven providers left to right within one call, so a provider that throws stops
    // the build before any view model exists. For example, if the fifth provider (project flow)
    // throws, the first four have already been resolved and the remaining six are never asked.
    return newInstance(getFlowAccentColorSettingsUseCaseProvider.get(), getFlowThemeStyleSettingsUseCaseProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), getFlowIsStartWeekSundaySettingsUseCaseProvider.get(), getFlowProjectUseCaseProvider.get(), setStorageSortingDateUseCaseProvider.get(), setupWorkspaceIdUseCaseProvider.get(), setupCurrentProjectUseCaseProvider.get(), getProjectByIdUseCaseProvider.get(), setStorageTypeServiceSettingsUseCaseProvider.get(), setStorageRepresentationTypeUseCaseProvider.get());
  }

  /**
   * Takes the same eleven providers as the constructor, in the same order, and returns a fresh
   * factory on each call.
   */
  public static ActionWidgetViewModel_Factory create(
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider,
      Provider<GetFlowProjectUseCase> getFlowProjectUseCaseProvider,
      Provider<SetStorageSortingDateUseCase> setStorageSortingDateUseCaseProvider,
      Provider<SetupWorkspaceIdUseCase> setupWorkspaceIdUseCaseProvider,
      Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider,
      Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setStorageTypeServiceSettingsUseCaseProvider,
      Provider<SetStorageRepresentationTypeUseCase> setStorageRepresentationTypeUseCaseProvider) {
    return new ActionWidgetViewModel_Factory(getFlowAccentColorSettingsUseCaseProvider, getFlowThemeStyleSettingsUseCaseProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, getFlowIsStartWeekSundaySettingsUseCaseProvider, getFlowProjectUseCaseProvider, setStorageSortingDateUseCaseProvider, setupWorkspaceIdUseCaseProvider, setupCurrentProjectUseCaseProvider, getProjectByIdUseCaseProvider, setStorageTypeServiceSettingsUseCaseProvider, setStorageRepresentationTypeUseCaseProvider);
  }

  /**
   * The eleven parameters each have a distinct type, so the compiler rejects a call with arguments
   * out of order. Callers that already hold resolved use cases can build the view model here
   * without providers.
   */
  public static ActionWidgetViewModel newInstance(
      GetFlowAccentColorSettingsUseCase getFlowAccentColorSettingsUseCase,
      GetFlowThemeStyleSettingsUseCase getFlowThemeStyleSettingsUseCase,
      GetFlowTimeZoneSettingsUseCase getFlowStorageTimeZoneSettingsUseCase,
      GetFlowIsStartWeekSundaySettingsUseCase getFlowIsStartWeekSundaySettingsUseCase,
      GetFlowProjectUseCase getFlowProjectUseCase,
      SetStorageSortingDateUseCase setStorageSortingDateUseCase,
      SetupWorkspaceIdUseCase setupWorkspaceIdUseCase,
      SetupCurrentProjectUseCase setupCurrentProjectUseCase,
      GetProjectByIdUseCase getProjectByIdUseCase,
      SetStorageTypeServiceSettingsUseCase setStorageTypeServiceSettingsUseCase,
      SetStorageRepresentationTypeUseCase setStorageRepresentationTypeUseCase) {
    // Passes every parameter unchanged and in declared order, so the view-model constructor must
    // accept these eleven types in this sequence.
    return new ActionWidgetViewModel(getFlowAccentColorSettingsUseCase, getFlowThemeStyleSettingsUseCase, getFlowStorageTimeZoneSettingsUseCase, getFlowIsStartWeekSundaySettingsUseCase, getFlowProjectUseCase, setStorageSortingDateUseCase, setupWorkspaceIdUseCase, setupCurrentProjectUseCase, getProjectByIdUseCase, setStorageTypeServiceSettingsUseCase, setStorageRepresentationTypeUseCase);
  }
}
