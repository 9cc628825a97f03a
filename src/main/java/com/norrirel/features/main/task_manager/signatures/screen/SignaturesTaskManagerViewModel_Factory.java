/*
 * Builds SignaturesTaskManagerViewModel for Dagger from eight Providers: the SavedStateHandle and
 * seven use cases. The factory keeps only the Providers and resolves nothing when it is built.
 * Each get() asks every Provider for a value and passes the results to newInstance in constructor
 * order. create() and the public constructor are interchangeable ways to build the factory.
 * newInstance lets a caller that already holds the dependencies build the view model directly.
 */
package com.norrirel.features.main.task_manager.signatures.screen;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIsPrivateUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase;
import com.norrirel.domain.usecase.task.signs.DeleteSignFileTaskUseCase;
import com.norrirel.domain.usecase.task.signs.GetSignsFilesByTaskIdUseCase;
import com.norrirel.domain.usecase.task.signs.SendSignTaskFileUseCase;
import com.norrirel.domain.usecase.task.signs.SignTaskFileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignaturesTaskManagerViewModel_Factory implements Factory<SignaturesTaskManagerViewModel> {
  /**
   * Fields hold Providers rather than instances, so each dependency is resolved only when get()
   * runs. Whether a Provider returns a new or a shared object is decided by whoever supplied it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSignsFilesByTaskIdUseCase> getSignsFilesByTaskIdUseCaseProvider;

  private final Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider;

  private final Provider<SignTaskFileUseCase> signFileUseCaseProvider;

  private final Provider<SendSignTaskFileUseCase> sendSignTaskFileUseCaseProvider;

  private final Provider<DeleteSignFileTaskUseCase> deleteSignFileTaskUseCaseProvider;

  private final Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider;

  private final Provider<GetFlowStorageProjectIsPrivateUseCase> getFlowStorageProjectIsPrivateUseCaseProvider;

  /**
   * Only stores the Providers; calling none of them here keeps building the factory cheap and
   * defers any failure in a dependency until get().
   */
  public SignaturesTaskManagerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSignsFilesByTaskIdUseCase> getSignsFilesByTaskIdUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<SignTaskFileUseCase> signFileUseCaseProvider,
      Provider<SendSignTaskFileUseCase> sendSignTaskFileUseCaseProvider,
      Provider<DeleteSignFileTaskUseCase> deleteSignFileTaskUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider,
      Provider<GetFlowStorageProjectIsPrivateUseCase> getFlowStorageProjectIsPrivateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSignsFilesByTaskIdUseCaseProvider = getSignsFilesByTaskIdUseCaseProvider;
    this.getFlowUserIdUseCaseProvider = getFlowUserIdUseCaseProvider;
    this.signFileUseCaseProvider = signFileUseCaseProvider;
    this.sendSignTaskFileUseCaseProvider = sendSignTaskFileUseCaseProvider;
    this.deleteSignFileTaskUseCaseProvider = deleteSignFileTaskUseCaseProvider;
    this.getFlowStorageProjectIdUseCaseProvider = getFlowStorageProjectIdUseCaseProvider;
    this.getFlowStorageProjectIsPrivateUseCaseProvider = getFlowStorageProjectIsPrivateUseCaseProvider;
  }

  @Override
  public SignaturesTaskManagerViewModel get() {
    // Each call builds a new view model. The Providers are queried left to right, starting with
    // the SavedStateHandle. An exception from any Provider propagates, and no view model is built.
    return newInstance(savedStateHandleProvider.get(), getSignsFilesByTaskIdUseCaseProvider.get(), getFlowUserIdUseCaseProvider.get(), signFileUseCaseProvider.get(), sendSignTaskFileUseCaseProvider.get(), deleteSignFileTaskUseCaseProvider.get(), getFlowStorageProjectIdUseCaseProvider.get(), getFlowStorageProjectIsPrivateUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with no caching, so each call returns a new factory
   * around the given Providers.
   */
  public static SignaturesTaskManagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSignsFilesByTaskIdUseCase> getSignsFilesByTaskIdUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<SignTaskFileUseCase> signFileUseCaseProvider,
      Provider<SendSignTaskFileUseCase> sendSignTaskFileUseCaseProvider,
      Provider<DeleteSignFileTaskUseCase> deleteSignFileTaskUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider,
      Provider<GetFlowStorageProjectIsPrivateUseCase> getFlowStorageProjectIsPrivateUseCaseProvider) {
    return new SignaturesTaskManagerViewModel_Factory(savedStateHandleProvider, getSignsFilesByTaskIdUseCaseProvider, getFlowUserIdUseCaseProvider, signFileUseCaseProvider, sendSignTaskFileUseCaseProvider, deleteSignFileTaskUseCaseProvider, getFlowStorageProjectIdUseCaseProvider, getFlowStorageProjectIsPrivateUseCaseProvider);
  }

  /**
   * Parameters follow the view model constructor's order. All eight types differ, so a reordered
   * argument fails to compile instead of wiring the wrong dependency.
   */
  public static SignaturesTaskManagerViewModel newInstance(SavedStateHandle handle,
      GetSignsFilesByTaskIdUseCase getSignsFilesByTaskIdUseCase, GetFlowUserIdUseCase getFlowUserIdUseCase,
      SignTaskFileUseCase signFileUseCase, SendSignTaskFileUseCase sendSignTaskFileUseCase,
      DeleteSignFileTaskUseCase deleteSignFileTaskUseCase,
      GetFlowStorageProjectIdUseCase getFlowStorageProjectIdUseCase,
      GetFlowStorageProjectIsPrivateUseCase getFlowStorageProjectIsPrivateUseCase) {
    return new SignaturesTaskManagerViewModel(handle, getSignsFilesByTaskIdUseCase, getFlowUserIdUseCase, signFileUseCase, sendSignTaskFileUseCase, deleteSignFileTaskUseCase, getFlowStorageProjectIdUseCase, getFlowStorageProjectIsPrivateUseCase);
  }
}
