/*
 * Supplies GetArticlesLocalKnowledgeBaseUseCase objects, each built around a
 * KnowledgeBaseManagerRepository. The single provider is kept in a final field. get() resolves it
 * and passes the repository to newInstance, which calls the use case constructor.
 */
package com.norrirel.domain.usecase.base.account;

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticlesLocalKnowledgeBaseUseCase_Factory implements Factory<GetArticlesLocalKnowledgeBaseUseCase> {
  /**
   * Set once in the constructor and never replaced, so every get() draws from the same provider.
   */
  private final Provider<KnowledgeBaseManagerRepository> knowledgeBaseManagerRepositoryProvider;

  public GetArticlesLocalKnowledgeBaseUseCase_Factory(
      Provider<KnowledgeBaseManagerRepository> knowledgeBaseManagerRepositoryProvider) {
    this.knowledgeBaseManagerRepositoryProvider = knowledgeBaseManagerRepositoryProvider;
  }

  @Override
  public GetArticlesLocalKnowledgeBaseUseCase get() {
    return newInstance(knowledgeBaseManagerRepositoryProvider.get());
  }

  public static GetArticlesLocalKnowledgeBaseUseCase_Factory create(
      Provider<KnowledgeBaseManagerRepository> knowledgeBaseManagerRepositoryProvider) {
    return new GetArticlesLocalKnowledgeBaseUseCase_Factory(knowledgeBaseManagerRepositoryProvider);
  }

  /**
   * Can be used without a factory instance when a repository is already at hand.
   */
  public static GetArticlesLocalKnowledgeBaseUseCase newInstance(
      KnowledgeBaseManagerRepository knowledgeBaseManagerRepository) {
    return new GetArticlesLocalKnowledgeBaseUseCase(knowledgeBaseManagerRepository);
  }
}
