/*
 * Supplies ServicePermissionDataProviders objects by fetching a ServicePermissionManagerApi from
 * the stored provider and building a new data provider around it on each get call.
 */
package com.norrirel.core.network.dataproviders.workspace;

import com.norrirel.core.network.api.workspace.ServicePermissionManagerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicePermissionDataProviders_Factory implements Factory<ServicePermissionDataProviders> {
  private final Provider<ServicePermissionManagerApi> apiServiceProvider;

  public ServicePermissionDataProviders_Factory(
      Provider<ServicePermissionManagerApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ServicePermissionDataProviders get() {
    // No instance is kept between calls, so two get calls return two distinct objects even when
    // the api provider hands back the same api.
    return newInstance(apiServiceProvider.get());
  }

  public static ServicePermissionDataProviders_Factory create(
      Provider<ServicePermissionManagerApi> apiServiceProvider) {
    return new ServicePermissionDataProviders_Factory(apiServiceProvider);
  }

  public static ServicePermissionDataProviders newInstance(ServicePermissionManagerApi apiService) {
    return new ServicePermissionDataProviders(apiService);
  }
}
