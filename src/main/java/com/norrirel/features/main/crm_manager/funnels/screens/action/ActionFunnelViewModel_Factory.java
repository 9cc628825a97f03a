/*
 * Builds ActionFunnelViewModel from a BookmarkFunnelUseCase and a DeleteFunnelUseCase, each held
 * behind its own Provider. create() wraps the two providers in a factory, and get() resolves both
 * and passes them to newInstance. newInstance is the only place that calls the ViewModel
 * constructor, so it also serves callers that already hold both use cases.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.action;

import com.norrirel.domain.usecase.crm.funnel.BookmarkFunnelUseCase;
import com.norrirel.domain.usecase.crm.funnel.DeleteFunnelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ActionFunnelViewModel_Factory implements Factory<ActionFunnelViewModel> {
  // The fields keep the providers, not their values, so nothing is resolved until a ViewModel is
  // requested.
  private final Provider<BookmarkFunnelUseCase> bookmarkFunnelUseCaseProvider;

  private final Provider<DeleteFunnelUseCase> deleteFunnelUseCaseProvider;

  public ActionFunnelViewModel_Factory(
      Provider<BookmarkFunnelUseCase> bookmarkFunnelUseCaseProvider,
      Provider<DeleteFunnelUseCase> deleteFunnelUseCaseProvider) {
    this.bookmarkFunnelUseCaseProvider = bookmarkFunnelUseCaseProvider;
    this.deleteFunnelUseCaseProvider = deleteFunnelUseCaseProvider;
  }

  @Override
  public ActionFunnelViewModel get() {
    // Each call resolves both providers again and builds a new ViewModel; the scoping of each
    // provider decides whether the use case instances are shared.
    return newInstance(bookmarkFunnelUseCaseProvider.get(), deleteFunnelUseCaseProvider.get());
  }

  public static ActionFunnelViewModel_Factory create(
      Provider<BookmarkFunnelUseCase> bookmarkFunnelUseCaseProvider,
      Provider<DeleteFunnelUseCase> deleteFunnelUseCaseProvider) {
    return new ActionFunnelViewModel_Factory(bookmarkFunnelUseCaseProvider, deleteFunnelUseCaseProvider);
  }

  public static ActionFunnelViewModel newInstance(BookmarkFunnelUseCase bookmarkFunnelUseCase,
      DeleteFunnelUseCase deleteFunnelUseCase) {
    return new ActionFunnelViewModel(bookmarkFunnelUseCase, deleteFunnelUseCase);
  }
}
