/*
 * Loads notifications of one type from the network, 20 at a time, and upserts them into the local
 * database for the paging library to read from. Each stored entity is tagged with the page number
 * it came from. A refresh always starts at page 0. Prepend is never fetched. Append takes the page
 * after the one stored on the last loaded item.
 */
package com.norrirel.data.paging.notifications

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.NotificationItemEntity
import com.norrirel.core.database.repository.base.NotificationDataBaseRepository
import com.norrirel.core.network.dataproviders.base.NotificationsDataProviders
import com.norrirel.core.network.models.base.notification.NotificationsResponse
import com.norrirel.data.mapper.base.notification.NotificationItemMapper

import java.io.IOException

import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class NotificationsRemoteMediator(
    private val type: String,
    private val transactionDataProvider: TransactionDataProvider,
    private val notificationsDataProviders: NotificationsDataProviders,
    private val notificationsDataBaseRepository: NotificationDataBaseRepository,
) : RemoteMediator<Int, NotificationItemEntity>() {

    /**
     * Both the page size sent to the server and the end-of-data threshold; the offset is page
     * times limit, so page 2 asks from offset 40.
     */
    private val limit = 20
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, NotificationItemEntity>,
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> 0
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val lastItem = state.lastItemOrNull()
                    // With nothing loaded yet, an append falls back to page 0, the same page a
                    // refresh fetches.
                    val nextPage = lastItem?.page?.plus(1) ?: 0
                    nextPage
                }
            }

            val offset = page * limit

            when (val result = notificationsDataProviders.getNotifications(type, limit, offset)) {
                is BaseResult.Success -> {
                    val data = result.data.notifications
                    // A short or missing list means the server has no more, e.g. 13 items for a
                    // limit of 20 ends pagination.
                    val endOfPaginationReached = (data?.size ?: 0) < limit

                    if (data != null) {
                        // Mapping and upsert run inside the transaction provider's block; an empty
                        // list still reaches the upsert.
                        transactionDataProvider.runAsTransaction {
                            val entityList = data.map {
                                NotificationItemMapper().mapResponseToEntity(type, page, it)
                            }

                            notificationsDataBaseRepository.upsertNotifications(entityList)
                        }
                    }

                    MediatorResult.Success(endOfPaginationReached)
                }

                is BaseResult.Error -> {
                    // The server's error detail is not carried over; only a fixed message reaches
                    // the paging library.
                    MediatorResult.Error(Throwable("Oops, something went wrong..."))
                }
            }
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
