/*
 * Builds GetAudioAmplitudesUseCase objects for Dagger from one ToolsManagerRepository provider.
 * Each get() makes a new use case around whatever repository the provider currently returns.
 */
package com.norrirel.domain.usecase.tools;

import com.norrirel.domain.repository.tools.ToolsManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAudioAmplitudesUseCase_Factory implements Factory<GetAudioAmplitudesUseCase> {
  private final Provider<ToolsManagerRepository> toolsRepositoryProvider;

  public GetAudioAmplitudesUseCase_Factory(
      Provider<ToolsManagerRepository> toolsRepositoryProvider) {
    this.toolsRepositoryProvider = toolsRepositoryProvider;
  }

  @Override
  public GetAudioAmplitudesUseCase get() {
    // The provider is queried on every call, so its scoping decides whether the repository
    // instance is reused.
    return newInstance(toolsRepositoryProvider.get());
  }

  public static GetAudioAmplitudesUseCase_Factory create(
      Provider<ToolsManagerRepository> toolsRepositoryProvider) {
    return new GetAudioAmplitudesUseCase_Factory(toolsRepositoryProvider);
  }

  public static GetAudioAmplitudesUseCase newInstance(ToolsManagerRepository toolsRepository) {
    return new GetAudioAmplitudesUseCase(toolsRepository);
  }
}
