/*
 * Creates WidgetVM instances for Dagger from an Android Context and nine use cases: task update,
 * internet connection, time zone, theme style, accent color, registration, per-day widget tasks,
 * 24-hour setting and day-ordering setting. The graph builds the factory once through create or
 * the constructor, storing ten providers. Each get call then resolves all ten and hands them to
 * newInstance, which calls the WidgetVM constructor. Nothing is cached here, so every get yields a
 * new view model.
 */
package com.norrirel.widget.receiver;

import android.content.Context;

import com.norrirel.domain.usecase.base.account.GeWidgetTasksByCalendarDayUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowIsRegisteredUseCase;
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetIs24HoursSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.IsConnectionInternetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetVM_Factory implements Factory<WidgetVM> {
  /**
   * Supplies the Context passed as the first WidgetVM argument; which Context this is depends on
   * its binding, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UpdateTaskUseCase> updateTaskUseCaseProvider;

  private final Provider<IsConnectionInternetUseCase> isConnectionInternetUseCaseProvider;

  /**
   * Holds the GetFlowTimeZoneSettingsUseCase provider under the name
   * getFlowStorageTimeZoneSettingsUseCaseProvider; it feeds the fourth WidgetVM argument, right
   * after the connection use case.
   */
  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider;

  private final Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider;

  private final Provider<GetFlowIsRegisteredUseCase> getFlowIsRegisteredUseCaseProvider;

  /**
   * Provider for GeWidgetTasksByCalendarDayUseCase, which feeds the eighth WidgetVM argument,
   * after the registration use case.
   */
  private final Provider<GeWidgetTasksByCalendarDayUseCase> geWidgetTasksByCalendarDayUseCaseProvider;

  private final Provider<GetIs24HoursSettingsUseCase> getIs24HoursSettingsUseCaseProvider;

  private final Provider<GetIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider;

  /**
   * Stores each provider without calling it, so no use case is built until get runs. A null
   * provider is not rejected here and would only fail with a NullPointerException at that later
   * get.
   */
  public WidgetVM_Factory(Provider<Context> contextProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<IsConnectionInternetUseCase> isConnectionInternetUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowIsRegisteredUseCase> getFlowIsRegisteredUseCaseProvider,
      Provider<GeWidgetTasksByCalendarDayUseCase> geWidgetTasksByCalendarDayUseCaseProvider,
      Provider<GetIs24HoursSettingsUseCase> getIs24HoursSettingsUseCaseProvider,
      Provider<GetIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.updateTaskUseCaseProvider = updateTaskUseCaseProvider;
    this.isConnectionInternetUseCaseProvider = isConnectionInternetUseCaseProvider;
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.getFlowThemeStyleSettingsUseCaseProvider = getFlowThemeStyleSettingsUseCaseProvider;
    this.getFlowAccentColorSettingsUseCaseProvider = getFlowAccentColorSettingsUseCaseProvider;
    this.getFlowIsRegisteredUseCaseProvider = getFlowIsRegisteredUseCaseProvider;
    this.geWidgetTasksByCalendarDayUseCaseProvider = geWidgetTasksByCalendarDayUseCaseProvider;
    this.getIs24HoursSettingsUseCaseProvider = getIs24HoursSettingsUseCaseProvider;
    this.getIsDaysComeFirstSettingsUseCaseProvider = getIsDaysComeFirstSettingsUseCaseProvider;
  }

  @Override
  public WidgetVM get() {
    // Resolves the providers in parameter order, from contextProvider through
    // getIsDaysComeFirstSettingsUseCaseProvider, and each once per call. If any provider throws,
    // the exception reaches the caller and no WidgetVM is built. A scoped binding may return the
    // same use case across calls, while an unscoped one returns a new one.
    return newInstance(contextProvider.get(), updateTaskUseCaseProvider.get(), isConnectionInternetUseCaseProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), getFlowThemeStyleSettingsUseCaseProvider.get(), getFlowAccentColorSettingsUseCaseProvider.get(), getFlowIsRegisteredUseCaseProvider.get(), geWidgetTasksByCalendarDayUseCaseProvider.get(), getIs24HoursSettingsUseCaseProvider.get(), getIsDaysComeFirstSettingsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the ten providers in the same order and wraps
   * them without resolving any.
   */
  public static WidgetVM_Factory create(Provider<Context> contextProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<IsConnectionInternetUseCase> isConnectionInternetUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowIsRegisteredUseCase> getFlowIsRegisteredUseCaseProvider,
      Provider<GeWidgetTasksByCalendarDayUseCase> geWidgetTasksByCalendarDayUseCaseProvider,
      Provider<GetIs24HoursSettingsUseCase> getIs24HoursSettingsUseCaseProvider,
      Provider<GetIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider) {
    return new WidgetVM_Factory(contextProvider, updateTaskUseCaseProvider, isConnectionInternetUseCaseProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, getFlowThemeStyleSettingsUseCaseProvider, getFlowAccentColorSettingsUseCaseProvider, getFlowIsRegisteredUseCaseProvider, geWidgetTasksByCalendarDayUseCaseProvider, getIs24HoursSettingsUseCaseProvider, getIsDaysComeFirstSettingsUseCaseProvider);
  }

  /**
   * Builds a WidgetVM straight from ready dependencies and bypasses providers entirely. get uses
   * it, and it can also be called on its own with existing instances.
   */
  public static WidgetVM newInstance(Context context, UpdateTaskUseCase updateTaskUseCase,
      IsConnectionInternetUseCase isConnectionInternetUseCase,
      GetFlowTimeZoneSettingsUseCase getFlowStorageTimeZoneSettingsUseCase,
      GetFlowThemeStyleSettingsUseCase getFlowThemeStyleSettingsUseCase,
      GetFlowAccentColorSettingsUseCase getFlowAccentColorSettingsUseCase,
      GetFlowIsRegisteredUseCase getFlowIsRegisteredUseCase,
      GeWidgetTasksByCalendarDayUseCase geWidgetTasksByCalendarDayUseCase,
      GetIs24HoursSettingsUseCase getIs24HoursSettingsUseCase,
      GetIsDaysComeFirstSettingsUseCase getIsDaysComeFirstSettingsUseCase) {
    // Each of the ten parameters has a distinct type, so an argument order that disagrees with the
    // WidgetVM constructor fails to compile instead of silently mixing up dependencies.
    return new WidgetVM(context, updateTaskUseCase, isConnectionInternetUseCase, getFlowStorageTimeZoneSettingsUseCase, getFlowThemeStyleSettingsUseCase, getFlowAccentColorSettingsUseCase, getFlowIsRegisteredUseCase, geWidgetTasksByCalendarDayUseCase, getIs24HoursSettingsUseCase, getIsDaysComeFirstSettingsUseCase);
  }
}
