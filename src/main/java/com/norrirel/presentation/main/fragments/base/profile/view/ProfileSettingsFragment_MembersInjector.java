package com.norrirel.presentation.main.fragments.base.profile.view;

import com.norrirel.domain.usecase.base.account.GetFlowNameUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector. The field getNameUserUseCase holds a GetFlowNameUserUseCase.
 */
public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  private final Provider<GetFlowNameUserUseCase> getNameUserUseCaseProvider;

  public ProfileSettingsFragment_MembersInjector(
      Provider<GetFlowNameUserUseCase> getNameUserUseCaseProvider) {
    this.getNameUserUseCaseProvider = getNameUserUseCaseProvider;
  }

  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<GetFlowNameUserUseCase> getNameUserUseCaseProvider) {
    return new ProfileSettingsFragment_MembersInjector(getNameUserUseCaseProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    // Each call gets a fresh value from the provider, and injecting again overwrites the field.
    injectGetNameUserUseCase(instance, getNameUserUseCaseProvider.get());
  }

  public static void injectGetNameUserUseCase(ProfileSettingsFragment instance,
      GetFlowNameUserUseCase getNameUserUseCase) {
    // This writes the field directly, so the field must not be private.
    instance.getNameUserUseCase = getNameUserUseCase;
  }
}
