/*
 * Supplies the Boolean for ShareDocumentViewModel's key-set entry by calling KeyModule.provide(),
 * which always returns true.
 */
package com.norrirel.features.main.knowledge_base.document.screens.share;

import dagger.internal.Factory;

public final class ShareDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareDocumentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single shared factory until create() first touches it, using
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ShareDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
