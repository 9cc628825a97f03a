/*
 * Supplies a CalendarWidgetFragment with its GetDefaultCalendarUseCase, taken from a single stored
 * provider, by writing directly into the fragment's field.
 */
package com.norrirel.widget;

import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarWidgetFragment_MembersInjector implements MembersInjector<CalendarWidgetFragment> {
  private final Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider;

  public CalendarWidgetFragment_MembersInjector(
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider) {
    this.getDefaultCalendarUseCaseProvider = getDefaultCalendarUseCaseProvider;
  }

  public static MembersInjector<CalendarWidgetFragment> create(
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider) {
    return new CalendarWidgetFragment_MembersInjector(getDefaultCalendarUseCaseProvider);
  }

  /**
   * Asks the provider for an instance on every call. Injecting the same fragment again replaces
   * the field with whatever the provider returns then.
   */
  @Override
  public void injectMembers(CalendarWidgetFragment instance) {
    injectGetDefaultCalendarUseCase(instance, getDefaultCalendarUseCaseProvider.get());
  }

  /**
   * Plain write to the fragment's non-private field with no null check. It can be used without an
   * injector instance.
   */
  public static void injectGetDefaultCalendarUseCase(CalendarWidgetFragment instance,
      GetDefaultCalendarUseCase getDefaultCalendarUseCase) {
    instance.getDefaultCalendarUseCase = getDefaultCalendarUseCase;
  }
}
