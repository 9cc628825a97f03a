/*
 * Supplies AccessPermissionManagerRepositoryImpl objects to Dagger from three dependencies: a team
 * access-permission database repository, a team item mapper and a team manager API. create only
 * wraps the three Providers and resolves none of them. get asks each Provider for a value and
 * hands the results to newInstance, which calls the repository constructor. The factory keeps no
 * built instance, so every get call goes back to the Providers and constructs a new repository.
 */
package com.norrirel.data.repository.task;

import com.norrirel.core.database.repository.task.AccessPermissionTeamDataBaseRepository;
import com.norrirel.core.network.api.task.AccessPermissionTeamManagerApi;
import com.norrirel.data.mapper.task.project.AccessPermissionTeamItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AccessPermissionManagerRepositoryImpl_Factory implements Factory<AccessPermissionManagerRepositoryImpl> {
  /**
   * Yields the AccessPermissionTeamDataBaseRepository, the first constructor argument, even though
   * the field name leaves out the word Team.
   */
  private final Provider<AccessPermissionTeamDataBaseRepository> accessPermissionDataBaseRepositoryProvider;

  private final Provider<AccessPermissionTeamItemMapper> accessPermissionTeamItemMapperProvider;

  private final Provider<AccessPermissionTeamManagerApi> accessPermissionTeamManagerApiProvider;

  public AccessPermissionManagerRepositoryImpl_Factory(
      Provider<AccessPermissionTeamDataBaseRepository> accessPermissionDataBaseRepositoryProvider,
      Provider<AccessPermissionTeamItemMapper> accessPermissionTeamItemMapperProvider,
      Provider<AccessPermissionTeamManagerApi> accessPermissionTeamManagerApiProvider) {
    this.accessPermissionDataBaseRepositoryProvider = accessPermissionDataBaseRepositoryProvider;
    this.accessPermissionTeamItemMapperProvider = accessPermissionTeamItemMapperProvider;
    this.accessPermissionTeamManagerApiProvider = accessPermissionTeamManagerApiProvider;
  }

  @Override
  public AccessPermissionManagerRepositoryImpl get() {
    // Java evaluates arguments left to right, so the Providers are asked in the order database
    // repository, mapper, API. If one of them throws, the later ones are never asked and no
    // repository is built.
    return newInstance(accessPermissionDataBaseRepositoryProvider.get(), accessPermissionTeamItemMapperProvider.get(), accessPermissionTeamManagerApiProvider.get());
  }

  /**
   * Static entry point that stores the three Providers as given. Nothing is resolved until get is
   * called, so dependencies are created lazily.
   */
  public static AccessPermissionManagerRepositoryImpl_Factory create(
      Provider<AccessPermissionTeamDataBaseRepository> accessPermissionDataBaseRepositoryProvider,
      Provider<AccessPermissionTeamItemMapper> accessPermissionTeamItemMapperProvider,
      Provider<AccessPermissionTeamManagerApi> accessPermissionTeamManagerApiProvider) {
    return new AccessPermissionManagerRepositoryImpl_Factory(accessPermissionDataBaseRepositoryProvider, accessPermissionTeamItemMapperProvider, accessPermissionTeamManagerApiProvider);
  }

  /**
   * Used by get, and usable directly by callers that already hold the three dependencies. Its
   * parameter order matches the constructor call below, so reordering either one means changing
   * both.
   */
  public static AccessPermissionManagerRepositoryImpl newInstance(
      AccessPermissionTeamDataBaseRepository accessPermissionDataBaseRepository,
      AccessPermissionTeamItemMapper accessPermissionTeamItemMapper,
      AccessPermissionTeamManagerApi accessPermissionTeamManagerApi) {
    return new AccessPermissionManagerRepositoryImpl(accessPermissionDataBaseRepository, accessPermissionTeamItemMapper, accessPermissionTeamManagerApi);
  }
}
