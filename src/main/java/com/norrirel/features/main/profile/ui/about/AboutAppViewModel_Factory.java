/*
 * Builds AboutAppViewModel instances for Dagger. The constructor or create() stores three use-case
 * providers; get() resolves each of them and passes the results to newInstance, which calls the
 * view model constructor with them in a fixed order.
 */
package com.norrirel.features.main.profile.ui.about;

import com.norrirel.domain.usecase.base.account.ClearLocalDataUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase;
import com.norrirel.domain.usecase.base.account.SetIsDevAppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  /**
   * Providers are kept instead of resolved use cases, so dependencies are obtained only when a
   * view model is actually built.
   */
  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  private final Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider;

  private final Provider<SetIsDevAppUseCase> setIsDevAppUseCaseProvider;

  public AboutAppViewModel_Factory(Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider,
      Provider<SetIsDevAppUseCase> setIsDevAppUseCaseProvider) {
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
    this.getFlowIsDevAppUseCaseProvider = getFlowIsDevAppUseCaseProvider;
    this.setIsDevAppUseCaseProvider = setIsDevAppUseCaseProvider;
  }

  @Override
  public AboutAppViewModel get() {
    // Every call queries all three providers again, so whether two view models share use-case
    // objects depends on how those bindings are scoped.
    return newInstance(clearLocalDataUseCaseProvider.get(), getFlowIsDevAppUseCaseProvider.get(), setIsDevAppUseCaseProvider.get());
  }

  public static AboutAppViewModel_Factory create(
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider,
      Provider<SetIsDevAppUseCase> setIsDevAppUseCaseProvider) {
    // create only wraps the providers; nothing is resolved until get() runs.
    return new AboutAppViewModel_Factory(clearLocalDataUseCaseProvider, getFlowIsDevAppUseCaseProvider, setIsDevAppUseCaseProvider);
  }

  public static AboutAppViewModel newInstance(ClearLocalDataUseCase clearLocalDataUseCase,
      GetFlowIsDevAppUseCase getFlowIsDevAppUseCase, SetIsDevAppUseCase setIsDevAppUseCase) {
    // Can also be called directly with use cases that are already built, without going through the
    // providers.
    return new AboutAppViewModel(clearLocalDataUseCase, getFlowIsDevAppUseCase, setIsDevAppUseCase);
  }
}
