/*
 * Builds a MemberDataBaseRepository for injection. It takes a MembersDao from its provider and
 * passes it to the repository's constructor. Because nothing is cached, each get() yields a new
 * repository.
 */
package com.norrirel.core.database.repository.base;

import com.norrirel.core.database.dao.base.MembersDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberDataBaseRepository_Factory implements Factory<MemberDataBaseRepository> {
  private final Provider<MembersDao> memberDaoProvider;

  public MemberDataBaseRepository_Factory(Provider<MembersDao> memberDaoProvider) {
    this.memberDaoProvider = memberDaoProvider;
  }

  @Override
  public MemberDataBaseRepository get() {
    return newInstance(memberDaoProvider.get());
  }

  public static MemberDataBaseRepository_Factory create(Provider<MembersDao> memberDaoProvider) {
    return new MemberDataBaseRepository_Factory(memberDaoProvider);
  }

  /**
   * Both get() and outside callers reach the constructor through this one method.
   */
  public static MemberDataBaseRepository newInstance(MembersDao memberDao) {
    return new MemberDataBaseRepository(memberDao);
  }
}
