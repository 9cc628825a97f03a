/*
 * Supplies ConnectionInternetManager objects for Dagger by reading the Context provider lazily on
 * each get() and passing the result to the constructor.
 */
package com.norrirel.core.network.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionInternetManager_Factory implements Factory<ConnectionInternetManager> {
  private final Provider<Context> contextProvider;

  public ConnectionInternetManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionInternetManager get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectionInternetManager_Factory create(Provider<Context> contextProvider) {
    return new ConnectionInternetManager_Factory(contextProvider);
  }

  /**
   * Builds one directly from a Context without any provider. get() also goes through here, so both
   * paths share one construction call.
   */
  public static ConnectionInternetManager newInstance(Context context) {
    return new ConnectionInternetManager(context);
  }
}
