/*
 * Supplies a SignsFileTaskDataBaseRepository for injection. It takes a SignsFilesTaskDao from its
 * provider and passes it to the module's ProvidesignsFileDataBaseRepository method. The
 * constructor only stores the module and the provider. All work happens in get(), which calls the
 * static helper, and the helper can also be called directly with a DAO that is already in hand.
 */
package com.norrirel.core.database.di;

import com.norrirel.core.database.dao.taskManager.SignsFilesTaskDao;
import com.norrirel.core.database.repository.task.SignsFileTaskDataBaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvidesignsFileDataBaseRepositoryFactory implements Factory<SignsFileTaskDataBaseRepository> {
  private final DataBaseModule module;

  private final Provider<SignsFilesTaskDao> daoProvider;

  public DataBaseModule_ProvidesignsFileDataBaseRepositoryFactory(DataBaseModule module,
      Provider<SignsFilesTaskDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public SignsFileTaskDataBaseRepository get() {
    // Nothing is cached, so every call asks daoProvider afresh and invokes the module method
    // again.
    return ProvidesignsFileDataBaseRepository(module, daoProvider.get());
  }

  public static DataBaseModule_ProvidesignsFileDataBaseRepositoryFactory create(
      DataBaseModule module, Provider<SignsFilesTaskDao> daoProvider) {
    return new DataBaseModule_ProvidesignsFileDataBaseRepositoryFactory(module, daoProvider);
  }

  public static SignsFileTaskDataBaseRepository ProvidesignsFileDataBaseRepository(
      DataBaseModule instance, SignsFilesTaskDao dao) {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.ProvidesignsFileDataBaseRepository(dao));
  }
}
