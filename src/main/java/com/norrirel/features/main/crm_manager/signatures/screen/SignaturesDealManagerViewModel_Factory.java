/*
 * Builds SignaturesDealManagerViewModel for Dagger from eight providers: a SavedStateHandle and
 * seven use cases for deal sign files, the user id, the project id and funnel privacy. The
 * constructor or create() only stores the providers. Each get() then reads every provider and
 * passes the values, in the view model's constructor order, to newInstance, which calls that
 * constructor. No dependency is resolved before get() runs.
 */
package com.norrirel.features.main.crm_manager.signatures.screen;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelIsPrivateUseCase;
import com.norrirel.domain.usecase.crm.signs.DeleteSignFileDealUseCase;
import com.norrirel.domain.usecase.crm.signs.GetSignsFilesByDealIdUseCase;
import com.norrirel.domain.usecase.crm.signs.SendSignDealFileUseCase;
import com.norrirel.domain.usecase.crm.signs.SignDealFileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignaturesDealManagerViewModel_Factory implements Factory<SignaturesDealManagerViewModel> {
  /**
   * The fields hold providers, not values, so each get() fetches dependencies again; a scoped
   * provider may still return the same object each time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSignsFilesByDealIdUseCase> getSignsFilesByDealIdUseCaseProvider;

  private final Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider;

  private final Provider<SignDealFileUseCase> signFileUseCaseProvider;

  private final Provider<SendSignDealFileUseCase> sendSignDealFileUseCaseProvider;

  private final Provider<DeleteSignFileDealUseCase> deleteSignFileDealUseCaseProvider;

  /**
   * Holds a GetFlowStorageProjectIdUseCase provider, and get() passes its value as the seventh
   * constructor argument.
   */
  private final Provider<GetFlowStorageProjectIdUseCase> getFlowStorageFunnelIdUseCaseProvider;

  private final Provider<GetFlowStorageFunnelIsPrivateUseCase> getFlowStorageFunnelIsPrivateUseCaseProvider;

  /**
   * Only assigns the fields and calls no provider, so building the factory resolves nothing in the
   * graph.
   */
  public SignaturesDealManagerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSignsFilesByDealIdUseCase> getSignsFilesByDealIdUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<SignDealFileUseCase> signFileUseCaseProvider,
      Provider<SendSignDealFileUseCase> sendSignDealFileUseCaseProvider,
      Provider<DeleteSignFileDealUseCase> deleteSignFileDealUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageFunnelIdUseCaseProvider,
      Provider<GetFlowStorageFunnelIsPrivateUseCase> getFlowStorageFunnelIsPrivateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSignsFilesByDealIdUseCaseProvider = getSignsFilesByDealIdUseCaseProvider;
    this.getFlowUserIdUseCaseProvider = getFlowUserIdUseCaseProvider;
    this.signFileUseCaseProvider = signFileUseCaseProvider;
    this.sendSignDealFileUseCaseProvider = sendSignDealFileUseCaseProvider;
    this.deleteSignFileDealUseCaseProvider = deleteSignFileDealUseCaseProvider;
    this.getFlowStorageFunnelIdUseCaseProvider = getFlowStorageFunnelIdUseCaseProvider;
    this.getFlowStorageFunnelIsPrivateUseCaseProvider = getFlowStorageFunnelIsPrivateUseCaseProvider;
  }

  /**
   * Calls the eight providers left to right and then builds the view model; if any provider
   * throws, no view model is created and the exception propagates.
   */
  @Override
  public SignaturesDealManagerViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getSignsFilesByDealIdUseCaseProvider.get(), getFlowUserIdUseCaseProvider.get(), signFileUseCaseProvider.get(), sendSignDealFileUseCaseProvider.get(), deleteSignFileDealUseCaseProvider.get(), getFlowStorageFunnelIdUseCaseProvider.get(), getFlowStorageFunnelIsPrivateUseCaseProvider.get());
  }

  /**
   * Static path to the constructor; every call returns a new factory around the given providers,
   * so callers that need one shared factory must keep it themselves.
   */
  public static SignaturesDealManagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSignsFilesByDealIdUseCase> getSignsFilesByDealIdUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<SignDealFileUseCase> signFileUseCaseProvider,
      Provider<SendSignDealFileUseCase> sendSignDealFileUseCaseProvider,
      Provider<DeleteSignFileDealUseCase> deleteSignFileDealUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageFunnelIdUseCaseProvider,
      Provider<GetFlowStorageFunnelIsPrivateUseCase> getFlowStorageFunnelIsPrivateUseCaseProvider) {
    return new SignaturesDealManagerViewModel_Factory(savedStateHandleProvider, getSignsFilesByDealIdUseCaseProvider, getFlowUserIdUseCaseProvider, signFileUseCaseProvider, sendSignDealFileUseCaseProvider, deleteSignFileDealUseCaseProvider, getFlowStorageFunnelIdUseCaseProvider, getFlowStorageFunnelIsPrivateUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved;
   * get() goes through here, so both paths use one constructor call and its argument order.
   */
  public static SignaturesDealManagerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSignsFilesByDealIdUseCase getSignsFilesByDealIdUseCase,
      GetFlowUserIdUseCase getFlowUserIdUseCase, SignDealFileUseCase signFileUseCase,
      SendSignDealFileUseCase sendSignDealFileUseCase,
      DeleteSignFileDealUseCase deleteSignFileDealUseCase,
      GetFlowStorageProjectIdUseCase getFlowStorageFunnelIdUseCase,
      GetFlowStorageFunnelIsPrivateUseCase getFlowStorageFunnelIsPrivateUseCase) {
    return new SignaturesDealManagerViewModel(savedStateHandle, getSignsFilesByDealIdUseCase, getFlowUserIdUseCase, signFileUseCase, sendSignDealFileUseCase, deleteSignFileDealUseCase, getFlowStorageFunnelIdUseCase, getFlowStorageFunnelIsPrivateUseCase);
  }
}
