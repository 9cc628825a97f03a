/*
 * Exposes UiModule's NotificationsApi through a stateless singleton factory. Each get() calls
 * UiModule.INSTANCE.provideNotificationsApiImpl() again, so whether callers share one object is up
 * to that method.
 */
package com.norrirel.features.main.notifications.di;

import com.norrirel.features.main.services.navigation.NotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideNotificationsApiImplFactory implements Factory<NotificationsApi> {
  @Override
  public NotificationsApi get() {
    return provideNotificationsApiImpl();
  }

  public static UiModule_ProvideNotificationsApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsApi provideNotificationsApiImpl() {
    // If the module method returns null, an exception is thrown here instead of null reaching the
    // injection sites.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideNotificationsApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideNotificationsApiImplFactory INSTANCE = new UiModule_ProvideNotificationsApiImplFactory();
  }
}
