/*
 * Supplies a WorkspacesDao for injection. It takes an AppDatabase from its provider and passes it
 * to the module's providerWorkspacesDao method. get() goes through the static helper, so a caller
 * that uses the helper directly gets the same null check.
 */
package com.norrirel.core.database.di;

import com.norrirel.core.database.AppDatabase;
import com.norrirel.core.database.dao.taskManager.WorkspacesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProviderWorkspacesDaoFactory implements Factory<WorkspacesDao> {
  private final DataBaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DataBaseModule_ProviderWorkspacesDaoFactory(DataBaseModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkspacesDao get() {
    // The database is requested again on every call because this factory keeps no instance of its
    // own.
    return providerWorkspacesDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProviderWorkspacesDaoFactory create(DataBaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DataBaseModule_ProviderWorkspacesDaoFactory(module, dbProvider);
  }

  public static WorkspacesDao providerWorkspacesDao(DataBaseModule instance, AppDatabase db) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing DAO fails here and not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providerWorkspacesDao(db));
  }
}
