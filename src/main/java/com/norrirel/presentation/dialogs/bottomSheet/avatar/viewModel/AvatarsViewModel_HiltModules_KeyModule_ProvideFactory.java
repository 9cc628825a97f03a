/*
 * Supplies the constant from KeyModule.provide() through one lazily created, shared
 * Factory<Boolean>.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AvatarsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AvatarsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AvatarsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built on the first create() call, and JVM class initialization makes
  // that happen only once.
  private static final class InstanceHolder {
    private static final AvatarsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvatarsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
