/*
 * Builds ActionWorkspaceViewModel instances for Dagger from four use-case providers: workspace
 * setup, sort setup for all tasks, the storage-type service setting, and workspace deletion. The
 * constructor only stores the providers. Each get() then pulls one value from every provider and
 * passes them to newInstance, which calls the view model constructor. create() is a static
 * alternative to the constructor with the same parameter order.
 */
package com.norrirel.features.main.workspaces.settings.action;

import com.norrirel.domain.usecase.base.account.SetupAllSortTasksUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.DeleteWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.SetupWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionWorkspaceViewModel_Factory implements Factory<ActionWorkspaceViewModel> {
  private final Provider<SetupWorkspaceUseCase> setupWorkspaceUseCaseProvider;

  private final Provider<SetupAllSortTasksUseCase> setupAllSortTasksUseCaseProvider;

  /**
   * Carries the SetStorageTypeServiceSettingsUseCase provider, which is third in every argument
   * list in this class.
   */
  private final Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider;

  private final Provider<DeleteWorkspaceUseCase> deleteWorkspaceUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public ActionWorkspaceViewModel_Factory(
      Provider<SetupWorkspaceUseCase> setupWorkspaceUseCaseProvider,
      Provider<SetupAllSortTasksUseCase> setupAllSortTasksUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider,
      Provider<DeleteWorkspaceUseCase> deleteWorkspaceUseCaseProvider) {
    this.setupWorkspaceUseCaseProvider = setupWorkspaceUseCaseProvider;
    this.setupAllSortTasksUseCaseProvider = setupAllSortTasksUseCaseProvider;
    this.setTypeServiceSettingsUseCaseProvider = setTypeServiceSettingsUseCaseProvider;
    this.deleteWorkspaceUseCaseProvider = deleteWorkspaceUseCaseProvider;
  }

  @Override
  public ActionWorkspaceViewModel get() {
    // Providers are read at call time in constructor order, so each call builds a new view model
    // with whatever each provider returns at that moment.
    return newInstance(setupWorkspaceUseCaseProvider.get(), setupAllSortTasksUseCaseProvider.get(), setTypeServiceSettingsUseCaseProvider.get(), deleteWorkspaceUseCaseProvider.get());
  }

  public static ActionWorkspaceViewModel_Factory create(
      Provider<SetupWorkspaceUseCase> setupWorkspaceUseCaseProvider,
      Provider<SetupAllSortTasksUseCase> setupAllSortTasksUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider,
      Provider<DeleteWorkspaceUseCase> deleteWorkspaceUseCaseProvider) {
    return new ActionWorkspaceViewModel_Factory(setupWorkspaceUseCaseProvider, setupAllSortTasksUseCaseProvider, setTypeServiceSettingsUseCaseProvider, deleteWorkspaceUseCaseProvider);
  }

  /**
   * The four parameters have distinct types, so an argument order that differs from the
   * ActionWorkspaceViewModel constructor shows up as a compile error.
   */
  public static ActionWorkspaceViewModel newInstance(SetupWorkspaceUseCase swuc,
      SetupAllSortTasksUseCase sastuc, SetStorageTypeServiceSettingsUseCase sstssuc,
      DeleteWorkspaceUseCase dwuc) {
    return new ActionWorkspaceViewModel(swuc, sastuc, sstssuc, dwuc);
  }
}
