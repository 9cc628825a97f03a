/*
 * Builds StatusConnectViewModel instances from a single IsConnectionInternetUseCase provider
 * stored at construction. Each get() call resolves the provider and passes the result to the
 * static newInstance, which calls the view model constructor. create wraps the constructor, and
 * newInstance serves callers that already have the use case.
 */
package com.norrirel.features.status_connect.ui;

import com.norrirel.domain.usecase.base.settings.IsConnectionInternetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusConnectViewModel_Factory implements Factory<StatusConnectViewModel> {
  private final Provider<IsConnectionInternetUseCase> isConnectionInternetUseCaseProvider;

  public StatusConnectViewModel_Factory(
      Provider<IsConnectionInternetUseCase> isConnectionInternetUseCaseProvider) {
    this.isConnectionInternetUseCaseProvider = isConnectionInternetUseCaseProvider;
  }

  @Override
  public StatusConnectViewModel get() {
    // The provider is read again on every call, and a new view model is returned each time.
    return newInstance(isConnectionInternetUseCaseProvider.get());
  }

  public static StatusConnectViewModel_Factory create(
      Provider<IsConnectionInternetUseCase> isConnectionInternetUseCaseProvider) {
    return new StatusConnectViewModel_Factory(isConnectionInternetUseCaseProvider);
  }

  public static StatusConnectViewModel newInstance(
      IsConnectionInternetUseCase isConnectionInternetUseCase) {
    return new StatusConnectViewModel(isConnectionInternetUseCase);
  }
}
