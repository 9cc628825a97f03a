/*
 * Builds SettingsProjectViewModel instances for Dagger from seven providers: six use cases
 * covering the project, its workspace id, deletion, update, portfolio lookup and avatar change,
 * plus a SavedStateHandle. The constructor and create() only store the providers. get() then reads
 * one value from each provider and passes them, in a fixed order, to newInstance(), which calls
 * the view model constructor. Nothing is resolved until get() runs, and every get() call resolves
 * all seven providers again.
 */
package com.norrirel.features.main.task_manager.projects.screens.settings;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.account.ChangeAvatarProjectUseCase;
import com.norrirel.domain.usecase.base.account.DeleteProjectUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowProjectUseCase;
import com.norrirel.domain.usecase.base.account.GetRemotePortfoliosByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.UpdateProjectUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsProjectViewModel_Factory implements Factory<SettingsProjectViewModel> {
  private final Provider<GetFlowProjectUseCase> getProjectUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider;

  private final Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider;

  private final Provider<UpdateProjectUseCase> updateProjectUseCaseProvider;

  private final Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider;

  private final Provider<ChangeAvatarProjectUseCase> changeAvatarProjectUseCaseProvider;

  /**
   * This is the last argument to the view model. Hilt's view model component supplies this handle
   * to each view model it creates.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so building the factory constructs no use case.
   */
  public SettingsProjectViewModel_Factory(
      Provider<GetFlowProjectUseCase> getProjectUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
      Provider<UpdateProjectUseCase> updateProjectUseCaseProvider,
      Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider,
      Provider<ChangeAvatarProjectUseCase> changeAvatarProjectUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getProjectUseCaseProvider = getProjectUseCaseProvider;
    this.getWorkspaceIdUseCaseProvider = getWorkspaceIdUseCaseProvider;
    this.deleteProjectUseCaseProvider = deleteProjectUseCaseProvider;
    this.updateProjectUseCaseProvider = updateProjectUseCaseProvider;
    this.getRemotePortfoliosByWorkspaceUseCaseProvider = getRemotePortfoliosByWorkspaceUseCaseProvider;
    this.changeAvatarProjectUseCaseProvider = changeAvatarProjectUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingsProjectViewModel get() {
    // Evaluates the provider calls left to right in parameter order. If any provider throws,
    // construction stops before a view model exists.
    return newInstance(getProjectUseCaseProvider.get(), getWorkspaceIdUseCaseProvider.get(), deleteProjectUseCaseProvider.get(), updateProjectUseCaseProvider.get(), getRemotePortfoliosByWorkspaceUseCaseProvider.get(), changeAvatarProjectUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to the public constructor, taking the same seven providers in the same order.
   */
  public static SettingsProjectViewModel_Factory create(
      Provider<GetFlowProjectUseCase> getProjectUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
      Provider<UpdateProjectUseCase> updateProjectUseCaseProvider,
      Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider,
      Provider<ChangeAvatarProjectUseCase> changeAvatarProjectUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SettingsProjectViewModel_Factory(getProjectUseCaseProvider, getWorkspaceIdUseCaseProvider, deleteProjectUseCaseProvider, updateProjectUseCaseProvider, getRemotePortfoliosByWorkspaceUseCaseProvider, changeAvatarProjectUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Both paths build the view model here, whether a caller already holds the dependencies or goes
   * through get(). The argument order must match the SettingsProjectViewModel constructor; because
   * every parameter type differs, a swap fails to compile.
   */
  public static SettingsProjectViewModel newInstance(GetFlowProjectUseCase gfpuc,
      GetStorageWorkspaceIdUseCase gswiuc, DeleteProjectUseCase dpuc, UpdateProjectUseCase upuc,
      GetRemotePortfoliosByWorkspaceUseCase grpbwuc, ChangeAvatarProjectUseCase capuc,
      SavedStateHandle handle) {
    return new SettingsProjectViewModel(gfpuc, gswiuc, dpuc, upuc, grpbwuc, capuc, handle);
  }
}
