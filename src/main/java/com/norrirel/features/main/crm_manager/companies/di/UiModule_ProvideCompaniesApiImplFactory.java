/*
 * Supplies the CompaniesApi binding to Dagger by calling provideCompaniesApiImpl on the UiModule
 * singleton, and hands out one shared factory object because the factory keeps no state of its
 * own.
 */
package com.norrirel.features.main.crm_manager.companies.di;

import com.norrirel.features.main.crm_manager.companies.navigation.CompaniesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideCompaniesApiImplFactory implements Factory<CompaniesApi> {
  @Override
  public CompaniesApi get() {
    return provideCompaniesApiImpl();
  }

  public static UiModule_ProvideCompaniesApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompaniesApi provideCompaniesApiImpl() {
    // checkNotNullFromProvides throws if the module method returns null, so a null CompaniesApi
    // can never reach an injection site.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideCompaniesApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideCompaniesApiImplFactory INSTANCE = new UiModule_ProvideCompaniesApiImplFactory();
  }
}
