/*
 * Fills six use-case fields of a RemindNotificationBottomSheetDialog from Providers the injector
 * holds. The constructor, or the static create method, stores one Provider per dependency.
 * injectMembers then calls get() on each Provider and passes the result to the matching static
 * inject method, which writes it straight into the dialog's field. These are direct field writes
 * from another class in the same package, so those dialog fields cannot be private.
 */
package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view;

import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetStorageTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.NormalizationDateCalendarUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindNotificationBottomSheetDialog_MembersInjector implements MembersInjector<RemindNotificationBottomSheetDialog> {
  /**
   * Providers are kept instead of resolved values, so no use case is obtained until injectMembers
   * runs, and each run asks every Provider again.
   */
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  private final Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider;

  private final Provider<GetFlowIs24HoursSettingsUseCase> getIs24HoursSettingsUseCaseProvider;

  private final Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider;

  private final Provider<NormalizationDateCalendarUseCase> normalizationDateCalendarUseCaseProvider;

  /**
   * Arguments are stored unchanged and unchecked. A null Provider is not caught here; it fails
   * later with a NullPointerException when injectMembers calls get() on it.
   */
  public RemindNotificationBottomSheetDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider,
      Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getIs24HoursSettingsUseCaseProvider,
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<NormalizationDateCalendarUseCase> normalizationDateCalendarUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
    this.getCurrentTimeZoneSettingsUseCaseProvider = getCurrentTimeZoneSettingsUseCaseProvider;
    this.getIsDaysComeFirstSettingsUseCaseProvider = getIsDaysComeFirstSettingsUseCaseProvider;
    this.getIs24HoursSettingsUseCaseProvider = getIs24HoursSettingsUseCaseProvider;
    this.getDefaultCalendarUseCaseProvider = getDefaultCalendarUseCaseProvider;
    this.normalizationDateCalendarUseCaseProvider = normalizationDateCalendarUseCaseProvider;
  }

  /**
   * Takes the same six Providers in the same order as the constructor. Every parameter has a
   * different type, so passing them in the wrong order fails to compile rather than swapping
   * dependencies.
   */
  public static MembersInjector<RemindNotificationBottomSheetDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider,
      Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getIs24HoursSettingsUseCaseProvider,
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<NormalizationDateCalendarUseCase> normalizationDateCalendarUseCaseProvider) {
    return new RemindNotificationBottomSheetDialog_MembersInjector(getAccentColorSettingsUseCaseProvider, getCurrentTimeZoneSettingsUseCaseProvider, getIsDaysComeFirstSettingsUseCaseProvider, getIs24HoursSettingsUseCaseProvider, getDefaultCalendarUseCaseProvider, normalizationDateCalendarUseCaseProvider);
  }

  /**
   * Calls each Provider's get() once per injection, in this order: accent color, time zone,
   * day-first, 24-hour, default calendar, normalization. If one get() throws, the exception
   * propagates and the fields after it stay unassigned. For example, a failure in the 24-hour
   * Provider leaves the default-calendar and normalization fields untouched.
   */
  @Override
  public void injectMembers(RemindNotificationBottomSheetDialog instance) {
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
    injectGetCurrentTimeZoneSettingsUseCase(instance, getCurrentTimeZoneSettingsUseCaseProvider.get());
    injectGetIsDaysComeFirstSettingsUseCase(instance, getIsDaysComeFirstSettingsUseCaseProvider.get());
    injectGetIs24HoursSettingsUseCase(instance, getIs24HoursSettingsUseCaseProvider.get());
    injectGetDefaultCalendarUseCase(instance, getDefaultCalendarUseCaseProvider.get());
    injectNormalizationDateCalendarUseCase(instance, normalizationDateCalendarUseCaseProvider.get());
  }

  /**
   * Static, so a caller holding a ready use case can set this single field without any Provider.
   * The value is written exactly as given, null included.
   */
  public static void injectGetAccentColorSettingsUseCase(
      RemindNotificationBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }

  /**
   * The value is a GetStorageTimeZoneSettingsUseCase, but it is written into the dialog field
   * named getCurrentTimeZoneSettingsUseCase. A search by either name alone misses the other.
   */
  public static void injectGetCurrentTimeZoneSettingsUseCase(
      RemindNotificationBottomSheetDialog instance,
      GetStorageTimeZoneSettingsUseCase getCurrentTimeZoneSettingsUseCase) {
    instance.getCurrentTimeZoneSettingsUseCase = getCurrentTimeZoneSettingsUseCase;
  }

  public static void injectGetIsDaysComeFirstSettingsUseCase(
      RemindNotificationBottomSheetDialog instance,
      GetFlowIsDaysComeFirstSettingsUseCase getIsDaysComeFirstSettingsUseCase) {
    instance.getIsDaysComeFirstSettingsUseCase = getIsDaysComeFirstSettingsUseCase;
  }

  public static void injectGetIs24HoursSettingsUseCase(
      RemindNotificationBottomSheetDialog instance,
      GetFlowIs24HoursSettingsUseCase getIs24HoursSettingsUseCase) {
    instance.getIs24HoursSettingsUseCase = getIs24HoursSettingsUseCase;
  }

  public static void injectGetDefaultCalendarUseCase(
      RemindNotificationBottomSheetDialog instance,
      GetDefaultCalendarUseCase getDefaultCalendarUseCase) {
    instance.getDefaultCalendarUseCase = getDefaultCalendarUseCase;
  }

  /**
   * This is the last write injectMembers makes, so once this call returns, all six fields have
   * been assigned.
   */
  public static void injectNormalizationDateCalendarUseCase(
      RemindNotificationBottomSheetDialog instance,
      NormalizationDateCalendarUseCase normalizationDateCalendarUseCase) {
    instance.normalizationDateCalendarUseCase = normalizationDateCalendarUseCase;
  }
}
