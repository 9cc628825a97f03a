/*
 * Builds SentSetAnalyticsUseCase objects, each holding the AnaliticsManagerRepository taken from
 * the stored provider. The factory is built by the constructor or create; get() then calls
 * newInstance, which passes that repository to the use case constructor.
 */
package com.norrirel.domain.usecase.base.analytics;

import com.norrirel.domain.repository.base.AnaliticsManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentSetAnalyticsUseCase_Factory implements Factory<SentSetAnalyticsUseCase> {
  private final Provider<AnaliticsManagerRepository> analiticsManagerRepositoryProvider;

  public SentSetAnalyticsUseCase_Factory(
      Provider<AnaliticsManagerRepository> analiticsManagerRepositoryProvider) {
    this.analiticsManagerRepositoryProvider = analiticsManagerRepositoryProvider;
  }

  @Override
  public SentSetAnalyticsUseCase get() {
    // Nothing is cached in this factory: each call resolves the provider and builds another use
    // case.
    return newInstance(analiticsManagerRepositoryProvider.get());
  }

  public static SentSetAnalyticsUseCase_Factory create(
      Provider<AnaliticsManagerRepository> analiticsManagerRepositoryProvider) {
    return new SentSetAnalyticsUseCase_Factory(analiticsManagerRepositoryProvider);
  }

  /**
   * Skips the provider when the repository is already available.
   */
  public static SentSetAnalyticsUseCase newInstance(
      AnaliticsManagerRepository analiticsManagerRepository) {
    return new SentSetAnalyticsUseCase(analiticsManagerRepository);
  }
}
