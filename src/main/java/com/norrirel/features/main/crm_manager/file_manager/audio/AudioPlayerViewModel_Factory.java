/*
 * Builds AudioPlayerViewModel for Dagger from two use-case providers. The constructor or create
 * stores the providers. get then resolves both at call time and hands them to newInstance, which
 * calls the ViewModel constructor.
 */
package com.norrirel.features.main.crm_manager.file_manager.audio;

import com.norrirel.domain.usecase.tools.DownloadFileUseCase;
import com.norrirel.domain.usecase.tools.GetAudioAmplitudesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayerViewModel_Factory implements Factory<AudioPlayerViewModel> {
  /**
   * Kept as a Provider so the amplitude use case is looked up on each get call rather than when
   * the factory is built.
   */
  private final Provider<GetAudioAmplitudesUseCase> getAudioAmplitudesUseCaseProvider;

  private final Provider<DownloadFileUseCase> downloadFileTaskUseCaseProvider;

  public AudioPlayerViewModel_Factory(
      Provider<GetAudioAmplitudesUseCase> getAudioAmplitudesUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileTaskUseCaseProvider) {
    this.getAudioAmplitudesUseCaseProvider = getAudioAmplitudesUseCaseProvider;
    this.downloadFileTaskUseCaseProvider = downloadFileTaskUseCaseProvider;
  }

  @Override
  public AudioPlayerViewModel get() {
    // Each call yields a new ViewModel, with the two use cases passed in the constructor's
    // parameter order, amplitudes first then download.
    return newInstance(getAudioAmplitudesUseCaseProvider.get(), downloadFileTaskUseCaseProvider.get());
  }

  public static AudioPlayerViewModel_Factory create(
      Provider<GetAudioAmplitudesUseCase> getAudioAmplitudesUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileTaskUseCaseProvider) {
    return new AudioPlayerViewModel_Factory(getAudioAmplitudesUseCaseProvider, downloadFileTaskUseCaseProvider);
  }

  public static AudioPlayerViewModel newInstance(GetAudioAmplitudesUseCase getAudioAmplitudesUseCase,
      DownloadFileUseCase downloadFileTaskUseCase) {
    return new AudioPlayerViewModel(getAudioAmplitudesUseCase, downloadFileTaskUseCase);
  }
}
