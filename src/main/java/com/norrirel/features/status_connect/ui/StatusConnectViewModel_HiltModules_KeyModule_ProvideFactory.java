/*
 * Supplies the StatusConnectViewModel KeyModule entry. get() and the static provide() both forward
 * to KeyModule.provide(), so the result is always true. create() returns a single shared factory
 * from a holder class that is initialized on first access.
 */
package com.norrirel.features.status_connect.ui;

import dagger.internal.Factory;

public final class StatusConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatusConnectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatusConnectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StatusConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusConnectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
