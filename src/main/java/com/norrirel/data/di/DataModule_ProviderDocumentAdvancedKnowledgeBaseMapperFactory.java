/*
 * Supplies an ArticleAdvancedKnowledgeBaseMapper through DataModule's argument-free
 * providerDocumentAdvancedKnowledgeBaseMapper method. The factory keeps the module instance it was
 * created with, and each get calls that method afresh.
 */
package com.norrirel.data.di;

import com.norrirel.data.mapper.knowledgeBase.ArticleAdvancedKnowledgeBaseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProviderDocumentAdvancedKnowledgeBaseMapperFactory implements Factory<ArticleAdvancedKnowledgeBaseMapper> {
  private final DataModule module;

  public DataModule_ProviderDocumentAdvancedKnowledgeBaseMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ArticleAdvancedKnowledgeBaseMapper get() {
    return providerDocumentAdvancedKnowledgeBaseMapper(module);
  }

  public static DataModule_ProviderDocumentAdvancedKnowledgeBaseMapperFactory create(
      DataModule module) {
    return new DataModule_ProviderDocumentAdvancedKnowledgeBaseMapperFactory(module);
  }

  public static ArticleAdvancedKnowledgeBaseMapper providerDocumentAdvancedKnowledgeBaseMapper(
      DataModule instance) {
    // A null from the module method triggers an exception here rather than being handed on to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providerDocumentAdvancedKnowledgeBaseMapper());
  }
}
