/*
 * Supplies a WorkspaceDataBaseRepository for injection. It takes a WorkspacesDao from its provider
 * and passes it to the module's providerWorkspacesRepository method. get() and the static helper
 * follow the same path, and the factory caches neither the DAO nor the repository.
 */
package com.norrirel.core.database.di;

import com.norrirel.core.database.dao.taskManager.WorkspacesDao;
import com.norrirel.core.database.repository.workspace.WorkspaceDataBaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProviderWorkspacesRepositoryFactory implements Factory<WorkspaceDataBaseRepository> {
  private final DataBaseModule module;

  private final Provider<WorkspacesDao> daoProvider;

  public DataBaseModule_ProviderWorkspacesRepositoryFactory(DataBaseModule module,
      Provider<WorkspacesDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public WorkspaceDataBaseRepository get() {
    // Each call pulls the DAO again, so how often a DAO is reused depends on how daoProvider is
    // scoped.
    return providerWorkspacesRepository(module, daoProvider.get());
  }

  public static DataBaseModule_ProviderWorkspacesRepositoryFactory create(DataBaseModule module,
      Provider<WorkspacesDao> daoProvider) {
    return new DataBaseModule_ProviderWorkspacesRepositoryFactory(module, daoProvider);
  }

  public static WorkspaceDataBaseRepository providerWorkspacesRepository(DataBaseModule instance,
      WorkspacesDao dao) {
    // A null result from the module raises NullPointerException here, so callers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.providerWorkspacesRepository(dao));
  }
}
