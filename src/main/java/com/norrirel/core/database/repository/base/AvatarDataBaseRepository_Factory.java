/*
 * Builds an AvatarDataBaseRepository for injection. It takes an AvatarBaseDao from its provider
 * and passes it to the repository's constructor. Each get() asks the provider for the DAO again
 * and returns a new repository, because no instance is kept here.
 */
package com.norrirel.core.database.repository.base;

import com.norrirel.core.database.dao.base.AvatarBaseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarDataBaseRepository_Factory implements Factory<AvatarDataBaseRepository> {
  private final Provider<AvatarBaseDao> avatarBaseDaoProvider;

  public AvatarDataBaseRepository_Factory(Provider<AvatarBaseDao> avatarBaseDaoProvider) {
    this.avatarBaseDaoProvider = avatarBaseDaoProvider;
  }

  @Override
  public AvatarDataBaseRepository get() {
    return newInstance(avatarBaseDaoProvider.get());
  }

  public static AvatarDataBaseRepository_Factory create(
      Provider<AvatarBaseDao> avatarBaseDaoProvider) {
    return new AvatarDataBaseRepository_Factory(avatarBaseDaoProvider);
  }

  public static AvatarDataBaseRepository newInstance(AvatarBaseDao avatarBaseDao) {
    // No null check wraps this call, because a constructor call cannot yield null.
    return new AvatarDataBaseRepository(avatarBaseDao);
  }
}
