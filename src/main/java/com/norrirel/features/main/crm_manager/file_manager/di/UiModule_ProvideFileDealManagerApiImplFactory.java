/*
 * Supplies FileDealManagerApi to Dagger by calling provideFileDealManagerApiImpl on
 * UiModule.INSTANCE. One shared factory from the holder class serves every create call, and get
 * delegates to the static method.
 */
package com.norrirel.features.main.crm_manager.file_manager.di;

import com.norrirel.features.main.crm_manager.file_manager.navigation.FileDealManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideFileDealManagerApiImplFactory implements Factory<FileDealManagerApi> {
  @Override
  public FileDealManagerApi get() {
    return provideFileDealManagerApiImpl();
  }

  public static UiModule_ProvideFileDealManagerApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileDealManagerApi provideFileDealManagerApiImpl() {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null, so
    // a null never reaches whoever asked for the API.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideFileDealManagerApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideFileDealManagerApiImplFactory INSTANCE = new UiModule_ProvideFileDealManagerApiImplFactory();
  }
}
