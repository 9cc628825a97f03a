/*
 * Supplies the boolean key-set entry for DeleteAccountViewModel by delegating to
 * KeyModule.provide. The factory has no state, so one shared instance serves every caller.
 */
package com.norrirel.presentation.dialogs.bottomSheet.account.view;

import dagger.internal.Factory;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance each time; the holder class is loaded, and the instance built, on
    // the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always returns true, because KeyModule.provide does.
    return DeleteAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
