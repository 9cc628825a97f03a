/*
 * Supplies DocKnowledgeBaseMapper by calling providerDocKnowledgeBaseMapper on the DataModule
 * instance the factory was created with; no other inputs are needed. Each get calls the module
 * method again. A null result raises an exception instead of being returned.
 */
package com.norrirel.data.di;

import com.norrirel.data.mapper.knowledgeBase.DocKnowledgeBaseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProviderDocKnowledgeBaseMapperFactory implements Factory<DocKnowledgeBaseMapper> {
  private final DataModule module;

  public DataModule_ProviderDocKnowledgeBaseMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DocKnowledgeBaseMapper get() {
    return providerDocKnowledgeBaseMapper(module);
  }

  public static DataModule_ProviderDocKnowledgeBaseMapperFactory create(DataModule module) {
    return new DataModule_ProviderDocKnowledgeBaseMapperFactory(module);
  }

  public static DocKnowledgeBaseMapper providerDocKnowledgeBaseMapper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerDocKnowledgeBaseMapper());
  }
}
