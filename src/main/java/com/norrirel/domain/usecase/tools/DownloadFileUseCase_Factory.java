/*
 * Builds DownloadFileUseCase objects for Dagger from two providers, a ToolsManagerRepository and a
 * UserRepository. Each get() asks both providers for a value and passes them to newInstance, which
 * calls the constructor directly. Nothing is cached here, so a new use case is made on every call;
 * whether the repositories are shared depends on how their providers are scoped.
 */
package com.norrirel.domain.usecase.tools;

import com.norrirel.domain.repository.base.UserRepository;
import com.norrirel.domain.repository.tools.ToolsManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  private final Provider<ToolsManagerRepository> toolsManagerRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DownloadFileUseCase_Factory(
      Provider<ToolsManagerRepository> toolsManagerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.toolsManagerRepositoryProvider = toolsManagerRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    // The providers are read in constructor order, tools repository first. Each one is queried
    // once per call.
    return newInstance(toolsManagerRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static DownloadFileUseCase_Factory create(
      Provider<ToolsManagerRepository> toolsManagerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DownloadFileUseCase_Factory(toolsManagerRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Lets callers build the use case from ready repositories without any Provider wrapping.
   */
  public static DownloadFileUseCase newInstance(ToolsManagerRepository toolsManagerRepository,
      UserRepository userRepository) {
    return new DownloadFileUseCase(toolsManagerRepository, userRepository);
  }
}
