/*
 * Builds CreateFunnelViewModel from three use cases: CreateFunnelUseCase,
 * GetFlowFirstCurrenciesCrmUseCase and GetFlowStorageWorkspaceIdUseCase. create() stores their
 * providers in a new factory. Each get() resolves every provider once, in constructor order, and
 * passes the values to newInstance. newInstance is the only call to the ViewModel constructor, so
 * a change to that constructor must be matched in the fields, both static methods and get().
 */
package com.norrirel.features.main.crm_manager.funnels.screens.create;

import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.currencies.GetFlowFirstCurrenciesCrmUseCase;
import com.norrirel.domain.usecase.crm.funnel.CreateFunnelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CreateFunnelViewModel_Factory implements Factory<CreateFunnelViewModel> {
  // Providers are kept rather than values, so each dependency is resolved only when a ViewModel is
  // actually built.
  private final Provider<CreateFunnelUseCase> createFunnelUseCaseProvider;

  private final Provider<GetFlowFirstCurrenciesCrmUseCase> getFlowFirstCurrenciesCrmUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  public CreateFunnelViewModel_Factory(
      Provider<CreateFunnelUseCase> createFunnelUseCaseProvider,
      Provider<GetFlowFirstCurrenciesCrmUseCase> getFlowFirstCurrenciesCrmUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider) {
    this.createFunnelUseCaseProvider = createFunnelUseCaseProvider;
    this.getFlowFirstCurrenciesCrmUseCaseProvider = getFlowFirstCurrenciesCrmUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public CreateFunnelViewModel get() {
    // The argument order must match the CreateFunnelViewModel constructor. Each position has its
    // own declared type, so a misplaced argument is caught at compile time.
    return newInstance(createFunnelUseCaseProvider.get(), getFlowFirstCurrenciesCrmUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get());
  }

  public static CreateFunnelViewModel_Factory create(
      Provider<CreateFunnelUseCase> createFunnelUseCaseProvider,
      Provider<GetFlowFirstCurrenciesCrmUseCase> getFlowFirstCurrenciesCrmUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider) {
    // Unlike the key factories, this returns a new factory on every call, because each one holds
    // the providers passed in.
    return new CreateFunnelViewModel_Factory(createFunnelUseCaseProvider, getFlowFirstCurrenciesCrmUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider);
  }

  // Callers that already hold the three use cases can call this directly and skip the providers.
  public static CreateFunnelViewModel newInstance(CreateFunnelUseCase createFunnelUseCase,
      GetFlowFirstCurrenciesCrmUseCase getFlowFirstCurrenciesCrmUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase) {
    return new CreateFunnelViewModel(createFunnelUseCase, getFlowFirstCurrenciesCrmUseCase, getFlowStorageWorkspaceIdUseCase);
  }
}
