/*
 * Builds EmojisViewModel objects for dependency injection. The injector calls create once to keep
 * a provider of GetEmojisAvatarUseCase, then calls get for each request; get pulls a use case from
 * that provider and hands it to newInstance, which runs the constructor.
 */
package com.norrirel.features.choose.avatar.screens.emojis;

import com.norrirel.domain.usecase.base.account.GetEmojisAvatarUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmojisViewModel_Factory implements Factory<EmojisViewModel> {
  private final Provider<GetEmojisAvatarUseCase> getEmojisAvatarUseCaseProvider;

  public EmojisViewModel_Factory(Provider<GetEmojisAvatarUseCase> getEmojisAvatarUseCaseProvider) {
    this.getEmojisAvatarUseCaseProvider = getEmojisAvatarUseCaseProvider;
  }

  @Override
  public EmojisViewModel get() {
    // The provider is asked again on every call, so whether two ViewModels share one use case
    // depends on the provider's scope, not on this factory.
    return newInstance(getEmojisAvatarUseCaseProvider.get());
  }

  public static EmojisViewModel_Factory create(
      Provider<GetEmojisAvatarUseCase> getEmojisAvatarUseCaseProvider) {
    return new EmojisViewModel_Factory(getEmojisAvatarUseCaseProvider);
  }

  public static EmojisViewModel newInstance(GetEmojisAvatarUseCase getEmojisAvatarUseCase) {
    return new EmojisViewModel(getEmojisAvatarUseCase);
  }
}
