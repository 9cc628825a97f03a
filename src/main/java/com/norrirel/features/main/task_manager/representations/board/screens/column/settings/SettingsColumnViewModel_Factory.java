/*
 * Builds SettingsColumnViewModel instances for dependency injection from four providers: an
 * update-column use case and three use cases named for reading the stored workspace, project and
 * board ids. The constructor or create only stores the providers. Each get() then pulls one
 * instance from every provider and hands them to newInstance, which calls the view model
 * constructor in a fixed order. Nothing but the stored providers is kept between calls, so each
 * get() yields a new view model.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.settings;

import com.norrirel.domain.usecase.base.account.GetStorageBoardIdUseCase;
import com.norrirel.domain.usecase.base.account.GetStorageProjectIdUseCase;
import com.norrirel.domain.usecase.base.account.UpdateColumnUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsColumnViewModel_Factory implements Factory<SettingsColumnViewModel> {
  /**
   * Providers are kept instead of values, so resolution waits until get() and happens again on
   * every call.
   */
  private final Provider<UpdateColumnUseCase> updateColumnUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider;

  private final Provider<GetStorageBoardIdUseCase> getStorageBoardIdUseCaseProvider;

  public SettingsColumnViewModel_Factory(
      Provider<UpdateColumnUseCase> updateColumnUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider,
      Provider<GetStorageBoardIdUseCase> getStorageBoardIdUseCaseProvider) {
    this.updateColumnUseCaseProvider = updateColumnUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
    this.getStorageProjectIdUseCaseProvider = getStorageProjectIdUseCaseProvider;
    this.getStorageBoardIdUseCaseProvider = getStorageBoardIdUseCaseProvider;
  }

  @Override
  public SettingsColumnViewModel get() {
    // Provider order here must match newInstance's parameter order; because the four types all
    // differ, a mismatch fails to compile instead of passing the wrong dependency.
    return newInstance(updateColumnUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get(), getStorageProjectIdUseCaseProvider.get(), getStorageBoardIdUseCaseProvider.get());
  }

  public static SettingsColumnViewModel_Factory create(
      Provider<UpdateColumnUseCase> updateColumnUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider,
      Provider<GetStorageBoardIdUseCase> getStorageBoardIdUseCaseProvider) {
    return new SettingsColumnViewModel_Factory(updateColumnUseCaseProvider, getStorageWorkspaceIdUseCaseProvider, getStorageProjectIdUseCaseProvider, getStorageBoardIdUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four use cases build the view model directly, without any
   * providers.
   */
  public static SettingsColumnViewModel newInstance(UpdateColumnUseCase ucuc,
      GetStorageWorkspaceIdUseCase gswiuc, GetStorageProjectIdUseCase gspiuc,
      GetStorageBoardIdUseCase gsbiuc) {
    return new SettingsColumnViewModel(ucuc, gswiuc, gspiuc, gsbiuc);
  }
}
