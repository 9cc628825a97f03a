/*
 * Fills five use case fields of a CalendarBottomSheetDialog from providers captured at
 * construction. injectMembers asks each provider once for a value and passes it to a matching
 * public static setter, which writes the field directly. Because the setters are public, a caller
 * can also set a single field without a full injector. The fields are assigned in a fixed order:
 * default calendar, accent color, days-first flag, storage time zone, and then date normalization.
 */
package com.norrirel.presentation.dialogs.bottomSheet.calendar;

import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetStorageTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.NormalizationDateCalendarUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarBottomSheetDialog_MembersInjector implements MembersInjector<CalendarBottomSheetDialog> {
  private final Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider;

  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider;

  // Provides the storage time zone use case, but it fills the field named
  // getCurrentTimeZoneSettingsUseCase.
  private final Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider;

  private final Provider<NormalizationDateCalendarUseCase> normalizationDateCalendarUseCaseProvider;

  // Stores the five providers without calling them, so no use case is created until injectMembers
  // runs.
  public CalendarBottomSheetDialog_MembersInjector(
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider,
      Provider<NormalizationDateCalendarUseCase> normalizationDateCalendarUseCaseProvider) {
    this.getDefaultCalendarUseCaseProvider = getDefaultCalendarUseCaseProvider;
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
    this.getIsDaysComeFirstSettingsUseCaseProvider = getIsDaysComeFirstSettingsUseCaseProvider;
    this.getCurrentTimeZoneSettingsUseCaseProvider = getCurrentTimeZoneSettingsUseCaseProvider;
    this.normalizationDateCalendarUseCaseProvider = normalizationDateCalendarUseCaseProvider;
  }

  // Equivalent to the constructor; no injector is shared between calls.
  public static MembersInjector<CalendarBottomSheetDialog> create(
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider,
      Provider<NormalizationDateCalendarUseCase> normalizationDateCalendarUseCaseProvider) {
    return new CalendarBottomSheetDialog_MembersInjector(getDefaultCalendarUseCaseProvider, getAccentColorSettingsUseCaseProvider, getIsDaysComeFirstSettingsUseCaseProvider, getCurrentTimeZoneSettingsUseCaseProvider, normalizationDateCalendarUseCaseProvider);
  }

  @Override
  public void injectMembers(CalendarBottomSheetDialog instance) {
    // If a provider throws, the fields assigned before it keep their new values and the later ones
    // stay unchanged, so a failed injection can leave the dialog only partly filled.
    injectGetDefaultCalendarUseCase(instance, getDefaultCalendarUseCaseProvider.get());
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
    injectGetIsDaysComeFirstSettingsUseCase(instance, getIsDaysComeFirstSettingsUseCaseProvider.get());
    injectGetCurrentTimeZoneSettingsUseCase(instance, getCurrentTimeZoneSettingsUseCaseProvider.get());
    // A second call to injectMembers repeats all five provider lookups and overwrites every field.
    injectNormalizationDateCalendarUseCase(instance, normalizationDateCalendarUseCaseProvider.get());
  }

  // Each setter writes its argument without a null check, so the matching dialog field must be
  // visible to this package and cannot be private.
  public static void injectGetDefaultCalendarUseCase(CalendarBottomSheetDialog instance,
      GetDefaultCalendarUseCase getDefaultCalendarUseCase) {
    instance.getDefaultCalendarUseCase = getDefaultCalendarUseCase;
  }

  public static void injectGetAccentColorSettingsUseCase(CalendarBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }

  public static void injectGetIsDaysComeFirstSettingsUseCase(CalendarBottomSheetDialog instance,
      GetFlowIsDaysComeFirstSettingsUseCase getIsDaysComeFirstSettingsUseCase) {
    instance.getIsDaysComeFirstSettingsUseCase = getIsDaysComeFirstSettingsUseCase;
  }

  public static void injectGetCurrentTimeZoneSettingsUseCase(CalendarBottomSheetDialog instance,
      GetStorageTimeZoneSettingsUseCase getCurrentTimeZoneSettingsUseCase) {
    instance.getCurrentTimeZoneSettingsUseCase = getCurrentTimeZoneSettingsUseCase;
  }

  public static void injectNormalizationDateCalendarUseCase(CalendarBottomSheetDialog instance,
      NormalizationDateCalendarUseCase normalizationDateCalendarUseCase) {
    instance.normalizationDateCalendarUseCase = normalizationDateCalendarUseCase;
  }
}
