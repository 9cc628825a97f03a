/*
 * Supplies SignaturesDealManagerApi through a single stateless Factory whose get() and static
 * method both call provideSignaturesDealManagerApiImpl() on the UiModule singleton.
 */
package com.norrirel.features.main.crm_manager.signatures.di;

import com.norrirel.features.main.crm_manager.signatures.navigation.SignaturesDealManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideSignaturesDealManagerApiImplFactory implements Factory<SignaturesDealManagerApi> {
  @Override
  public SignaturesDealManagerApi get() {
    return provideSignaturesDealManagerApiImpl();
  }

  public static UiModule_ProvideSignaturesDealManagerApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
   * method never hands back null.
   */
  public static SignaturesDealManagerApi provideSignaturesDealManagerApiImpl() {
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideSignaturesDealManagerApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideSignaturesDealManagerApiImplFactory INSTANCE = new UiModule_ProvideSignaturesDealManagerApiImplFactory();
  }
}
