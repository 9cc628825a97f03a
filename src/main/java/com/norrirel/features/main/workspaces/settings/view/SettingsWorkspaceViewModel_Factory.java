/*
 * Builds SettingsWorkspaceViewModel instances for Dagger from five providers: use cases that fetch
 * a workspace, delete it, change its data and change its avatar, plus a SavedStateHandle. The
 * constructor stores the providers. get() reads each provider once and hands the values to
 * newInstance, which calls the view model constructor. create() is the static equivalent of the
 * constructor and takes the same parameter order.
 */
package com.norrirel.features.main.workspaces.settings.view;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.workspaceManager.ChangeAvatarWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.ChangeDataWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.DeleteWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsWorkspaceViewModel_Factory implements Factory<SettingsWorkspaceViewModel> {
  private final Provider<GetWorkspaceUseCase> getWorkspaceUseCaseProvider;

  private final Provider<DeleteWorkspaceUseCase> deleteWorkspaceUseCaseProvider;

  private final Provider<ChangeDataWorkspaceUseCase> changeDataWorkspaceUseCaseProvider;

  /**
   * Within Hilt's ViewModelComponent, the SavedStateHandle is the one tied to the view model being
   * created, so this provider yields state for that instance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChangeAvatarWorkspaceUseCase> changeAvatarWorkspaceUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public SettingsWorkspaceViewModel_Factory(
      Provider<GetWorkspaceUseCase> getWorkspaceUseCaseProvider,
      Provider<DeleteWorkspaceUseCase> deleteWorkspaceUseCaseProvider,
      Provider<ChangeDataWorkspaceUseCase> changeDataWorkspaceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeAvatarWorkspaceUseCase> changeAvatarWorkspaceUseCaseProvider) {
    this.getWorkspaceUseCaseProvider = getWorkspaceUseCaseProvider;
    this.deleteWorkspaceUseCaseProvider = deleteWorkspaceUseCaseProvider;
    this.changeDataWorkspaceUseCaseProvider = changeDataWorkspaceUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.changeAvatarWorkspaceUseCaseProvider = changeAvatarWorkspaceUseCaseProvider;
  }

  @Override
  public SettingsWorkspaceViewModel get() {
    // Arguments follow the constructor order, with the SavedStateHandle fourth, between the data
    // and avatar use cases. Every call reads each provider again and returns a new view model.
    return newInstance(getWorkspaceUseCaseProvider.get(), deleteWorkspaceUseCaseProvider.get(), changeDataWorkspaceUseCaseProvider.get(), savedStateHandleProvider.get(), changeAvatarWorkspaceUseCaseProvider.get());
  }

  public static SettingsWorkspaceViewModel_Factory create(
      Provider<GetWorkspaceUseCase> getWorkspaceUseCaseProvider,
      Provider<DeleteWorkspaceUseCase> deleteWorkspaceUseCaseProvider,
      Provider<ChangeDataWorkspaceUseCase> changeDataWorkspaceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeAvatarWorkspaceUseCase> changeAvatarWorkspaceUseCaseProvider) {
    return new SettingsWorkspaceViewModel_Factory(getWorkspaceUseCaseProvider, deleteWorkspaceUseCaseProvider, changeDataWorkspaceUseCaseProvider, savedStateHandleProvider, changeAvatarWorkspaceUseCaseProvider);
  }

  /**
   * Each parameter has a distinct type, so passing them in an order that differs from the
   * SettingsWorkspaceViewModel constructor fails to compile.
   */
  public static SettingsWorkspaceViewModel newInstance(GetWorkspaceUseCase gwuc,
      DeleteWorkspaceUseCase dwuc, ChangeDataWorkspaceUseCase cdwuc, SavedStateHandle handle,
      ChangeAvatarWorkspaceUseCase cawuc) {
    return new SettingsWorkspaceViewModel(gwuc, dwuc, cdwuc, handle, cawuc);
  }
}
