/*
 * Builds AudioPlayerViewModel objects for Dagger: the factory keeps two providers, and each get()
 * asks both for a value and passes the results to newInstance, which calls the view model
 * constructor directly with the amplitude use case first and the download use case second.
 */
package com.norrirel.features.main.task_manager.file_manager.audio;

import com.norrirel.domain.usecase.tools.DownloadFileUseCase;
import com.norrirel.domain.usecase.tools.GetAudioAmplitudesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayerViewModel_Factory implements Factory<AudioPlayerViewModel> {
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
    // Providers are read here on every call rather than once in the constructor, so each view
    // model receives whatever the providers yield at that moment.
    return newInstance(getAudioAmplitudesUseCaseProvider.get(), downloadFileTaskUseCaseProvider.get());
  }

  public static AudioPlayerViewModel_Factory create(
      Provider<GetAudioAmplitudesUseCase> getAudioAmplitudesUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileTaskUseCaseProvider) {
    return new AudioPlayerViewModel_Factory(getAudioAmplitudesUseCaseProvider, downloadFileTaskUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the view model without wrapping them in
   * providers.
   */
  public static AudioPlayerViewModel newInstance(GetAudioAmplitudesUseCase getAudioAmplitudesUseCase,
      DownloadFileUseCase downloadFileTaskUseCase) {
    return new AudioPlayerViewModel(getAudioAmplitudesUseCase, downloadFileTaskUseCase);
  }
}
