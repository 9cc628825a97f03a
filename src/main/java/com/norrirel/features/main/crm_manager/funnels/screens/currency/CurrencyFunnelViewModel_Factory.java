/*
 * Builds CurrencyFunnelViewModel instances for Dagger from three providers: remote currencies,
 * flow currencies and the stored workspace id use case. The providers are captured once in the
 * constructor. get() resolves all three on each request and passes them to newInstance, which
 * calls the view model constructor, so no view model is cached here. create gives the static path
 * for obtaining the factory.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.currency;

import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.currencies.GetFlowCurrenciesCrmUseCase;
import com.norrirel.domain.usecase.crm.currencies.GetRemoteCurrenciesCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyFunnelViewModel_Factory implements Factory<CurrencyFunnelViewModel> {
  private final Provider<GetRemoteCurrenciesCrmUseCase> getRemoteCurrenciesCrmUseCaseProvider;

  /**
   * Holds the GetFlowCurrenciesCrmUseCase provider, which feeds the second constructor argument.
   */
  private final Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  public CurrencyFunnelViewModel_Factory(
      Provider<GetRemoteCurrenciesCrmUseCase> getRemoteCurrenciesCrmUseCaseProvider,
      Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.getRemoteCurrenciesCrmUseCaseProvider = getRemoteCurrenciesCrmUseCaseProvider;
    this.getCurrenciesCrmUseCaseProvider = getCurrenciesCrmUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public CurrencyFunnelViewModel get() {
    // Arguments follow constructor order; the three types differ, so swapping them would fail to
    // compile rather than mix up dependencies.
    return newInstance(getRemoteCurrenciesCrmUseCaseProvider.get(), getCurrenciesCrmUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  public static CurrencyFunnelViewModel_Factory create(
      Provider<GetRemoteCurrenciesCrmUseCase> getRemoteCurrenciesCrmUseCaseProvider,
      Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new CurrencyFunnelViewModel_Factory(getRemoteCurrenciesCrmUseCaseProvider, getCurrenciesCrmUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the three use cases.
   */
  public static CurrencyFunnelViewModel newInstance(
      GetRemoteCurrenciesCrmUseCase getRemoteCurrenciesCrmUseCase,
      GetFlowCurrenciesCrmUseCase getCurrenciesCrmUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase) {
    return new CurrencyFunnelViewModel(getRemoteCurrenciesCrmUseCase, getCurrenciesCrmUseCase, getStorageWorkspaceIdUseCase);
  }
}
