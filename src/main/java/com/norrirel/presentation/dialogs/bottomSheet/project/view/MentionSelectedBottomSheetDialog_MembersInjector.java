/*
 * Puts a GetFlowAccentColorSettingsUseCase into a MentionSelectedBottomSheetDialog. The
 * constructor and create only store the provider. The provider is resolved inside injectMembers,
 * so every injection asks it again, and the binding decides whether a new or a shared instance
 * comes back.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.view;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MentionSelectedBottomSheetDialog_MembersInjector implements MembersInjector<MentionSelectedBottomSheetDialog> {
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public MentionSelectedBottomSheetDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  /**
   * This static entry point wraps the provider without resolving it, so building the injector
   * never builds the use case.
   */
  public static MembersInjector<MentionSelectedBottomSheetDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new MentionSelectedBottomSheetDialog_MembersInjector(getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(MentionSelectedBottomSheetDialog instance) {
    // Calling the injector twice on the same dialog pulls from the provider twice and overwrites
    // the field with the second result.
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetAccentColorSettingsUseCase(
      MentionSelectedBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    // This is a direct field write from another class in the same package, so the dialog's field
    // must not be private.
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
