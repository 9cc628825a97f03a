/*
 * Builds SearchProjectsViewModel instances for Dagger by keeping one Provider per constructor
 * dependency and resolving them only when get is called. create wraps the five providers in a
 * factory. get pulls a value from each provider in constructor order and hands them to
 * newInstance, which calls the constructor directly. Whether a use case is shared between view
 * models or new on each call depends on how its provider is bound, not on this class.
 */
package com.norrirel.features.main.global_search.screens.tasks.projects;

import com.norrirel.domain.usecase.base.account.GetProjectByIdUseCase;
import com.norrirel.domain.usecase.base.account.SearchProjectsPagingUseCase;
import com.norrirel.domain.usecase.base.account.SetupCurrentProjectUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProjectsViewModel_Factory implements Factory<SearchProjectsViewModel> {
  private final Provider<SearchProjectsPagingUseCase> searchProjectsPagingUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider;

  private final Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider;

  private final Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider;

  private final Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider;

  public SearchProjectsViewModel_Factory(
      Provider<SearchProjectsPagingUseCase> searchProjectsPagingUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider,
      Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider) {
    // Providers are stored as given, with no null check, so a null provider fails only when get
    // runs.
    this.searchProjectsPagingUseCaseProvider = searchProjectsPagingUseCaseProvider;
    this.getWorkspaceIdUseCaseProvider = getWorkspaceIdUseCaseProvider;
    this.setupCurrentProjectUseCaseProvider = setupCurrentProjectUseCaseProvider;
    this.getProjectByIdUseCaseProvider = getProjectByIdUseCaseProvider;
    this.setTypeServiceSettingsUseCaseProvider = setTypeServiceSettingsUseCaseProvider;
  }

  @Override
  public SearchProjectsViewModel get() {
    // Every provider is queried on each call. Each argument has a different type, so a wrong order
    // here would not compile rather than silently swap dependencies.
    return newInstance(searchProjectsPagingUseCaseProvider.get(), getWorkspaceIdUseCaseProvider.get(), setupCurrentProjectUseCaseProvider.get(), getProjectByIdUseCaseProvider.get(), setTypeServiceSettingsUseCaseProvider.get());
  }

  public static SearchProjectsViewModel_Factory create(
      Provider<SearchProjectsPagingUseCase> searchProjectsPagingUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider,
      Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider) {
    // Nothing is resolved here. The providers are only stored until get runs.
    return new SearchProjectsViewModel_Factory(searchProjectsPagingUseCaseProvider, getWorkspaceIdUseCaseProvider, setupCurrentProjectUseCaseProvider, getProjectByIdUseCaseProvider, setTypeServiceSettingsUseCaseProvider);
  }

  public static SearchProjectsViewModel newInstance(
      SearchProjectsPagingUseCase searchProjectsPagingUseCase,
      GetStorageWorkspaceIdUseCase getWorkspaceIdUseCase,
      SetupCurrentProjectUseCase setupCurrentProjectUseCase,
      GetProjectByIdUseCase getProjectByIdUseCase,
      SetStorageTypeServiceSettingsUseCase setTypeServiceSettingsUseCase) {
    // Lets code that already holds the five use cases build the view model without providers. It
    // is the one place get reaches the constructor, so a constructor change is mirrored here.
    return new SearchProjectsViewModel(searchProjectsPagingUseCase, getWorkspaceIdUseCase, setupCurrentProjectUseCase, getProjectByIdUseCase, setTypeServiceSettingsUseCase);
  }
}
