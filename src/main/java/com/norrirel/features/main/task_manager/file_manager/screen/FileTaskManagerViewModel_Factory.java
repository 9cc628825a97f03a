/*
 * Builds FileTaskManagerViewModel objects for Dagger from six providers: a SavedStateHandle plus
 * use cases for time zone settings, task files, sign files, the access token flow and file
 * detaching. The constructor and create() only store the providers. Each get() resolves all six
 * and passes them to newInstance, which calls the view model constructor in that fixed order.
 */
package com.norrirel.features.main.task_manager.file_manager.screen;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.account.GetFilesByTaskIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowAccessTokenUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.task.attachment.DetachFileTaskUseCase;
import com.norrirel.domain.usecase.task.signs.GetSignsFilesByTaskIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileTaskManagerViewModel_Factory implements Factory<FileTaskManagerViewModel> {
  /**
   * Providers are stored instead of values, so dependencies are resolved when each view model is
   * built, not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite the field name, this holds the GetFlowTimeZoneSettingsUseCase provider; it feeds the
   * second constructor argument.
   */
  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  private final Provider<GetFilesByTaskIdUseCase> getFilesByTaskIdUseCaseProvider;

  private final Provider<GetSignsFilesByTaskIdUseCase> getSignsFilesByTaskIdUseCaseProvider;

  private final Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider;

  private final Provider<DetachFileTaskUseCase> detachFileTaskUseCaseProvider;

  /**
   * Parameter order matches the view model constructor; nothing is resolved here, so creating the
   * factory has no side effects on the providers.
   */
  public FileTaskManagerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFilesByTaskIdUseCase> getFilesByTaskIdUseCaseProvider,
      Provider<GetSignsFilesByTaskIdUseCase> getSignsFilesByTaskIdUseCaseProvider,
      Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider,
      Provider<DetachFileTaskUseCase> detachFileTaskUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.getFilesByTaskIdUseCaseProvider = getFilesByTaskIdUseCaseProvider;
    this.getSignsFilesByTaskIdUseCaseProvider = getSignsFilesByTaskIdUseCaseProvider;
    this.getFlowAccessTokenUseCaseProvider = getFlowAccessTokenUseCaseProvider;
    this.detachFileTaskUseCaseProvider = detachFileTaskUseCaseProvider;
  }

  @Override
  public FileTaskManagerViewModel get() {
    // Every call asks all six providers in turn, left to right; the argument order must match
    // newInstance, and because each position has a distinct type, a swap fails to compile.
    return newInstance(savedStateHandleProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), getFilesByTaskIdUseCaseProvider.get(), getSignsFilesByTaskIdUseCaseProvider.get(), getFlowAccessTokenUseCaseProvider.get(), detachFileTaskUseCaseProvider.get());
  }

  /**
   * Each call makes a new factory around the given providers; it does the same as the constructor.
   */
  public static FileTaskManagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFilesByTaskIdUseCase> getFilesByTaskIdUseCaseProvider,
      Provider<GetSignsFilesByTaskIdUseCase> getSignsFilesByTaskIdUseCaseProvider,
      Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider,
      Provider<DetachFileTaskUseCase> detachFileTaskUseCaseProvider) {
    return new FileTaskManagerViewModel_Factory(savedStateHandleProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, getFilesByTaskIdUseCaseProvider, getSignsFilesByTaskIdUseCaseProvider, getFlowAccessTokenUseCaseProvider, detachFileTaskUseCaseProvider);
  }

  /**
   * Lets callers holding ready dependencies build the view model without providers; it adds no
   * checks of its own.
   */
  public static FileTaskManagerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFlowTimeZoneSettingsUseCase getFlowStorageTimeZoneSettingsUseCase,
      GetFilesByTaskIdUseCase getFilesByTaskIdUseCase,
      GetSignsFilesByTaskIdUseCase getSignsFilesByTaskIdUseCase,
      GetFlowAccessTokenUseCase getFlowAccessTokenUseCase,
      DetachFileTaskUseCase detachFileTaskUseCase) {
    return new FileTaskManagerViewModel(savedStateHandle, getFlowStorageTimeZoneSettingsUseCase, getFilesByTaskIdUseCase, getSignsFilesByTaskIdUseCase, getFlowAccessTokenUseCase, detachFileTaskUseCase);
  }
}
