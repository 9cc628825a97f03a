/*
 * Fills four use-case fields of a RepeatingBottomSheetDialog from stored Providers. The
 * constructor, or create, keeps one Provider per dependency. injectMembers resolves each Provider
 * with get() and passes the value to a static inject method, which assigns it directly to the
 * dialog's package-visible field. The shape matches the remind-notification injector, but this one
 * has four dependencies and a different order.
 */
package com.norrirel.presentation.dialogs.bottomSheet.repeating;

import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetStorageTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.NormalizationDateCalendarUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepeatingBottomSheetDialog_MembersInjector implements MembersInjector<RepeatingBottomSheetDialog> {
  /**
   * Holding Providers defers resolution: a use case is obtained only when injectMembers runs, once
   * per Provider per call.
   */
  private final Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider;

  private final Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider;

  private final Provider<NormalizationDateCalendarUseCase> normalizationDateCalendarUseCaseProvider;

  /**
   * Stores the Providers as given, with no null checks. A null Provider surfaces only as a
   * NullPointerException inside injectMembers.
   */
  public RepeatingBottomSheetDialog_MembersInjector(
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider,
      Provider<NormalizationDateCalendarUseCase> normalizationDateCalendarUseCaseProvider) {
    this.getDefaultCalendarUseCaseProvider = getDefaultCalendarUseCaseProvider;
    this.getIsDaysComeFirstSettingsUseCaseProvider = getIsDaysComeFirstSettingsUseCaseProvider;
    this.getCurrentTimeZoneSettingsUseCaseProvider = getCurrentTimeZoneSettingsUseCaseProvider;
    this.normalizationDateCalendarUseCaseProvider = normalizationDateCalendarUseCaseProvider;
  }

  /**
   * Parameter types are all distinct, so a reordered call fails to compile instead of silently
   * swapping dependencies.
   */
  public static MembersInjector<RepeatingBottomSheetDialog> create(
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider,
      Provider<NormalizationDateCalendarUseCase> normalizationDateCalendarUseCaseProvider) {
    return new RepeatingBottomSheetDialog_MembersInjector(getDefaultCalendarUseCaseProvider, getIsDaysComeFirstSettingsUseCaseProvider, getCurrentTimeZoneSettingsUseCaseProvider, normalizationDateCalendarUseCaseProvider);
  }

  /**
   * The order here is default calendar, day-first, time zone, normalization, which is not the
   * remind-notification injector's order. If a get() throws, the fields after it remain
   * unassigned. For example, a time-zone failure leaves only the normalization field unset, after
   * the first two fields are already written.
   */
  @Override
  public void injectMembers(RepeatingBottomSheetDialog instance) {
    injectGetDefaultCalendarUseCase(instance, getDefaultCalendarUseCaseProvider.get());
    injectGetIsDaysComeFirstSettingsUseCase(instance, getIsDaysComeFirstSettingsUseCaseProvider.get());
    injectGetCurrentTimeZoneSettingsUseCase(instance, getCurrentTimeZoneSettingsUseCaseProvider.get());
    injectNormalizationDateCalendarUseCase(instance, normalizationDateCalendarUseCaseProvider.get());
  }

  /**
   * Static, so a single field can be set with an existing use case and no Provider. The argument
   * is assigned as is, including null.
   */
  public static void injectGetDefaultCalendarUseCase(RepeatingBottomSheetDialog instance,
      GetDefaultCalendarUseCase getDefaultCalendarUseCase) {
    instance.getDefaultCalendarUseCase = getDefaultCalendarUseCase;
  }

  public static void injectGetIsDaysComeFirstSettingsUseCase(RepeatingBottomSheetDialog instance,
      GetFlowIsDaysComeFirstSettingsUseCase getIsDaysComeFirstSettingsUseCase) {
    instance.getIsDaysComeFirstSettingsUseCase = getIsDaysComeFirstSettingsUseCase;
  }

  /**
   * Writes a GetStorageTimeZoneSettingsUseCase into the field named
   * getCurrentTimeZoneSettingsUseCase; the type name and the field name differ.
   */
  public static void injectGetCurrentTimeZoneSettingsUseCase(RepeatingBottomSheetDialog instance,
      GetStorageTimeZoneSettingsUseCase getCurrentTimeZoneSettingsUseCase) {
    instance.getCurrentTimeZoneSettingsUseCase = getCurrentTimeZoneSettingsUseCase;
  }

  /**
   * Final assignment made by injectMembers; once it returns, all four fields have been written.
   */
  public static void injectNormalizationDateCalendarUseCase(RepeatingBottomSheetDialog instance,
      NormalizationDateCalendarUseCase normalizationDateCalendarUseCase) {
    instance.normalizationDateCalendarUseCase = normalizationDateCalendarUseCase;
  }
}
