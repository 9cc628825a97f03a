/*
 * Builds RemindNotificationViewModel instances from a Provider of SaveRemindTaskUseCase. get()
 * resolves the use case from the Provider on each call and hands it to newInstance, which calls
 * the view model's constructor. create and the public constructor only store the Provider.
 */
package com.norrirel.presentation.dialogs.bottomSheet.reminder;

import com.norrirel.domain.usecase.base.account.SaveRemindTaskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindNotificationViewModel_Factory implements Factory<RemindNotificationViewModel> {
  private final Provider<SaveRemindTaskUseCase> saveRemindTaskUseCaseProvider;

  public RemindNotificationViewModel_Factory(
      Provider<SaveRemindTaskUseCase> saveRemindTaskUseCaseProvider) {
    this.saveRemindTaskUseCaseProvider = saveRemindTaskUseCaseProvider;
  }

  @Override
  public RemindNotificationViewModel get() {
    // Nothing is cached here: two get() calls construct two separate view models, each with
    // whatever the Provider returns at that moment.
    return newInstance(saveRemindTaskUseCaseProvider.get());
  }

  public static RemindNotificationViewModel_Factory create(
      Provider<SaveRemindTaskUseCase> saveRemindTaskUseCaseProvider) {
    return new RemindNotificationViewModel_Factory(saveRemindTaskUseCaseProvider);
  }

  public static RemindNotificationViewModel newInstance(SaveRemindTaskUseCase saveRemindTaskUseCase) {
    return new RemindNotificationViewModel(saveRemindTaskUseCase);
  }
}
