/*
 * Fills the two use-case fields of a ProfileSettingsFragment. injectMembers asks each Provider for
 * a value and hands it to a static setter that writes the fragment field directly, so those fields
 * must be visible from this package. The setters can also be called alone to set one field.
 */
package com.norrirel.presentation.main.fragments.base.profile.view;

import com.norrirel.domain.usecase.base.account.GetFlowAvatarUserUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowNameUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector. The field getNameUserUseCase holds a GetFlowNameUserUseCase, and
 * getAvatarUserUseCase a GetFlowAvatarUserUseCase.
 */
public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  private final Provider<GetFlowNameUserUseCase> getNameUserUseCaseProvider;

  private final Provider<GetFlowAvatarUserUseCase> getAvatarUserUseCaseProvider;

  public ProfileSettingsFragment_MembersInjector(
      Provider<GetFlowNameUserUseCase> getNameUserUseCaseProvider,
      Provider<GetFlowAvatarUserUseCase> getAvatarUserUseCaseProvider) {
    this.getNameUserUseCaseProvider = getNameUserUseCaseProvider;
    this.getAvatarUserUseCaseProvider = getAvatarUserUseCaseProvider;
  }

  /**
   * Typed to return MembersInjector rather than the concrete class, so callers depend only on the
   * interface.
   */
  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<GetFlowNameUserUseCase> getNameUserUseCaseProvider,
      Provider<GetFlowAvatarUserUseCase> getAvatarUserUseCaseProvider) {
    return new ProfileSettingsFragment_MembersInjector(getNameUserUseCaseProvider, getAvatarUserUseCaseProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    // Name use case first, then avatar; both providers are queried on every call, so injecting the
    // same fragment again overwrites both fields.
    injectGetNameUserUseCase(instance, getNameUserUseCaseProvider.get());
    injectGetAvatarUserUseCase(instance, getAvatarUserUseCaseProvider.get());
  }

  public static void injectGetNameUserUseCase(ProfileSettingsFragment instance,
      GetFlowNameUserUseCase getNameUserUseCase) {
    instance.getNameUserUseCase = getNameUserUseCase;
  }

  public static void injectGetAvatarUserUseCase(ProfileSettingsFragment instance,
      GetFlowAvatarUserUseCase getAvatarUserUseCase) {
    instance.getAvatarUserUseCase = getAvatarUserUseCase;
  }
}
