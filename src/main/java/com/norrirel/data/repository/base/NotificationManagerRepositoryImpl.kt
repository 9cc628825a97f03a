/*
 * Serves notifications by pairing network calls with a local database. Paged lists are read from
 * the database, while a remote mediator loads server pages into it. Each mark call asks the server
 * first and repeats the change locally only when the server reports success, so the cache follows
 * confirmed server state. Unread counts and deletion touch only the local database.
 */
package com.norrirel.data.repository.base

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.repository.base.NotificationDataBaseRepository
import com.norrirel.core.network.api.base.NotificationApi
import com.norrirel.core.network.dataproviders.base.NotificationsDataProviders
import com.norrirel.data.mapper.base.notification.NotificationItemMapper
import com.norrirel.data.paging.notifications.NotificationsRemoteMediator
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.base.notification.NotificationItemModel
import com.norrirel.domain.models.base.notification.NotificationTypeEnum
import com.norrirel.domain.repository.base.NotificationManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class NotificationManagerRepositoryImpl @Inject constructor(
    val api: NotificationApi,
    val notificationsDataProviders: NotificationsDataProviders,
    val transactionDataProvider: TransactionDataProvider,
    val notificationDataBaseRepository: NotificationDataBaseRepository
) : NotificationManagerRepository {
    /**
     * A cold flow: the request runs on each collection and emits exactly one result, a Success
     * flag, an Error for a missing body, or an Error carrying the HTTP status.
     */
    override fun sendFirebaseToken(token: String): Flow<DeprecatedBaseResult<Boolean>> = flow<DeprecatedBaseResult<Boolean>> {
        val response = api.sendFirebaseToken(token)
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                // Code -1 marks a 2xx reply with no body, apart from real HTTP failures, which
                // keep their own status code.
                emit(DeprecatedBaseResult.Error(-1, ""))
            } else {
                val pushTokenEnvelope = body
                // Comparing with true turns a null success field into false instead of an error.
                emit(DeprecatedBaseResult.Success(pushTokenEnvelope.success == true))
            }
        } else {
            emit(DeprecatedBaseResult.Error(response.code(), response.message()))
        }
    }

    /**
     * Pages hold 20 items with placeholders enabled. The mediator gets the type as its enum name,
     * while the database query is chosen here by enum value; both must describe the same list.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getPagingNotifications(type: NotificationTypeEnum): Flow<PagingData<NotificationItemModel>> = Pager(
        config = PagingConfig(20, enablePlaceholders = true), remoteMediator = NotificationsRemoteMediator(
            type = type.name,
            transactionDataProvider = transactionDataProvider,
            notificationsDataProviders = notificationsDataProviders,
            notificationsDataBaseRepository = notificationDataBaseRepository
        ), pagingSourceFactory = {
            when (type) {
                // Paging may call this factory again after invalidation, so each branch must
                // return a new source rather than a cached one.
                NotificationTypeEnum.unread -> notificationDataBaseRepository.pagingNotificationsByUnread()
                NotificationTypeEnum.mentions -> notificationDataBaseRepository.pagingNotificationsByMentions()
                NotificationTypeEnum.archive -> notificationDataBaseRepository.pagingNotificationsByArchive()
                else -> notificationDataBaseRepository.pagingNotifications()
            }
        }
    ).flow.map { pagingData ->
        pagingData.map {
            // A new mapper is created for each item, turning database entities into domain models.
            NotificationItemMapper().mapEntityToDomain(it)
        }
    }

    /**
     * The local update runs inside the mapping block and only when the server's success flag is
     * true; the same flag becomes the returned value.
     */
    override suspend fun markAsReadAllNotifications(): BaseResult<Boolean> = notificationsDataProviders.markAsReadAllNotifications().mapperResult {
        val success = it.success == true
        if (success) {
            notificationDataBaseRepository.readAllNotifications()
        }
        success
    }

    /**
     * Same server-then-local pattern as above, archiving every cached notification after
     * confirmation.
     */
    override suspend fun markAsArchiveAllNotifications(): BaseResult<Boolean> = notificationsDataProviders.markAsArchiveAllNotifications().mapperResult {
        val success = it.success == true
        if (success) {
            notificationDataBaseRepository.archiveAllNotifications()
        }
        success
    }

    /**
     * The one id goes to both the server and the local update, so they change the same record.
     */
    override suspend fun markAsReadNotification(notificationId: String): BaseResult<Boolean> = notificationsDataProviders.markAsReadNotification(
        notificationId = notificationId
    ).mapperResult {
        val success = it.success == true
        if (success) {
            notificationDataBaseRepository.markAsReadNotification(notificationId)
        }
        success
    }

    /**
     * Reverses a read mark with the same confirmation rule.
     */
    override suspend fun markAsUnreadNotification(notificationId: String): BaseResult<Boolean> = notificationsDataProviders.markAsUnreadNotification(
        notificationId = notificationId
    ).mapperResult {
        val success = it.success == true
        if (success) {
            notificationDataBaseRepository.markAsUnreadNotification(notificationId)
        }
        success
    }

    /**
     * Archives one notification locally only after the server reports success.
     */
    override suspend fun markAsArchiveNotification(notificationId: String): BaseResult<Boolean> = notificationsDataProviders.markAsArchiveNotification(
        notificationId = notificationId
    ).mapperResult {
        val success = it.success == true
        if (success) {
            notificationDataBaseRepository.markAsArchiveNotification(notificationId)
        }
        success
    }

    /**
     * Restores one notification with the same rule.
     */
    override suspend fun markAsRestoreNotification(notificationId: String): BaseResult<Boolean> = notificationsDataProviders.markAsRestoreNotification(
        notificationId = notificationId
    ).mapperResult {
        val success = it.success == true
        if (success) {
            notificationDataBaseRepository.markAsRestoreNotification(notificationId)
        }
        success
    }

    /**
     * Counts come from the local database, so they reflect only what has been cached or changed
     * locally.
     */
    override fun getCountUnreadByUnread() = notificationDataBaseRepository.getCountUnreadByUnread()

    override fun getCountUnreadByMentions() = notificationDataBaseRepository.getCountUnreadByMentions()

    /**
     * Clears only the local database with no server call and returns true whenever the delete call
     * returns normally.
     */
    override suspend fun deleteAllNotifications(): Boolean {
        notificationDataBaseRepository.deleteAllNotifications()
        return true
    }
}
