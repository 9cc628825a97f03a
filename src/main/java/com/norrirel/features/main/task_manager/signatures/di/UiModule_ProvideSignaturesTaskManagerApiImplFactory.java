/*
 * Supplies the SignaturesTaskManagerApi binding as a stateless Dagger Factory, and every path
 * leads to UiModule.INSTANCE.provideSignaturesTaskManagerApiImpl().
 */
package com.norrirel.features.main.task_manager.signatures.di;

import com.norrirel.features.main.task_manager.signatures.navigation.SignaturesTaskManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideSignaturesTaskManagerApiImplFactory implements Factory<SignaturesTaskManagerApi> {
  @Override
  public SignaturesTaskManagerApi get() {
    return provideSignaturesTaskManagerApiImpl();
  }

  public static UiModule_ProvideSignaturesTaskManagerApiImplFactory create() {
    // Returns one shared instance, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static SignaturesTaskManagerApi provideSignaturesTaskManagerApiImpl() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideSignaturesTaskManagerApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideSignaturesTaskManagerApiImplFactory INSTANCE = new UiModule_ProvideSignaturesTaskManagerApiImplFactory();
  }
}
