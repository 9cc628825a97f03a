/*
 * Builds an OptionsFieldsDataBaseRepository for injection. It takes an OptionsFieldDao from its
 * provider and passes it to the repository's constructor. Each get() asks the provider again and
 * returns a new repository, because nothing is cached here.
 */
package com.norrirel.core.database.repository.base;

import com.norrirel.core.database.dao.base.OptionsFieldDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionsFieldsDataBaseRepository_Factory implements Factory<OptionsFieldsDataBaseRepository> {
  private final Provider<OptionsFieldDao> optionsFieldDaoProvider;

  public OptionsFieldsDataBaseRepository_Factory(
      Provider<OptionsFieldDao> optionsFieldDaoProvider) {
    this.optionsFieldDaoProvider = optionsFieldDaoProvider;
  }

  @Override
  public OptionsFieldsDataBaseRepository get() {
    return newInstance(optionsFieldDaoProvider.get());
  }

  public static OptionsFieldsDataBaseRepository_Factory create(
      Provider<OptionsFieldDao> optionsFieldDaoProvider) {
    return new OptionsFieldsDataBaseRepository_Factory(optionsFieldDaoProvider);
  }

  /**
   * Callers that already hold an OptionsFieldDao can build the repository here without a provider.
   */
  public static OptionsFieldsDataBaseRepository newInstance(OptionsFieldDao optionsFieldDao) {
    return new OptionsFieldsDataBaseRepository(optionsFieldDao);
  }
}
