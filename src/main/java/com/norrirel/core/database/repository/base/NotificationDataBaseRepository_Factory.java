/*
 * Builds a NotificationDataBaseRepository for injection. It takes a NotificationsDao from its
 * provider and passes it to the repository's constructor. The factory keeps only the provider, so
 * each get() requests the DAO again and returns a new repository.
 */
package com.norrirel.core.database.repository.base;

import com.norrirel.core.database.dao.base.NotificationsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDataBaseRepository_Factory implements Factory<NotificationDataBaseRepository> {
  private final Provider<NotificationsDao> notificationsDaoProvider;

  public NotificationDataBaseRepository_Factory(
      Provider<NotificationsDao> notificationsDaoProvider) {
    this.notificationsDaoProvider = notificationsDaoProvider;
  }

  @Override
  public NotificationDataBaseRepository get() {
    return newInstance(notificationsDaoProvider.get());
  }

  public static NotificationDataBaseRepository_Factory create(
      Provider<NotificationsDao> notificationsDaoProvider) {
    return new NotificationDataBaseRepository_Factory(notificationsDaoProvider);
  }

  /**
   * A constructor call cannot return null, so no null check is applied here.
   */
  public static NotificationDataBaseRepository newInstance(NotificationsDao notificationsDao) {
    return new NotificationDataBaseRepository(notificationsDao);
  }
}
