/*
 * Builds FileDealManagerViewModel for Dagger from six providers: a SavedStateHandle and five use
 * cases for time-zone settings, deal files, sign files, the access token and detaching a file. The
 * constructor and create only store the providers, so nothing is resolved until get. get asks
 * every provider in turn and passes the results to newInstance, which calls the ViewModel
 * constructor. Arguments are matched by position, so the order here must follow that constructor's
 * parameter order.
 */
package com.norrirel.features.main.crm_manager.file_manager.screen;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.account.GetFlowAccessTokenUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.crm.attachment.DetachFileDealUseCase;
import com.norrirel.domain.usecase.crm.attachment.GetFilesByDealIdUseCase;
import com.norrirel.domain.usecase.crm.signs.GetSignsFilesByDealIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDealManagerViewModel_Factory implements Factory<FileDealManagerViewModel> {
  /**
   * The SavedStateHandle arrives through a provider like the use cases, so it is taken at get time
   * from whatever supplies it rather than captured when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  private final Provider<GetFilesByDealIdUseCase> getFilesByDealIdUseCaseProvider;

  private final Provider<GetSignsFilesByDealIdUseCase> getSignsFilesByDealIdUseCaseProvider;

  private final Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider;

  private final Provider<DetachFileDealUseCase> detachFileDealUseCaseProvider;

  public FileDealManagerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFilesByDealIdUseCase> getFilesByDealIdUseCaseProvider,
      Provider<GetSignsFilesByDealIdUseCase> getSignsFilesByDealIdUseCaseProvider,
      Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider,
      Provider<DetachFileDealUseCase> detachFileDealUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.getFilesByDealIdUseCaseProvider = getFilesByDealIdUseCaseProvider;
    this.getSignsFilesByDealIdUseCaseProvider = getSignsFilesByDealIdUseCaseProvider;
    this.getFlowAccessTokenUseCaseProvider = getFlowAccessTokenUseCaseProvider;
    this.detachFileDealUseCaseProvider = detachFileDealUseCaseProvider;
  }

  @Override
  public FileDealManagerViewModel get() {
    // Every call resolves all six providers again and builds a new ViewModel. Whether each use
    // case is new or shared depends on its own binding, not on this factory.
    return newInstance(savedStateHandleProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), getFilesByDealIdUseCaseProvider.get(), getSignsFilesByDealIdUseCaseProvider.get(), getFlowAccessTokenUseCaseProvider.get(), detachFileDealUseCaseProvider.get());
  }

  public static FileDealManagerViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFilesByDealIdUseCase> getFilesByDealIdUseCaseProvider,
      Provider<GetSignsFilesByDealIdUseCase> getSignsFilesByDealIdUseCaseProvider,
      Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider,
      Provider<DetachFileDealUseCase> detachFileDealUseCaseProvider) {
    // Returns a new factory on each call; unlike the key-set factories, nothing is cached here.
    return new FileDealManagerViewModel_Factory(savedStateHandleProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, getFilesByDealIdUseCaseProvider, getSignsFilesByDealIdUseCaseProvider, getFlowAccessTokenUseCaseProvider, detachFileDealUseCaseProvider);
  }

  public static FileDealManagerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFlowTimeZoneSettingsUseCase getFlowStorageTimeZoneSettingsUseCase,
      GetFilesByDealIdUseCase getFilesByDealIdUseCase,
      GetSignsFilesByDealIdUseCase getSignsFilesByDealIdUseCase,
      GetFlowAccessTokenUseCase getFlowAccessTokenUseCase,
      DetachFileDealUseCase detachFileDealUseCase) {
    // newInstance needs the six objects already in hand and skips providers entirely, passing them
    // straight through in the same order.
    return new FileDealManagerViewModel(savedStateHandle, getFlowStorageTimeZoneSettingsUseCase, getFilesByDealIdUseCase, getSignsFilesByDealIdUseCase, getFlowAccessTokenUseCase, detachFileDealUseCase);
  }
}
