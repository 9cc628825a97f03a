/*
 * Supplies the ContactsApi binding from UiModule's single INSTANCE as a stateless Dagger Factory.
 * create always returns one shared factory, which the JVM builds on first access through
 * InstanceHolder.
 */
package com.norrirel.features.main.crm_manager.contacts.di;

import com.norrirel.features.main.crm_manager.contacts.navigation.ContactsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideContactsApiImplFactory implements Factory<ContactsApi> {
  @Override
  public ContactsApi get() {
    return provideContactsApiImpl();
  }

  public static UiModule_ProvideContactsApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsApi provideContactsApiImpl() {
    // If UiModule returns null, checkNotNullFromProvides throws here, so a null is never injected
    // as a ContactsApi.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideContactsApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideContactsApiImplFactory INSTANCE = new UiModule_ProvideContactsApiImplFactory();
  }
}
