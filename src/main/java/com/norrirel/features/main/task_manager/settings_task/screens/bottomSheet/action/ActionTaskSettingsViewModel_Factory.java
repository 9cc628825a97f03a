/*
 * Builds an ActionTaskSettingsViewModel from three use cases. The factory keeps one Provider per
 * dependency, and each get() pulls a value from every provider and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.action;

import com.norrirel.domain.usecase.base.account.CopyTaskUseCase;
import com.norrirel.domain.usecase.base.account.DeleteTaskUseCase;
import com.norrirel.domain.usecase.base.analytics.SentEventAnalyticsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionTaskSettingsViewModel_Factory implements Factory<ActionTaskSettingsViewModel> {
  /**
   * The fields are providers rather than resolved instances, so dependencies are fetched when
   * get() runs, not when the factory is built.
   */
  private final Provider<DeleteTaskUseCase> deleteTaskUseCaseProvider;

  private final Provider<CopyTaskUseCase> copyTaskUseCaseProvider;

  private final Provider<SentEventAnalyticsUseCase> sentEventAnalyticsUseCaseProvider;

  public ActionTaskSettingsViewModel_Factory(Provider<DeleteTaskUseCase> deleteTaskUseCaseProvider,
      Provider<CopyTaskUseCase> copyTaskUseCaseProvider,
      Provider<SentEventAnalyticsUseCase> sentEventAnalyticsUseCaseProvider) {
    this.deleteTaskUseCaseProvider = deleteTaskUseCaseProvider;
    this.copyTaskUseCaseProvider = copyTaskUseCaseProvider;
    this.sentEventAnalyticsUseCaseProvider = sentEventAnalyticsUseCaseProvider;
  }

  @Override
  public ActionTaskSettingsViewModel get() {
    // Each call asks all three providers again and creates a new view model; whether the use cases
    // are shared between view models depends on how those providers are bound.
    return newInstance(deleteTaskUseCaseProvider.get(), copyTaskUseCaseProvider.get(), sentEventAnalyticsUseCaseProvider.get());
  }

  public static ActionTaskSettingsViewModel_Factory create(
      Provider<DeleteTaskUseCase> deleteTaskUseCaseProvider,
      Provider<CopyTaskUseCase> copyTaskUseCaseProvider,
      Provider<SentEventAnalyticsUseCase> sentEventAnalyticsUseCaseProvider) {
    return new ActionTaskSettingsViewModel_Factory(deleteTaskUseCaseProvider, copyTaskUseCaseProvider, sentEventAnalyticsUseCaseProvider);
  }

  /**
   * Argument order matches the view model constructor, and each parameter has a distinct type, so
   * a mismatch fails to compile.
   */
  public static ActionTaskSettingsViewModel newInstance(DeleteTaskUseCase deleteTaskUseCase,
      CopyTaskUseCase copyTaskUseCase, SentEventAnalyticsUseCase sentEventAnalyticsUseCase) {
    return new ActionTaskSettingsViewModel(deleteTaskUseCase, copyTaskUseCase, sentEventAnalyticsUseCase);
  }
}
