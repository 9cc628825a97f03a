/*
 * Gives the app one injected class for stored notifications: four paging sources split into
 * unread, mentions, archive or unfiltered views, two unread-count flows, per-id state changes,
 * bulk read and archive, upserts and deletes. Each method forwards its arguments to the matching
 * NotificationsDao call and returns that call's result. The class holds nothing but the DAO
 * reference, so no state is shared between calls. Only the two upsert methods inspect their input,
 * and they skip the DAO when given null.
 */
package com.norrirel.core.database.repository.base

import androidx.paging.PagingSource
import com.norrirel.core.database.dao.base.NotificationsDao
import com.norrirel.core.database.models.NotificationItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NotificationDataBaseRepository @Inject constructor(
    private val notificationsDao: NotificationsDao
) {
    /**
     * Paging expects a fresh PagingSource for each load sequence once the old one is invalidated,
     * so a pager factory should call this again rather than keep the returned object.
     */
    fun pagingNotificationsByUnread(): PagingSource<Int, NotificationItemEntity> =
        notificationsDao.pagingNotificationsByUnread()

    fun pagingNotificationsByMentions(): PagingSource<Int, NotificationItemEntity> =
        notificationsDao.pagingNotificationsByMentions()

    fun pagingNotificationsByArchive(): PagingSource<Int, NotificationItemEntity> =
        notificationsDao.pagingNotificationsByArchive()

    fun pagingNotifications(): PagingSource<Int, NotificationItemEntity> =
        notificationsDao.pagingNotifications()

    suspend fun readAllNotifications() = notificationsDao.readAllNotifications()
    suspend fun archiveAllNotifications() = notificationsDao.archiveAllNotifications()

    /**
     * The id stays nullable and goes to the DAO as is; which rows a null id matches is left to the
     * DAO query.
     */
    suspend fun markAsReadNotification(notificationId: String?) =
        notificationsDao.markAsReadNotification(notificationId)

    suspend fun markAsUnreadNotification(notificationId: String?) =
        notificationsDao.markAsUnreadNotification(notificationId)

    suspend fun markAsArchiveNotification(notificationId: String?) =
        notificationsDao.markAsArchiveNotification(notificationId)

    suspend fun markAsRestoreNotification(notificationId: String?) =
        notificationsDao.markAsRestoreNotification(notificationId)

    fun getCountUnreadByUnread(): Flow<Int> = notificationsDao.getCountUnreadByUnread()
    fun getCountUnreadByMentions(): Flow<Int> = notificationsDao.getCountUnreadByMentions()

    /**
     * When notification is null this returns null without calling the DAO; otherwise it returns
     * whatever the DAO upsert returns.
     */
    suspend fun upsertNotification(notification: NotificationItemEntity?) =
        notification?.let { notificationsDao.upsertNotification(it) }

    /**
     * A null list writes nothing. No empty-list shortcut is taken here.
     */
    suspend fun upsertNotifications(notifications: List<NotificationItemEntity>?) =
        notifications?.let { notificationsDao.upsertNotifications(it) }

    suspend fun deleteNotification(id: String?) = notificationsDao.deleteNotificationById(id)

    suspend fun deleteAllNotifications() = notificationsDao.deleteAllNotifications()
}
