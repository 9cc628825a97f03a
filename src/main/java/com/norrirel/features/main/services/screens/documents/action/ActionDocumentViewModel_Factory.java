/*
 * Builds an ActionDocumentViewModel for Dagger from two use cases, ToogleFavoriteArticleUseCase
 * and MoveToTrashKnowledgeBaseUseCase. The constructor or create stores their providers. get()
 * resolves both providers and passes the results to newInstance, which calls the constructor.
 */
package com.norrirel.features.main.services.screens.documents.action;

import com.norrirel.domain.usecase.base.account.MoveToTrashKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.ToogleFavoriteArticleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActionDocumentViewModel_Factory implements Factory<ActionDocumentViewModel> {
  // The two providers are final and are set only in the constructor. Each get() call resolves them
  // again.
  private final Provider<ToogleFavoriteArticleUseCase> toogleFavoriteArticleUseCaseProvider;

  private final Provider<MoveToTrashKnowledgeBaseUseCase> moveToTrashKnowledgeBaseUseCaseProvider;

  // Only stores the providers, so creating the factory resolves neither use case.
  public ActionDocumentViewModel_Factory(
      Provider<ToogleFavoriteArticleUseCase> toogleFavoriteArticleUseCaseProvider,
      Provider<MoveToTrashKnowledgeBaseUseCase> moveToTrashKnowledgeBaseUseCaseProvider) {
    this.toogleFavoriteArticleUseCaseProvider = toogleFavoriteArticleUseCaseProvider;
    this.moveToTrashKnowledgeBaseUseCaseProvider = moveToTrashKnowledgeBaseUseCaseProvider;
  }

  @Override
  public ActionDocumentViewModel get() {
    // The favorite provider is resolved before the trash provider, and each call returns a new
    // ActionDocumentViewModel.
    return newInstance(toogleFavoriteArticleUseCaseProvider.get(), moveToTrashKnowledgeBaseUseCaseProvider.get());
  }

  public static ActionDocumentViewModel_Factory create(
      Provider<ToogleFavoriteArticleUseCase> toogleFavoriteArticleUseCaseProvider,
      Provider<MoveToTrashKnowledgeBaseUseCase> moveToTrashKnowledgeBaseUseCaseProvider) {
    return new ActionDocumentViewModel_Factory(toogleFavoriteArticleUseCaseProvider, moveToTrashKnowledgeBaseUseCaseProvider);
  }

  // Builds the view model from already-resolved use cases. The two parameter types differ, so
  // swapping the arguments fails to compile.
  public static ActionDocumentViewModel newInstance(
      ToogleFavoriteArticleUseCase toogleFavoriteArticleUseCase,
      MoveToTrashKnowledgeBaseUseCase moveToTrashKnowledgeBaseUseCase) {
    return new ActionDocumentViewModel(toogleFavoriteArticleUseCase, moveToTrashKnowledgeBaseUseCase);
  }
}
