/*
 * Builds ServicePermissionViewModel for dependency injection from four use cases: the tariff id
 * and workspace id lookups, the services available to a member, and a permission change. The graph
 * calls create once with four providers and keeps them in final fields. Each get call then pulls
 * one value from every provider and hands them to newInstance, which calls the constructor.
 * Callers that already hold the use cases can call newInstance directly and skip the providers.
 */
package com.norrirel.features.main.services.screens.members.servicePermission;

import com.norrirel.domain.usecase.base.availableServices.ChangeServicePermissionUseCase;
import com.norrirel.domain.usecase.base.availableServices.GetAvailableServicesByMemberIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageTariffIdWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the injection graph use get as its source of new view models;
 * the only state is the four providers fixed at construction.
 */
public final class ServicePermissionViewModel_Factory implements Factory<ServicePermissionViewModel> {
  private final Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetAvailableServicesByMemberIdUseCase> getAvailableServicesByMemberIdUseCaseProvider;

  private final Provider<ChangeServicePermissionUseCase> changeServicePermissionUseCaseProvider;

  public ServicePermissionViewModel_Factory(
      Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetAvailableServicesByMemberIdUseCase> getAvailableServicesByMemberIdUseCaseProvider,
      Provider<ChangeServicePermissionUseCase> changeServicePermissionUseCaseProvider) {
    // Only assignments happen here; no provider is read while the factory is built, so
    // constructing it creates no use case.
    this.getFlowStorageTariffIdWorkspaceUseCaseProvider = getFlowStorageTariffIdWorkspaceUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getAvailableServicesByMemberIdUseCaseProvider = getAvailableServicesByMemberIdUseCaseProvider;
    this.changeServicePermissionUseCaseProvider = changeServicePermissionUseCaseProvider;
  }

  @Override
  public ServicePermissionViewModel get() {
    // Providers are read on every call rather than once at construction, so each view model gets
    // whatever the providers yield at that moment. The argument order must match the parameters of
    // newInstance.
    return newInstance(getFlowStorageTariffIdWorkspaceUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get(), getAvailableServicesByMemberIdUseCaseProvider.get(), changeServicePermissionUseCaseProvider.get());
  }

  public static ServicePermissionViewModel_Factory create(
      Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetAvailableServicesByMemberIdUseCase> getAvailableServicesByMemberIdUseCaseProvider,
      Provider<ChangeServicePermissionUseCase> changeServicePermissionUseCaseProvider) {
    // Static entry point that the graph uses instead of the constructor. It adds no checks, so a
    // null provider fails only later, when get dereferences it.
    return new ServicePermissionViewModel_Factory(getFlowStorageTariffIdWorkspaceUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider, getAvailableServicesByMemberIdUseCaseProvider, changeServicePermissionUseCaseProvider);
  }

  public static ServicePermissionViewModel newInstance(
      GetFlowStorageTariffIdWorkspaceUseCase getFlowStorageTariffIdWorkspaceUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetAvailableServicesByMemberIdUseCase getAvailableServicesByMemberIdUseCase,
      ChangeServicePermissionUseCase changeServicePermissionUseCase) {
    // Passes the four use cases to the constructor by position, with no null checks.
    return new ServicePermissionViewModel(getFlowStorageTariffIdWorkspaceUseCase, getFlowStorageWorkspaceIdUseCase, getAvailableServicesByMemberIdUseCase, changeServicePermissionUseCase);
  }
}
