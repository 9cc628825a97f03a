/*
 * Builds CurrencyFunnelViewModel instances for dependency injection from three use cases: remote
 * CRM currencies, flow CRM currencies, and stored workspace id. The constructor keeps one provider
 * for each. get() pulls a use case from every provider and passes them to newInstance, which calls
 * the ViewModel constructor. create() wraps the given providers in a new factory.
 */
package com.norrirel.features.choose.currency;

import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.currencies.GetFlowCurrenciesCrmUseCase;
import com.norrirel.domain.usecase.crm.currencies.GetRemoteCurrenciesCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyFunnelViewModel_Factory implements Factory<CurrencyFunnelViewModel> {
  private final Provider<GetRemoteCurrenciesCrmUseCase> getRemoteCurrenciesCrmUseCaseProvider;

  /**
   * Holds the provider for the flow-currencies use case, which becomes the constructor's second
   * argument.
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

  /**
   * A new ViewModel comes from every call. The providers are read at call time in the order
   * remote, flow, storage, matching the constructor's parameter order.
   */
  @Override
  public CurrencyFunnelViewModel get() {
    return newInstance(getRemoteCurrenciesCrmUseCaseProvider.get(), getCurrenciesCrmUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  public static CurrencyFunnelViewModel_Factory create(
      Provider<GetRemoteCurrenciesCrmUseCase> getRemoteCurrenciesCrmUseCaseProvider,
      Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new CurrencyFunnelViewModel_Factory(getRemoteCurrenciesCrmUseCaseProvider, getCurrenciesCrmUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * The three parameter types are distinct, so the compiler rejects any mix-up in this argument
   * order.
   */
  public static CurrencyFunnelViewModel newInstance(
      GetRemoteCurrenciesCrmUseCase getRemoteCurrenciesCrmUseCase,
      GetFlowCurrenciesCrmUseCase getCurrenciesCrmUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase) {
    return new CurrencyFunnelViewModel(getRemoteCurrenciesCrmUseCase, getCurrenciesCrmUseCase, getStorageWorkspaceIdUseCase);
  }
}
