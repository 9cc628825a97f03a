/*
 * Supplies VpnInUseManager objects for Dagger from a Context provider, which is read anew on every
 * get() call.
 */
package com.norrirel.core.network.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnInUseManager_Factory implements Factory<VpnInUseManager> {
  private final Provider<Context> contextProvider;

  public VpnInUseManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnInUseManager get() {
    return newInstance(contextProvider.get());
  }

  public static VpnInUseManager_Factory create(Provider<Context> contextProvider) {
    return new VpnInUseManager_Factory(contextProvider);
  }

  /**
   * Builds a VpnInUseManager straight from a given Context. get() delegates here, so both paths
   * share the same constructor call.
   */
  public static VpnInUseManager newInstance(Context context) {
    return new VpnInUseManager(context);
  }
}
