/*
 * Supplies the DescriptionApi binding: get() and the static provideDescriptionApiImpl both ask
 * UiModule.INSTANCE for the implementation and throw instead of returning null, while create()
 * always hands out one shared factory object.
 */
package com.norrirel.features.main.description.di;

import com.norrirel.features.main.description.navigation.DescriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideDescriptionApiImplFactory implements Factory<DescriptionApi> {
  @Override
  public DescriptionApi get() {
    return provideDescriptionApiImpl();
  }

  public static UiModule_ProvideDescriptionApiImplFactory create() {
    // The JVM initializes InstanceHolder only on its first use, so the first create() builds the
    // factory and every later call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static DescriptionApi provideDescriptionApiImpl() {
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideDescriptionApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideDescriptionApiImplFactory INSTANCE = new UiModule_ProvideDescriptionApiImplFactory();
  }
}
