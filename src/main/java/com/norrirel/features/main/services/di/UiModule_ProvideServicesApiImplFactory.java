package com.norrirel.features.main.services.di;

import com.norrirel.features.main.services.navigation.ServicesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UiModule_ProvideServicesApiImplFactory implements Factory<ServicesApi> {
  @Override
  public ServicesApi get() {
    return provideServicesApiImpl();
  }

  public static UiModule_ProvideServicesApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServicesApi provideServicesApiImpl() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing binding therefore fails here rather than later at its point of use.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideServicesApiImpl());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call through class initialisation, so every caller receives
     * this same factory.
     */
    private static final UiModule_ProvideServicesApiImplFactory INSTANCE = new UiModule_ProvideServicesApiImplFactory();
  }
}
