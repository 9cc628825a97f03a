/*
 * Supplies the WebPageApi from UiModule's singleton INSTANCE. get() forwards to the static
 * provideWebPageApiImpl, which passes the module's result through checkNotNullFromProvides, so a
 * null fails immediately. create() returns one shared factory from a nested holder class.
 */
package com.norrirel.features.web_page.di;

import com.norrirel.features.web_page.navigation.WebPageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideWebPageApiImplFactory implements Factory<WebPageApi> {
  @Override
  public WebPageApi get() {
    return provideWebPageApiImpl();
  }

  public static UiModule_ProvideWebPageApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebPageApi provideWebPageApiImpl() {
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideWebPageApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideWebPageApiImplFactory INSTANCE = new UiModule_ProvideWebPageApiImplFactory();
  }
}
