/*
 * Fills the navigationProvider field of an existing WelcomeActivity. injectMembers resolves a
 * NavigationProvider from the stored provider and passes it to the static setter.
 */
package com.norrirel.presentation.welcome;

import com.norrirel.navigation.NavigationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<NavigationProvider> navigationProvider;

  public WelcomeActivity_MembersInjector(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<NavigationProvider> navigationProvider) {
    return new WelcomeActivity_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Resolves one NavigationProvider per call, so injecting the same activity twice overwrites
    // the field with a second resolution.
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static void injectNavigationProvider(WelcomeActivity instance,
      NavigationProvider navigationProvider) {
    // Direct field write, so the activity field must be visible within this package.
    instance.navigationProvider = navigationProvider;
  }
}
