/*
 * Builds SettingsBoardViewModel instances through three Provider fields fixed at construction.
 * Each get() call asks every provider for a value and passes the three results to newInstance,
 * which calls the view model's constructor. create() is the static way to wire the providers.
 * newInstance can also be called on its own when the three use cases are already at hand.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.settings;

import com.norrirel.domain.usecase.base.account.ChangeBoardUseCase;
import com.norrirel.domain.usecase.base.account.GetStorageProjectIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsBoardViewModel_Factory implements Factory<SettingsBoardViewModel> {
  /**
   * Holds a Provider rather than the use case itself, so each get() resolves the dependency at
   * that moment, under whatever scope its binding has.
   */
  private final Provider<ChangeBoardUseCase> changeBoardUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider;

  public SettingsBoardViewModel_Factory(Provider<ChangeBoardUseCase> changeBoardUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider) {
    this.changeBoardUseCaseProvider = changeBoardUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
    this.getStorageProjectIdUseCaseProvider = getStorageProjectIdUseCaseProvider;
  }

  @Override
  public SettingsBoardViewModel get() {
    // Provider results go in the constructor's order: ChangeBoardUseCase, then
    // GetStorageWorkspaceIdUseCase, then GetStorageProjectIdUseCase. Swapping two would not
    // compile, because the three types differ.
    return newInstance(changeBoardUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get(), getStorageProjectIdUseCaseProvider.get());
  }

  public static SettingsBoardViewModel_Factory create(
      Provider<ChangeBoardUseCase> changeBoardUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider) {
    return new SettingsBoardViewModel_Factory(changeBoardUseCaseProvider, getStorageWorkspaceIdUseCaseProvider, getStorageProjectIdUseCaseProvider);
  }

  public static SettingsBoardViewModel newInstance(ChangeBoardUseCase changeBoardUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase,
      GetStorageProjectIdUseCase getStorageProjectIdUseCase) {
    // Always a new object; whatever the providers returned is passed through without any null
    // check.
    return new SettingsBoardViewModel(changeBoardUseCase, getStorageWorkspaceIdUseCase, getStorageProjectIdUseCase);
  }
}
