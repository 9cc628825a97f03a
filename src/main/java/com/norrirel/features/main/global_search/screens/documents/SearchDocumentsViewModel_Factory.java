/*
 * Supplies SearchDocumentsViewModel objects to Dagger from four use-case providers stored at
 * construction. Each get() call asks every provider for a value and passes the four results, in a
 * fixed order, to the static newInstance, which calls the view model constructor. The static
 * create wraps the same four providers in a new factory. newInstance serves callers that already
 * hold the use cases and need no providers.
 */
package com.norrirel.features.main.global_search.screens.documents;

import com.norrirel.domain.usecase.base.account.SearchArticlesPagingUseCase;
import com.norrirel.domain.usecase.base.account.SetArticleIdKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDocumentsViewModel_Factory implements Factory<SearchDocumentsViewModel> {
  /**
   * Each field keeps a provider rather than a use case, so a dependency is only resolved when
   * get() runs, not when the factory is built.
   */
  private final Provider<SearchArticlesPagingUseCase> searchArticlesPagingUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider;

  private final Provider<SetArticleIdKnowledgeBaseUseCase> setArticleIdKnowledgeBaseUseCaseProvider;

  private final Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider;

  public SearchDocumentsViewModel_Factory(
      Provider<SearchArticlesPagingUseCase> searchArticlesPagingUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<SetArticleIdKnowledgeBaseUseCase> setArticleIdKnowledgeBaseUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider) {
    this.searchArticlesPagingUseCaseProvider = searchArticlesPagingUseCaseProvider;
    this.getWorkspaceIdUseCaseProvider = getWorkspaceIdUseCaseProvider;
    this.setArticleIdKnowledgeBaseUseCaseProvider = setArticleIdKnowledgeBaseUseCaseProvider;
    this.setTypeServiceSettingsUseCaseProvider = setTypeServiceSettingsUseCaseProvider;
  }

  @Override
  public SearchDocumentsViewModel get() {
    // Argument order here must match the parameter order of newInstance. Whether repeated get()
    // calls share use-case objects depends on how each provider is scoped, not on this factory.
    return newInstance(searchArticlesPagingUseCaseProvider.get(), getWorkspaceIdUseCaseProvider.get(), setArticleIdKnowledgeBaseUseCaseProvider.get(), setTypeServiceSettingsUseCaseProvider.get());
  }

  public static SearchDocumentsViewModel_Factory create(
      Provider<SearchArticlesPagingUseCase> searchArticlesPagingUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<SetArticleIdKnowledgeBaseUseCase> setArticleIdKnowledgeBaseUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider) {
    // Each call builds a separate factory over the given providers; nothing is cached here.
    return new SearchDocumentsViewModel_Factory(searchArticlesPagingUseCaseProvider, getWorkspaceIdUseCaseProvider, setArticleIdKnowledgeBaseUseCaseProvider, setTypeServiceSettingsUseCaseProvider);
  }

  public static SearchDocumentsViewModel newInstance(
      SearchArticlesPagingUseCase sapuc, GetStorageWorkspaceIdUseCase gswiuc,
      SetArticleIdKnowledgeBaseUseCase saikbuc,
      SetStorageTypeServiceSettingsUseCase sstssuc) {
    return new SearchDocumentsViewModel(sapuc, gswiuc, saikbuc, sstssuc);
  }
}
