/*
 * Builds SettingsStatusesViewModel instances from three providers: an update-status use case and
 * two use cases named for reading the stored funnel and workspace ids. get() resolves each
 * provider once per call and passes the results through newInstance to the constructor. Each call
 * therefore yields a new view model, built from whatever instances the providers return at that
 * moment.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.settings;

import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetStorageFunnelIdUseCase;
import com.norrirel.domain.usecase.crm.statuses.UpdateStatusCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsStatusesViewModel_Factory implements Factory<SettingsStatusesViewModel> {
  private final Provider<UpdateStatusCrmUseCase> updateStatusCrmUseCaseProvider;

  private final Provider<GetStorageFunnelIdUseCase> getStorageFunnelIdUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  public SettingsStatusesViewModel_Factory(
      Provider<UpdateStatusCrmUseCase> updateStatusCrmUseCaseProvider,
      Provider<GetStorageFunnelIdUseCase> getStorageFunnelIdUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.updateStatusCrmUseCaseProvider = updateStatusCrmUseCaseProvider;
    this.getStorageFunnelIdUseCaseProvider = getStorageFunnelIdUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public SettingsStatusesViewModel get() {
    // Argument order must match newInstance. Here the funnel provider comes before the workspace
    // provider, unlike the workspace-first order in the column settings factory. Because the types
    // differ, a swap would not compile.
    return newInstance(updateStatusCrmUseCaseProvider.get(), getStorageFunnelIdUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  public static SettingsStatusesViewModel_Factory create(
      Provider<UpdateStatusCrmUseCase> updateStatusCrmUseCaseProvider,
      Provider<GetStorageFunnelIdUseCase> getStorageFunnelIdUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new SettingsStatusesViewModel_Factory(updateStatusCrmUseCaseProvider, getStorageFunnelIdUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * Entry point for callers that hold ready instances, bypassing the providers.
   */
  public static SettingsStatusesViewModel newInstance(UpdateStatusCrmUseCase uscuc,
      GetStorageFunnelIdUseCase gsfiuc, GetStorageWorkspaceIdUseCase gswiuc) {
    return new SettingsStatusesViewModel(uscuc, gsfiuc, gswiuc);
  }
}
