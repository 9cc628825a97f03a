/*
 * Builds SentInitAnalyticsUseCase objects around an AnaliticsManagerRepository. The constructor or
 * create stores the provider it is given. get() resolves that provider and passes the repository
 * to newInstance, which calls the use case constructor.
 */
package com.norrirel.domain.usecase.base.analytics;

import com.norrirel.domain.repository.base.AnaliticsManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentInitAnalyticsUseCase_Factory implements Factory<SentInitAnalyticsUseCase> {
  private final Provider<AnaliticsManagerRepository> analiticsManagerRepositoryProvider;

  public SentInitAnalyticsUseCase_Factory(
      Provider<AnaliticsManagerRepository> analiticsManagerRepositoryProvider) {
    this.analiticsManagerRepositoryProvider = analiticsManagerRepositoryProvider;
  }

  @Override
  public SentInitAnalyticsUseCase get() {
    // Resolves the provider again on each call, so every call returns a new use case.
    return newInstance(analiticsManagerRepositoryProvider.get());
  }

  public static SentInitAnalyticsUseCase_Factory create(
      Provider<AnaliticsManagerRepository> analiticsManagerRepositoryProvider) {
    return new SentInitAnalyticsUseCase_Factory(analiticsManagerRepositoryProvider);
  }

  public static SentInitAnalyticsUseCase newInstance(
      AnaliticsManagerRepository analiticsManagerRepository) {
    return new SentInitAnalyticsUseCase(analiticsManagerRepository);
  }
}
