/*
 * Supplies a SignsFilesTaskDao for injection. It takes an AppDatabase from its provider and passes
 * it to the module's ProvidesignsFilesDao method. The instance method get() and the static helper
 * share one path, so both apply the same null check on the module's result.
 */
package com.norrirel.core.database.di;

import com.norrirel.core.database.AppDatabase;
import com.norrirel.core.database.dao.taskManager.SignsFilesTaskDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvidesignsFilesDaoFactory implements Factory<SignsFilesTaskDao> {
  private final DataBaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DataBaseModule_ProvidesignsFilesDaoFactory(DataBaseModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SignsFilesTaskDao get() {
    // The database is fetched on every call, and this factory holds no DAO between calls.
    return ProvidesignsFilesDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvidesignsFilesDaoFactory create(DataBaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DataBaseModule_ProvidesignsFilesDaoFactory(module, dbProvider);
  }

  public static SignsFilesTaskDao ProvidesignsFilesDao(DataBaseModule instance, AppDatabase db) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.ProvidesignsFilesDao(db));
  }
}
