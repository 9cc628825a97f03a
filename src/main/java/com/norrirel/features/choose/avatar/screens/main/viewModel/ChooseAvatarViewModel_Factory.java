/*
 * Constructs ChooseAvatarViewModel objects for injection from a provider of GetAvatarsUseCase.
 * create holds the provider once. Each get call obtains a use case from the provider and sends it
 * through newInstance to the constructor.
 */
package com.norrirel.features.choose.avatar.screens.main.viewModel;

import com.norrirel.domain.usecase.base.account.GetAvatarsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseAvatarViewModel_Factory implements Factory<ChooseAvatarViewModel> {
  private final Provider<GetAvatarsUseCase> getAvatarsUseCaseProvider;

  public ChooseAvatarViewModel_Factory(Provider<GetAvatarsUseCase> getAvatarsUseCaseProvider) {
    this.getAvatarsUseCaseProvider = getAvatarsUseCaseProvider;
  }

  @Override
  public ChooseAvatarViewModel get() {
    // Asks the provider on each call, so sharing of the use case follows the provider's scope.
    return newInstance(getAvatarsUseCaseProvider.get());
  }

  public static ChooseAvatarViewModel_Factory create(
      Provider<GetAvatarsUseCase> getAvatarsUseCaseProvider) {
    return new ChooseAvatarViewModel_Factory(getAvatarsUseCaseProvider);
  }

  public static ChooseAvatarViewModel newInstance(GetAvatarsUseCase getAvatarsUseCase) {
    // Builds the object directly for callers that already have a GetAvatarsUseCase.
    return new ChooseAvatarViewModel(getAvatarsUseCase);
  }
}
