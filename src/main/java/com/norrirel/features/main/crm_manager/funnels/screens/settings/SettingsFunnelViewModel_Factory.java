/*
 * Builds a SettingsFunnelViewModel for Dagger from five dependencies: the get, delete, update and
 * change-avatar funnel use cases and a SavedStateHandle. The constructor and the static create
 * method only store the providers and resolve nothing. Each get call asks every provider for a
 * value and hands the results to newInstance, which is the single place that calls the view
 * model's constructor. A change to that constructor's parameter list must therefore be mirrored in
 * the fields, both entry points, get and newInstance.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.settings;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.crm.funnel.ChangeAvatarFunnelUseCase;
import com.norrirel.domain.usecase.crm.funnel.DeleteFunnelUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFunnelUseCase;
import com.norrirel.domain.usecase.crm.funnel.UpdateFunnelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFunnelViewModel_Factory implements Factory<SettingsFunnelViewModel> {
  /**
   * Providers are kept instead of resolved use cases so that lookups are deferred until get runs,
   * and are repeated on every get call.
   */
  private final Provider<GetFunnelUseCase> getFunnelUseCaseProvider;

  private final Provider<DeleteFunnelUseCase> deleteFunnelUseCaseProvider;

  private final Provider<UpdateFunnelUseCase> updateFunnelUseCaseProvider;

  /**
   * The saved state handle is resolved together with the use cases on each get call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChangeAvatarFunnelUseCase> changeAvatarFunnelUseCaseProvider;

  public SettingsFunnelViewModel_Factory(Provider<GetFunnelUseCase> getFunnelUseCaseProvider,
      Provider<DeleteFunnelUseCase> deleteFunnelUseCaseProvider,
      Provider<UpdateFunnelUseCase> updateFunnelUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeAvatarFunnelUseCase> changeAvatarFunnelUseCaseProvider) {
    this.getFunnelUseCaseProvider = getFunnelUseCaseProvider;
    this.deleteFunnelUseCaseProvider = deleteFunnelUseCaseProvider;
    this.updateFunnelUseCaseProvider = updateFunnelUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.changeAvatarFunnelUseCaseProvider = changeAvatarFunnelUseCaseProvider;
  }

  @Override
  public SettingsFunnelViewModel get() {
    // Arguments are passed by position in the order newInstance declares them: get, delete,
    // update, saved state handle, then change avatar.
    return newInstance(getFunnelUseCaseProvider.get(), deleteFunnelUseCaseProvider.get(), updateFunnelUseCaseProvider.get(), savedStateHandleProvider.get(), changeAvatarFunnelUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; like it, it wraps the providers without
   * calling any of them.
   */
  public static SettingsFunnelViewModel_Factory create(
      Provider<GetFunnelUseCase> getFunnelUseCaseProvider,
      Provider<DeleteFunnelUseCase> deleteFunnelUseCaseProvider,
      Provider<UpdateFunnelUseCase> updateFunnelUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeAvatarFunnelUseCase> changeAvatarFunnelUseCaseProvider) {
    return new SettingsFunnelViewModel_Factory(getFunnelUseCaseProvider, deleteFunnelUseCaseProvider, updateFunnelUseCaseProvider, savedStateHandleProvider, changeAvatarFunnelUseCaseProvider);
  }

  public static SettingsFunnelViewModel newInstance(GetFunnelUseCase getFunnelUseCase,
      DeleteFunnelUseCase deleteFunnelUseCase, UpdateFunnelUseCase updateFunnelUseCase,
      SavedStateHandle savedStateHandle, ChangeAvatarFunnelUseCase changeAvatarFunnelUseCase) {
    // Every call constructs a new view model from the values it is given, with no caching.
    return new SettingsFunnelViewModel(getFunnelUseCase, deleteFunnelUseCase, updateFunnelUseCase, savedStateHandle, changeAvatarFunnelUseCase);
  }
}
