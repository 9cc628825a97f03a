/*
 * Builds a TeamsDataBaseRepository for injection. It takes a TeamsDao from its provider and passes
 * it to the repository's constructor. Each get() returns a new repository, because no instance is
 * kept here.
 */
package com.norrirel.core.database.repository.base;

import com.norrirel.core.database.dao.base.TeamsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamsDataBaseRepository_Factory implements Factory<TeamsDataBaseRepository> {
  private final Provider<TeamsDao> teamsDaoProvider;

  public TeamsDataBaseRepository_Factory(Provider<TeamsDao> teamsDaoProvider) {
    this.teamsDaoProvider = teamsDaoProvider;
  }

  @Override
  public TeamsDataBaseRepository get() {
    return newInstance(teamsDaoProvider.get());
  }

  public static TeamsDataBaseRepository_Factory create(Provider<TeamsDao> teamsDaoProvider) {
    return new TeamsDataBaseRepository_Factory(teamsDaoProvider);
  }

  /**
   * get() also goes through this method, so all construction happens in one place.
   */
  public static TeamsDataBaseRepository newInstance(TeamsDao teamsDao) {
    return new TeamsDataBaseRepository(teamsDao);
  }
}
