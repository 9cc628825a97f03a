/*
 * Builds ShareViewModel instances for Dagger. The constructor, or the equivalent static create,
 * stores five Providers. Each get() call then takes one value from every Provider and passes them
 * to newInstance, which calls the ShareViewModel constructor. The factory holds no ShareViewModel,
 * so every get() builds a new one. Whether repeated calls share the same use cases depends only on
 * how each Provider is bound.
 */
package com.norrirel.presentation.main.shareTarget;

import com.norrirel.domain.usecase.base.account.CreateTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetIsRegisteredUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  /**
   * Each Provider is final and set once in the constructor, so a factory stays tied to the same
   * five Providers for its whole life.
   */
  private final Provider<CreateTaskUseCase> createTaskUseCaseProvider;

  private final Provider<GetIsRegisteredUseCase> getIsRegisteredUseCaseProvider;

  private final Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  public ShareViewModel_Factory(Provider<CreateTaskUseCase> createTaskUseCaseProvider,
      Provider<GetIsRegisteredUseCase> getIsRegisteredUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider) {
    // The constructor stores the Providers without calling them, so building the factory creates
    // no use cases. With no null checks, a null Provider only shows up later, as a
    // NullPointerException inside get().
    this.createTaskUseCaseProvider = createTaskUseCaseProvider;
    this.getIsRegisteredUseCaseProvider = getIsRegisteredUseCaseProvider;
    this.getFlowAccentColorSettingsUseCaseProvider = getFlowAccentColorSettingsUseCaseProvider;
    this.getFlowThemeStyleSettingsUseCaseProvider = getFlowThemeStyleSettingsUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public ShareViewModel get() {
    // All five Providers are called from left to right on every call. If one throws, the Providers
    // to its right are never called and no ShareViewModel is built.
    return newInstance(createTaskUseCaseProvider.get(), getIsRegisteredUseCaseProvider.get(), getFlowAccentColorSettingsUseCaseProvider.get(), getFlowThemeStyleSettingsUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, so the wiring can get a factory without calling new
   * directly. It passes its arguments on by position, so its parameter order must match the
   * constructor's.
   */
  public static ShareViewModel_Factory create(Provider<CreateTaskUseCase> createTaskUseCaseProvider,
      Provider<GetIsRegisteredUseCase> getIsRegisteredUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider) {
    return new ShareViewModel_Factory(createTaskUseCaseProvider, getIsRegisteredUseCaseProvider, getFlowAccentColorSettingsUseCaseProvider, getFlowThemeStyleSettingsUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * Skips the Providers, so a caller that already has concrete use cases can build a
   * ShareViewModel directly. Arguments are passed on unchanged, in the order of the ShareViewModel
   * constructor's parameters.
   */
  public static ShareViewModel newInstance(CreateTaskUseCase createTaskUseCase,
      GetIsRegisteredUseCase getIsRegisteredUseCase,
      GetFlowAccentColorSettingsUseCase getFlowAccentColorSettingsUseCase,
      GetFlowThemeStyleSettingsUseCase getFlowThemeStyleSettingsUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase) {
    return new ShareViewModel(createTaskUseCase, getIsRegisteredUseCase, getFlowAccentColorSettingsUseCase, getFlowThemeStyleSettingsUseCase, getFlowStorageWorkspaceIdUseCase);
  }
}
