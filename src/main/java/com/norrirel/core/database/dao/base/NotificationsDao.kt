/*
 * Keeps the local notifications list and feeds it to paged lists through four PagingSource
 * queries, each a filtered view ordered by id: all rows, archived rows, unread rows not archived,
 * and COMMENT rows not archived. Write methods flip the is_read or is_archive flags or delete
 * rows. Room invalidates a PagingSource when its table changes, so each write makes open lists
 * reload, and the two count Flows re-emit after writes the same way.
 */
package com.norrirel.core.database.dao.base

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norrirel.core.database.models.NotificationItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class NotificationsDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertNotifications(list: List<NotificationItemEntity>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertNotification(item: NotificationItemEntity)

    @Transaction
    @Query("SELECT * FROM notifications ORDER BY id ASC")
    abstract fun pagingNotifications(): PagingSource<Int, NotificationItemEntity>

    @Transaction
    @Query("SELECT * FROM notifications WHERE is_archive = 1 ORDER BY id ASC")
    abstract fun pagingNotificationsByArchive(): PagingSource<Int, NotificationItemEntity>

    @Transaction
    @Query("SELECT * FROM notifications WHERE is_read = 0 AND is_archive = 0 ORDER BY id ASC")
    abstract fun pagingNotificationsByUnread(): PagingSource<Int, NotificationItemEntity>

    /**
     * Mentions are COMMENT rows regardless of is_read; only archiving removes them from this view.
     */
    @Transaction
    @Query("SELECT * FROM notifications WHERE type = 'COMMENT' AND is_archive = 0 ORDER BY id ASC")
    abstract fun pagingNotificationsByMentions(): PagingSource<Int, NotificationItemEntity>

    @Transaction
    @Query("UPDATE notifications SET is_read = 1 WHERE id = :notificationId")
    abstract suspend fun markAsReadNotification(notificationId: String?)

    @Transaction
    @Query("UPDATE notifications SET is_read = 0 WHERE id = :notificationId")
    abstract suspend fun markAsUnreadNotification(notificationId: String?)

    @Transaction
    @Query("DELETE FROM notifications WHERE id = :id")
    abstract suspend fun deleteNotificationById(id: String?)

    @Transaction
    @Query("DELETE FROM notifications")
    abstract suspend fun deleteAllNotifications()

    /**
     * Applies to archived rows too, not just those in the unread view.
     */
    @Transaction
    @Query("UPDATE notifications SET is_read = 1")
    abstract suspend fun readAllNotifications()

    @Transaction
    @Query("UPDATE notifications SET is_archive = 1")
    abstract suspend fun archiveAllNotifications()

    /**
     * A null id matches no row, since comparison with NULL is never true in SQL; the same holds
     * for the other single-row updates and deletes here.
     */
    @Transaction
    @Query("UPDATE notifications SET is_archive = 1 WHERE id = :notificationId")
    abstract suspend fun markAsArchiveNotification(notificationId: String?)

    @Transaction
    @Query("UPDATE notifications SET is_archive = 0 WHERE id = :notificationId")
    abstract suspend fun markAsRestoreNotification(notificationId: String?)

    @Query("SELECT COUNT(*) FROM notifications WHERE is_read = 0 AND is_archive = 0")
    abstract fun getCountUnreadByUnread(): Flow<Int>

    /**
     * Uses the same filter as pagingNotificationsByMentions, so the count equals the rows that
     * source can page.
     */
    @Query("SELECT COUNT(*) FROM notifications WHERE type = 'COMMENT' AND is_archive = 0")
    abstract fun getCountUnreadByMentions(): Flow<Int>
}
