/*
 * Builds DeleteAccountViewModel instances from three use cases. The factory keeps one Provider per
 * use case, and each get() call pulls a value from every Provider and passes all three to
 * newInstance, which calls the view model constructor. The static create and newInstance let
 * callers either wrap Providers or supply ready values directly.
 */
package com.norrirel.presentation.dialogs.bottomSheet.account.view;

import com.norrirel.domain.usecase.base.settings.DeleteAccountUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetWorkspacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<GetWorkspacesUseCase> getWorkspacesUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * The name and the type differ here, but this Provider supplies the third constructor argument
   * of type GetStorageWorkspaceIdUseCase.
   */
  private final Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider;

  public DeleteAccountViewModel_Factory(
      Provider<GetWorkspacesUseCase> getWorkspacesUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider) {
    this.getWorkspacesUseCaseProvider = getWorkspacesUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.getWorkspaceIdUseCaseProvider = getWorkspaceIdUseCaseProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Each call builds a new view model and asks every Provider again; argument order must match
    // the constructor: workspaces, delete-account, then workspace-id use case.
    return newInstance(getWorkspacesUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), getWorkspaceIdUseCaseProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<GetWorkspacesUseCase> getWorkspacesUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider) {
    // Only stores the Providers; no use case is requested until get() is called.
    return new DeleteAccountViewModel_Factory(getWorkspacesUseCaseProvider, deleteAccountUseCaseProvider, getWorkspaceIdUseCaseProvider);
  }

  public static DeleteAccountViewModel newInstance(GetWorkspacesUseCase getWorkspacesUseCase,
      DeleteAccountUseCase deleteAccountUseCase,
      GetStorageWorkspaceIdUseCase getWorkspaceIdUseCase) {
    // Takes already-resolved values, so it can build the view model without any Provider.
    return new DeleteAccountViewModel(getWorkspacesUseCase, deleteAccountUseCase, getWorkspaceIdUseCase);
  }
}
