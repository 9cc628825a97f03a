/*
 * Builds CustomFieldSettingsViewModel instances for the dependency-injection graph. The
 * constructor stores nine Provider objects, one per use case. get() resolves each provider and
 * passes the results to newInstance, which calls the view model's constructor. create() is the
 * static way to wire a factory from providers, and newInstance lets callers that already hold the
 * nine use cases skip the providers. No use case is obtained until get() runs, so building the
 * factory touches nothing but references.
 */
package com.norrirel.features.main.custom_field.screens.settings;

import com.norrirel.domain.usecase.base.account.CreateOptionCustomFieldUseCase;
import com.norrirel.domain.usecase.base.account.DeleteCustomFieldUseCase;
import com.norrirel.domain.usecase.base.account.TransferCustomFieldUseCase;
import com.norrirel.domain.usecase.base.account.UpdateCustomFieldUseCase;
import com.norrirel.domain.usecase.base.cusomField.options.GetFlowOptionsCustomFieldUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.currencies.GetFlowCurrenciesCrmUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFlowFunnelsByWorkspaceUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetRemoteFunnelsByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so the graph treats it as a Provider of
 * CustomFieldSettingsViewModel. It keeps no view model itself and holds no state beyond the nine
 * final provider fields.
 */
public final class CustomFieldSettingsViewModel_Factory implements Factory<CustomFieldSettingsViewModel> {
  /**
   * Each provider field is read only inside get(). They are final and set once by the constructor,
   * so one factory keeps resolving the same nine sources for its whole life.
   */
  private final Provider<DeleteCustomFieldUseCase> deleteCustomFieldUseCaseProvider;

  private final Provider<UpdateCustomFieldUseCase> updateCustomFieldUseCaseProvider;

  private final Provider<TransferCustomFieldUseCase> transferCustomFieldUseCaseProvider;

  private final Provider<GetFlowOptionsCustomFieldUseCase> getFlowOptionsCustomFieldUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<CreateOptionCustomFieldUseCase> createOptionCustomFieldUseCaseProvider;

  private final Provider<GetFlowFunnelsByWorkspaceUseCase> getFlowFunnelsByWorkspaceUseCaseProvider;

  private final Provider<GetRemoteFunnelsByWorkspaceUseCase> getRemoteFunnelsByWorkspaceUseCaseProvider;

  private final Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider;

  /**
   * Stores the providers as given, without null checks; a null provider surfaces only as a
   * NullPointerException when get() calls it, not here.
   */
  public CustomFieldSettingsViewModel_Factory(
      Provider<DeleteCustomFieldUseCase> deleteCustomFieldUseCaseProvider,
      Provider<UpdateCustomFieldUseCase> updateCustomFieldUseCaseProvider,
      Provider<TransferCustomFieldUseCase> transferCustomFieldUseCaseProvider,
      Provider<GetFlowOptionsCustomFieldUseCase> getFlowOptionsCustomFieldUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<CreateOptionCustomFieldUseCase> createOptionCustomFieldUseCaseProvider,
      Provider<GetFlowFunnelsByWorkspaceUseCase> getFlowFunnelsByWorkspaceUseCaseProvider,
      Provider<GetRemoteFunnelsByWorkspaceUseCase> getRemoteFunnelsByWorkspaceUseCaseProvider,
      Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider) {
    this.deleteCustomFieldUseCaseProvider = deleteCustomFieldUseCaseProvider;
    this.updateCustomFieldUseCaseProvider = updateCustomFieldUseCaseProvider;
    this.transferCustomFieldUseCaseProvider = transferCustomFieldUseCaseProvider;
    this.getFlowOptionsCustomFieldUseCaseProvider = getFlowOptionsCustomFieldUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.createOptionCustomFieldUseCaseProvider = createOptionCustomFieldUseCaseProvider;
    this.getFlowFunnelsByWorkspaceUseCaseProvider = getFlowFunnelsByWorkspaceUseCaseProvider;
    this.getRemoteFunnelsByWorkspaceUseCaseProvider = getRemoteFunnelsByWorkspaceUseCaseProvider;
    this.getCurrenciesCrmUseCaseProvider = getCurrenciesCrmUseCaseProvider;
  }

  @Override
  public CustomFieldSettingsViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // delete first and currencies last. Every call builds a new view model through newInstance,
    // while whether each use case is fresh or shared depends on how its provider is bound.
    return newInstance(deleteCustomFieldUseCaseProvider.get(), updateCustomFieldUseCaseProvider.get(), transferCustomFieldUseCaseProvider.get(), getFlowOptionsCustomFieldUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get(), createOptionCustomFieldUseCaseProvider.get(), getFlowFunnelsByWorkspaceUseCaseProvider.get(), getRemoteFunnelsByWorkspaceUseCaseProvider.get(), getCurrenciesCrmUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that adds no caching, so two calls with the same
   * providers give two distinct factories.
   */
  public static CustomFieldSettingsViewModel_Factory create(
      Provider<DeleteCustomFieldUseCase> deleteCustomFieldUseCaseProvider,
      Provider<UpdateCustomFieldUseCase> updateCustomFieldUseCaseProvider,
      Provider<TransferCustomFieldUseCase> transferCustomFieldUseCaseProvider,
      Provider<GetFlowOptionsCustomFieldUseCase> getFlowOptionsCustomFieldUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<CreateOptionCustomFieldUseCase> createOptionCustomFieldUseCaseProvider,
      Provider<GetFlowFunnelsByWorkspaceUseCase> getFlowFunnelsByWorkspaceUseCaseProvider,
      Provider<GetRemoteFunnelsByWorkspaceUseCase> getRemoteFunnelsByWorkspaceUseCaseProvider,
      Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider) {
    return new CustomFieldSettingsViewModel_Factory(deleteCustomFieldUseCaseProvider, updateCustomFieldUseCaseProvider, transferCustomFieldUseCaseProvider, getFlowOptionsCustomFieldUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider, createOptionCustomFieldUseCaseProvider, getFlowFunnelsByWorkspaceUseCaseProvider, getRemoteFunnelsByWorkspaceUseCaseProvider, getCurrenciesCrmUseCaseProvider);
  }

  /**
   * Parameters follow the view model's constructor order. Because the nine types are all distinct,
   * any mismatch between this list, the call below and the constructor fails to compile rather
   * than silently swapping dependencies.
   */
  public static CustomFieldSettingsViewModel newInstance(
      DeleteCustomFieldUseCase deleteCustomFieldUseCase,
      UpdateCustomFieldUseCase updateCustomFieldUseCase,
      TransferCustomFieldUseCase transferCustomFieldUseCase,
      GetFlowOptionsCustomFieldUseCase getFlowOptionsCustomFieldUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      CreateOptionCustomFieldUseCase createOptionCustomFieldUseCase,
      GetFlowFunnelsByWorkspaceUseCase getFlowFunnelsByWorkspaceUseCase,
      GetRemoteFunnelsByWorkspaceUseCase getRemoteFunnelsByWorkspaceUseCase,
      GetFlowCurrenciesCrmUseCase getCurrenciesCrmUseCase) {
    return new CustomFieldSettingsViewModel(deleteCustomFieldUseCase, updateCustomFieldUseCase, transferCustomFieldUseCase, getFlowOptionsCustomFieldUseCase, getFlowStorageWorkspaceIdUseCase, createOptionCustomFieldUseCase, getFlowFunnelsByWorkspaceUseCase, getRemoteFunnelsByWorkspaceUseCase, getCurrenciesCrmUseCase);
  }
}
