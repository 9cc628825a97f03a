/*
 * Supplies SearchBoardsViewModel objects to Dagger from seven use-case providers kept in final
 * fields. Each get() call resolves all seven providers and passes the results, in one fixed order,
 * to the static newInstance, which calls the view model constructor. The static create builds a
 * new factory over the same seven providers. newInstance lets callers that already hold the use
 * cases build the view model directly. The factory holds no other state, so it can serve any
 * number of get() calls.
 */
package com.norrirel.features.main.global_search.screens.tasks.boards;

import com.norrirel.domain.usecase.base.account.GetProjectByIdUseCase;
import com.norrirel.domain.usecase.base.account.SearchBoardsPagingUseCase;
import com.norrirel.domain.usecase.base.account.SetStorageRepresentationTypeUseCase;
import com.norrirel.domain.usecase.base.account.SetupCurrentProjectUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.task.board.SetStorageBoardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBoardsViewModel_Factory implements Factory<SearchBoardsViewModel> {
  /**
   * Each field keeps a provider rather than a use case, so no dependency is resolved until get()
   * runs.
   */
  private final Provider<SearchBoardsPagingUseCase> searchBoardsPagingUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider;

  private final Provider<SetStorageBoardUseCase> setStorageBoardUseCaseProvider;

  private final Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider;

  private final Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider;

  private final Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider;

  private final Provider<SetStorageRepresentationTypeUseCase> setRepresentationTypeUseCaseProvider;

  public SearchBoardsViewModel_Factory(
      Provider<SearchBoardsPagingUseCase> searchBoardsPagingUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<SetStorageBoardUseCase> setStorageBoardUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider,
      Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider,
      Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider,
      Provider<SetStorageRepresentationTypeUseCase> setRepresentationTypeUseCaseProvider) {
    this.searchBoardsPagingUseCaseProvider = searchBoardsPagingUseCaseProvider;
    this.getWorkspaceIdUseCaseProvider = getWorkspaceIdUseCaseProvider;
    this.setStorageBoardUseCaseProvider = setStorageBoardUseCaseProvider;
    this.setTypeServiceSettingsUseCaseProvider = setTypeServiceSettingsUseCaseProvider;
    this.getProjectByIdUseCaseProvider = getProjectByIdUseCaseProvider;
    this.setupCurrentProjectUseCaseProvider = setupCurrentProjectUseCaseProvider;
    this.setRepresentationTypeUseCaseProvider = setRepresentationTypeUseCaseProvider;
  }

  @Override
  public SearchBoardsViewModel get() {
    // The seven provider calls run left to right and must stay in the parameter order of
    // newInstance, which mirrors the view model constructor. All seven types differ, so swapping
    // two arguments fails to compile. Whether repeated calls share use-case objects depends on
    // each provider's scoping.
    return newInstance(searchBoardsPagingUseCaseProvider.get(), getWorkspaceIdUseCaseProvider.get(), setStorageBoardUseCaseProvider.get(), setTypeServiceSettingsUseCaseProvider.get(), getProjectByIdUseCaseProvider.get(), setupCurrentProjectUseCaseProvider.get(), setRepresentationTypeUseCaseProvider.get());
  }

  public static SearchBoardsViewModel_Factory create(
      Provider<SearchBoardsPagingUseCase> searchBoardsPagingUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<SetStorageBoardUseCase> setStorageBoardUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider,
      Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider,
      Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider,
      Provider<SetStorageRepresentationTypeUseCase> setRepresentationTypeUseCaseProvider) {
    // Returns a fresh factory on every call; no instance is cached here, unlike the key-module
    // factory.
    return new SearchBoardsViewModel_Factory(searchBoardsPagingUseCaseProvider, getWorkspaceIdUseCaseProvider, setStorageBoardUseCaseProvider, setTypeServiceSettingsUseCaseProvider, getProjectByIdUseCaseProvider, setupCurrentProjectUseCaseProvider, setRepresentationTypeUseCaseProvider);
  }

  public static SearchBoardsViewModel newInstance(SearchBoardsPagingUseCase sbpuc,
      GetStorageWorkspaceIdUseCase gswiuc, SetStorageBoardUseCase ssbuc,
      SetStorageTypeServiceSettingsUseCase sstssuc, GetProjectByIdUseCase gpbiuc,
      SetupCurrentProjectUseCase scpuc, SetStorageRepresentationTypeUseCase ssrtuc) {
    // Passes the use cases straight to the constructor with no checks, so any null handling is
    // left to SearchBoardsViewModel.
    return new SearchBoardsViewModel(sbpuc, gswiuc, ssbuc, sstssuc, gpbiuc, scpuc, ssrtuc);
  }
}
