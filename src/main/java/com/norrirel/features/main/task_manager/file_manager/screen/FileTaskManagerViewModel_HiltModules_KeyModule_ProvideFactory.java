/*
 * Exposes KeyModule's marker for FileTaskManagerViewModel as a boxed Boolean through one shared,
 * stateless factory.
 */
package com.norrirel.features.main.task_manager.file_manager.screen;

import dagger.internal.Factory;

public final class FileTaskManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileTaskManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileTaskManagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and the JVM builds it
   * once.
   */
  private static final class InstanceHolder {
    private static final FileTaskManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileTaskManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
