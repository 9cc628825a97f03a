/*
 * Exposes KeyModule's constant true marker as a Dagger factory. The factory holds no state, so
 * create hands out one shared instance.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.view;

import dagger.internal.Factory;

public final class MentionSelectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MentionSelectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MentionSelectedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Uses the holder idiom: the JVM creates INSTANCE only on the first create() call, and class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final MentionSelectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MentionSelectedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
