/*
 * Supplies the FileTaskManagerApi produced by UiModule's INSTANCE: get() delegates to the static
 * provider method, and create() always returns the same stateless factory.
 */
package com.norrirel.features.main.task_manager.file_manager.di;

import com.norrirel.features.main.task_manager.file_manager.navigation.FileTaskManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideFileTaskManagerApiImplFactory implements Factory<FileTaskManagerApi> {
  @Override
  public FileTaskManagerApi get() {
    return provideFileTaskManagerApiImpl();
  }

  public static UiModule_ProvideFileTaskManagerApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileTaskManagerApi provideFileTaskManagerApiImpl() {
    // checkNotNullFromProvides throws if UiModule returns null, so a null binding fails here
    // instead of where the api is later used.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideFileTaskManagerApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideFileTaskManagerApiImplFactory INSTANCE = new UiModule_ProvideFileTaskManagerApiImplFactory();
  }
}
