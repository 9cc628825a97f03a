/*
 * Injects five settings use cases into a CreateTaskBottomDialog. The constructor stores one
 * Provider per dialog field. injectMembers queries each provider in turn and passes the value to a
 * matching static setter, which assigns the field directly, so those fields must be reachable from
 * this package. create offers the same construction as a static method typed as MembersInjector,
 * and each setter can be called alone to fill a single field.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view;

import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetStorageTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.NormalizationDateCalendarUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTaskBottomDialog_MembersInjector implements MembersInjector<CreateTaskBottomDialog> {
  /**
   * Its value is stored in the dialog field getAccentColorSettingsUseCase, whose name leaves out
   * the Flow part of the type name.
   */
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  private final Provider<NormalizationDateCalendarUseCase> normalizationDateCalendarUseCaseProvider;

  private final Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider;

  /**
   * Supplies a GetStorageTimeZoneSettingsUseCase even though the field, the setter and the dialog
   * member are all named getCurrentTimeZoneSettingsUseCase.
   */
  private final Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider;

  public CreateTaskBottomDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider,
      Provider<NormalizationDateCalendarUseCase> normalizationDateCalendarUseCaseProvider,
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
    this.normalizationDateCalendarUseCaseProvider = normalizationDateCalendarUseCaseProvider;
    this.getDefaultCalendarUseCaseProvider = getDefaultCalendarUseCaseProvider;
    this.getIsDaysComeFirstSettingsUseCaseProvider = getIsDaysComeFirstSettingsUseCaseProvider;
    this.getCurrentTimeZoneSettingsUseCaseProvider = getCurrentTimeZoneSettingsUseCaseProvider;
  }

  /**
   * The five providers must be passed in field order; each parameter type differs, so a mix-up
   * fails to compile.
   */
  public static MembersInjector<CreateTaskBottomDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider,
      Provider<NormalizationDateCalendarUseCase> normalizationDateCalendarUseCaseProvider,
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider) {
    return new CreateTaskBottomDialog_MembersInjector(getAccentColorSettingsUseCaseProvider, normalizationDateCalendarUseCaseProvider, getDefaultCalendarUseCaseProvider, getIsDaysComeFirstSettingsUseCaseProvider, getCurrentTimeZoneSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(CreateTaskBottomDialog instance) {
    // Each provider is queried just before its field is assigned: if one get throws, the fields
    // above it stay set and the ones below stay unassigned for that call.
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
    injectNormalizationDateCalendarUseCase(instance, normalizationDateCalendarUseCaseProvider.get());
    injectGetDefaultCalendarUseCase(instance, getDefaultCalendarUseCaseProvider.get());
    injectGetIsDaysComeFirstSettingsUseCase(instance, getIsDaysComeFirstSettingsUseCaseProvider.get());
    // Last field set; after this line all five fields have been assigned, unless an earlier
    // provider threw.
    injectGetCurrentTimeZoneSettingsUseCase(instance, getCurrentTimeZoneSettingsUseCaseProvider.get());
  }

  public static void injectGetAccentColorSettingsUseCase(CreateTaskBottomDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }

  public static void injectNormalizationDateCalendarUseCase(CreateTaskBottomDialog instance,
      NormalizationDateCalendarUseCase normalizationDateCalendarUseCase) {
    instance.normalizationDateCalendarUseCase = normalizationDateCalendarUseCase;
  }

  public static void injectGetDefaultCalendarUseCase(CreateTaskBottomDialog instance,
      GetDefaultCalendarUseCase getDefaultCalendarUseCase) {
    instance.getDefaultCalendarUseCase = getDefaultCalendarUseCase;
  }

  /**
   * Like the other setters, this is a plain field write with no null check, so whatever value is
   * passed, null included, is stored as is.
   */
  public static void injectGetIsDaysComeFirstSettingsUseCase(CreateTaskBottomDialog instance,
      GetFlowIsDaysComeFirstSettingsUseCase getIsDaysComeFirstSettingsUseCase) {
    instance.getIsDaysComeFirstSettingsUseCase = getIsDaysComeFirstSettingsUseCase;
  }

  public static void injectGetCurrentTimeZoneSettingsUseCase(CreateTaskBottomDialog instance,
      GetStorageTimeZoneSettingsUseCase getCurrentTimeZoneSettingsUseCase) {
    instance.getCurrentTimeZoneSettingsUseCase = getCurrentTimeZoneSettingsUseCase;
  }
}
