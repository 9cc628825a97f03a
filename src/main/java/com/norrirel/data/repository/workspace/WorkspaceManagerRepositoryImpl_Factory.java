/*
 * Builds a WorkspaceManagerRepositoryImpl from nine injected Provider handles, one per constructor
 * dependency: a data store, a network API, data providers, a database repository, four mappers and
 * the AppDatabase. The constructor and create only store the providers, so nothing is resolved
 * until get is called. get then asks every provider for its value and hands the results to
 * newInstance, which calls the repository constructor. No instance is cached here, so each get
 * call yields a fresh repository unless a surrounding binding keeps one.
 */
package com.norrirel.data.repository.workspace;

import com.norrirel.core.database.AppDatabase;
import com.norrirel.core.database.repository.workspace.WorkspaceDataBaseRepository;
import com.norrirel.core.network.api.workspace.WorkspaceManagerApi;
import com.norrirel.core.network.dataproviders.workspace.WorkspaceDataProviders;
import com.norrirel.core.storage.dataStore.WorkspaceDataStore;
import com.norrirel.data.mapper.workspace.WorkspaceItemMapper;
import com.norrirel.data.mapper.workspace.WorkspaceMapper;
import com.norrirel.data.mapper.workspace.WorkspacePrefStorageMapper;
import com.norrirel.data.mapper.workspace.WorkspacesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceManagerRepositoryImpl_Factory implements Factory<WorkspaceManagerRepositoryImpl> {
  /**
   * Each field keeps a Provider rather than a value, so dependency lookup is deferred to get. A
   * null Provider is not checked here and would surface as a NullPointerException on the first
   * get.
   */
  private final Provider<WorkspaceDataStore> workspaceDataStoreProvider;

  private final Provider<WorkspaceManagerApi> apiProvider;

  private final Provider<WorkspaceDataProviders> workspaceDataProvidersProvider;

  private final Provider<WorkspaceDataBaseRepository> workspaceDataBaseRepositoryProvider;

  private final Provider<WorkspaceMapper> workspaceMapperProvider;

  private final Provider<WorkspacesMapper> workspacesMapperProvider;

  private final Provider<WorkspaceItemMapper> workspaceItemMapperProvider;

  private final Provider<WorkspacePrefStorageMapper> workspacePrefStorageMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Only assigns fields. Argument order must match the field list, and because all nine types
   * differ, a swapped pair fails to compile rather than miswiring silently.
   */
  public WorkspaceManagerRepositoryImpl_Factory(
      Provider<WorkspaceDataStore> workspaceDataStoreProvider,
      Provider<WorkspaceManagerApi> apiProvider,
      Provider<WorkspaceDataProviders> workspaceDataProvidersProvider,
      Provider<WorkspaceDataBaseRepository> workspaceDataBaseRepositoryProvider,
      Provider<WorkspaceMapper> workspaceMapperProvider,
      Provider<WorkspacesMapper> workspacesMapperProvider,
      Provider<WorkspaceItemMapper> workspaceItemMapperProvider,
      Provider<WorkspacePrefStorageMapper> workspacePrefStorageMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.workspaceDataStoreProvider = workspaceDataStoreProvider;
    this.apiProvider = apiProvider;
    this.workspaceDataProvidersProvider = workspaceDataProvidersProvider;
    this.workspaceDataBaseRepositoryProvider = workspaceDataBaseRepositoryProvider;
    this.workspaceMapperProvider = workspaceMapperProvider;
    this.workspacesMapperProvider = workspacesMapperProvider;
    this.workspaceItemMapperProvider = workspaceItemMapperProvider;
    this.workspacePrefStorageMapperProvider = workspacePrefStorageMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so one get call triggers nine provider lookups
   * before the repository constructor runs. If any provider throws, the exception propagates and
   * no repository is built.
   */
  @Override
  public WorkspaceManagerRepositoryImpl get() {
    return newInstance(workspaceDataStoreProvider.get(), apiProvider.get(), workspaceDataProvidersProvider.get(), workspaceDataBaseRepositoryProvider.get(), workspaceMapperProvider.get(), workspacesMapperProvider.get(), workspaceItemMapperProvider.get(), workspacePrefStorageMapperProvider.get(), appDatabaseProvider.get());
  }

  /**
   * Static entry point that wraps the same nine providers in a new factory, with the same effect
   * as calling the constructor directly.
   */
  public static WorkspaceManagerRepositoryImpl_Factory create(
      Provider<WorkspaceDataStore> workspaceDataStoreProvider,
      Provider<WorkspaceManagerApi> apiProvider,
      Provider<WorkspaceDataProviders> workspaceDataProvidersProvider,
      Provider<WorkspaceDataBaseRepository> workspaceDataBaseRepositoryProvider,
      Provider<WorkspaceMapper> workspaceMapperProvider,
      Provider<WorkspacesMapper> workspacesMapperProvider,
      Provider<WorkspaceItemMapper> workspaceItemMapperProvider,
      Provider<WorkspacePrefStorageMapper> workspacePrefStorageMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new WorkspaceManagerRepositoryImpl_Factory(workspaceDataStoreProvider, apiProvider, workspaceDataProvidersProvider, workspaceDataBaseRepositoryProvider, workspaceMapperProvider, workspacesMapperProvider, workspaceItemMapperProvider, workspacePrefStorageMapperProvider, appDatabaseProvider);
  }

  /**
   * Bypasses the providers, letting a caller that already holds the nine values build the
   * repository directly. get also funnels through here, so any change to the repository
   * constructor's parameters must be mirrored here, in get, in the fields, in the constructor and
   * in create.
   */
  public static WorkspaceManagerRepositoryImpl newInstance(WorkspaceDataStore workspaceDataStore,
      WorkspaceManagerApi api, WorkspaceDataProviders workspaceDataProviders,
      WorkspaceDataBaseRepository workspaceDataBaseRepository, WorkspaceMapper workspaceMapper,
      WorkspacesMapper workspacesMapper, WorkspaceItemMapper workspaceItemMapper,
      WorkspacePrefStorageMapper workspacePrefStorageMapper, AppDatabase appDatabase) {
    return new WorkspaceManagerRepositoryImpl(workspaceDataStore, api, workspaceDataProviders, workspaceDataBaseRepository, workspaceMapper, workspacesMapper, workspaceItemMapper, workspacePrefStorageMapper, appDatabase);
  }
}
