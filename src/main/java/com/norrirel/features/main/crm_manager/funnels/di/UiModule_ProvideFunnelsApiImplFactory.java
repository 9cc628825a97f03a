/*
 * Supplies the FunnelsApi built by UiModule.INSTANCE as a Dagger Factory, through one shared
 * factory object.
 */
package com.norrirel.features.main.crm_manager.funnels.di;

import com.norrirel.features.main.crm_manager.funnels.navigation.FunnelsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiModule_ProvideFunnelsApiImplFactory implements Factory<FunnelsApi> {
  @Override
  public FunnelsApi get() {
    return provideFunnelsApiImpl();
  }

  // The nested holder class is initialized on first access, so the JVM creates INSTANCE lazily and
  // only once.
  public static UiModule_ProvideFunnelsApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FunnelsApi provideFunnelsApiImpl() {
    // checkNotNullFromProvides throws if the module returns null, so a null FunnelsApi fails here
    // rather than where it is used.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideFunnelsApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideFunnelsApiImplFactory INSTANCE = new UiModule_ProvideFunnelsApiImplFactory();
  }
}
