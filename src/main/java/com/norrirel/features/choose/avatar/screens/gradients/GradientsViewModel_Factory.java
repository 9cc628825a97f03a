/*
 * Provides GradientsViewModel objects for injection from a provider of GetGradientsAvatarUseCase.
 * create stores the provider once. get then draws a use case on each call and builds the ViewModel
 * through newInstance, which runs the constructor directly.
 */
package com.norrirel.features.choose.avatar.screens.gradients;

import com.norrirel.domain.usecase.base.account.GetGradientsAvatarUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradientsViewModel_Factory implements Factory<GradientsViewModel> {
  private final Provider<GetGradientsAvatarUseCase> getGradientsAvatarUseCaseProvider;

  public GradientsViewModel_Factory(
      Provider<GetGradientsAvatarUseCase> getGradientsAvatarUseCaseProvider) {
    this.getGradientsAvatarUseCaseProvider = getGradientsAvatarUseCaseProvider;
  }

  @Override
  public GradientsViewModel get() {
    // Each call draws a fresh value from the provider. Whether that value is shared depends on the
    // provider's scope.
    return newInstance(getGradientsAvatarUseCaseProvider.get());
  }

  public static GradientsViewModel_Factory create(
      Provider<GetGradientsAvatarUseCase> getGradientsAvatarUseCaseProvider) {
    return new GradientsViewModel_Factory(getGradientsAvatarUseCaseProvider);
  }

  public static GradientsViewModel newInstance(
      GetGradientsAvatarUseCase getGradientsAvatarUseCase) {
    // Lets callers that already hold the use case build the ViewModel without any provider.
    return new GradientsViewModel(getGradientsAvatarUseCase);
  }
}
