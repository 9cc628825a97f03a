/*
 * Builds an ActionDealSettingsViewModel from a single DeleteDealUseCase provider. The constructor
 * and create only store that provider. The provider is resolved inside get, so each get call
 * fetches the use case again and constructs a new view model through newInstance.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.bottomSheet.action;

import com.norrirel.domain.usecase.base.account.DeleteDealUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionDealSettingsViewModel_Factory implements Factory<ActionDealSettingsViewModel> {
  private final Provider<DeleteDealUseCase> deleteDealUseCaseProvider;

  public ActionDealSettingsViewModel_Factory(
      Provider<DeleteDealUseCase> deleteDealUseCaseProvider) {
    this.deleteDealUseCaseProvider = deleteDealUseCaseProvider;
  }

  @Override
  public ActionDealSettingsViewModel get() {
    // The provider lookup happens here, at request time, not when the factory is built.
    return newInstance(deleteDealUseCaseProvider.get());
  }

  public static ActionDealSettingsViewModel_Factory create(
      Provider<DeleteDealUseCase> deleteDealUseCaseProvider) {
    return new ActionDealSettingsViewModel_Factory(deleteDealUseCaseProvider);
  }

  /**
   * This is the only call to the view model's constructor, so a change to that constructor must be
   * matched here.
   */
  public static ActionDealSettingsViewModel newInstance(DeleteDealUseCase deleteDealUseCase) {
    return new ActionDealSettingsViewModel(deleteDealUseCase);
  }
}
