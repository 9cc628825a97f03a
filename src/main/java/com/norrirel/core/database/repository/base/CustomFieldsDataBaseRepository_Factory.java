/*
 * Builds a CustomFieldsDataBaseRepository for injection. It takes a CustomFieldsDao from its
 * provider and passes it to the repository's constructor. The factory stores only the provider, so
 * every get() returns a new repository built from whatever DAO the provider hands back at that
 * moment.
 */
package com.norrirel.core.database.repository.base;

import com.norrirel.core.database.dao.base.CustomFieldsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFieldsDataBaseRepository_Factory implements Factory<CustomFieldsDataBaseRepository> {
  private final Provider<CustomFieldsDao> customFieldsDaoProvider;

  public CustomFieldsDataBaseRepository_Factory(
      Provider<CustomFieldsDao> customFieldsDaoProvider) {
    this.customFieldsDaoProvider = customFieldsDaoProvider;
  }

  @Override
  public CustomFieldsDataBaseRepository get() {
    return newInstance(customFieldsDaoProvider.get());
  }

  public static CustomFieldsDataBaseRepository_Factory create(
      Provider<CustomFieldsDao> customFieldsDaoProvider) {
    return new CustomFieldsDataBaseRepository_Factory(customFieldsDaoProvider);
  }

  /**
   * Callers that already hold a DAO can use this directly and skip the provider.
   */
  public static CustomFieldsDataBaseRepository newInstance(CustomFieldsDao customFieldsDao) {
    return new CustomFieldsDataBaseRepository(customFieldsDao);
  }
}
