/*
 * Keeps a local table of deals for one status in one funnel in step with the server, as a paging
 * RemoteMediator that the Paging library calls whenever the local list needs a refresh or more
 * items at its end. Each call turns the load type into a zero-based page number and builds query
 * parameters from the optional filters and sorting. It fetches one page of 20 deals and writes
 * both the deal rows and the status link rows in one transaction. Pages are only ever added at the
 * end, and positions keep counting up from the highest stored one.
 */
package com.norrirel.data.paging.deals

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.DealItemEntity
import com.norrirel.core.database.models.crm.deals.DealsForStatusEmbeddedBaseModel
import com.norrirel.core.database.models.crm.deals.DealsForStatusFunnelEntity
import com.norrirel.core.database.repository.crm.DealDataBaseRepository
import com.norrirel.core.database.repository.crm.DealsForStatusDataBaseRepository
import com.norrirel.core.network.dataproviders.crm.DealsDataProviders
import com.norrirel.data.mapper.crm.deal.DealItemMapper
import com.norrirel.domain.models.crm.filter.FilteringValuesDealModel
import com.norrirel.domain.models.crm.filter.LatestUpdatedFilterDealEnum
import com.norrirel.domain.models.crm.filter.StatusFilterDealEnum
import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import retrofit2.HttpException
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
class DealsByStatusFunnelRemoteMediator(
    private val workspaceId: Long,
    private val statusId: String,
    private val funnelId: String,
    private val filteringValues: FilteringValuesDealModel?,
    private val sortingValue: SortingDealEnum?,
    private val transactionDataProvider: TransactionDataProvider,
    private val dealsDataProviders: DealsDataProviders,
    private val dealDataBaseRepository: DealDataBaseRepository,
    private val dealsForStatusDataBaseRepository: DealsForStatusDataBaseRepository,
    private val dealItemMapper: DealItemMapper,
) : RemoteMediator<Int, DealsForStatusEmbeddedBaseModel>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DealsForStatusEmbeddedBaseModel>
    ): MediatorResult {
        return try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> 0
                // Loading before the first item is never needed, because the list only grows at
                // its end.
                LoadType.PREPEND -> {
                    return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                }
                LoadType.APPEND -> {
                    // Without a last item the first page is requested again
                    val lastItem = state.lastItemOrNull()

                    // The next page follows the page stored on the last loaded item; a last item
                    // with no page counts as page 0, so page 1 is requested next.
                    if (lastItem == null) 0 else (lastItem.item?.page ?: 0) + 1
                }
            }

            val queryMap = buildMap {
                // Each executor gets its own indexed key, so two executors become assigneeIds[0]
                // and assigneeIds[1].
                if (!filteringValues?.executors.isNullOrEmpty()) {
                    filteringValues?.executors?.forEachIndexed { i, executor: String -> put("assigneeIds[$i]", executor) }
                }
                // The "all" values of the update-time filter, the win-status filter and the sort
                // order add no parameter, so the server applies its defaults.
                if (filteringValues?.latestUpdated != LatestUpdatedFilterDealEnum.all) put("lastUpdated[]", filteringValues?.latestUpdated?.name)
                if (filteringValues?.statuses != StatusFilterDealEnum.all) put("winStatuses[]", filteringValues?.statuses?.name)
                if (!filteringValues?.tags.isNullOrEmpty()) {
                    filteringValues?.tags?.forEachIndexed { i, tagId -> put("tags[$i]", tagId) }
                }
                if (sortingValue != SortingDealEnum.default) put("sort", sortingValue?.name)

                // Offsets come from the page number and the fixed size of 20, so page 3 asks for
                // items 60 to 79.
                put("offset", (loadKey * 20).toString())
                put("limit", "20")
            }
            val dealsForStatusResults = dealsDataProviders.getDealsByStatusFunnel(
                workspaceId = workspaceId,
                statusId = statusId,
                params = queryMap
            )

            if (dealsForStatusResults is BaseResult.Success) {
                // Clearing old rows and inserting the new page happen in one transaction, so
                // readers never see an emptied list without its replacement.
                transactionDataProvider.runAsTransaction {
                    if (loadType == LoadType.REFRESH) {
                        dealsForStatusDataBaseRepository.deleteAll(
                            statusId = statusId,
                            workspaceId = workspaceId
                        )
                    }

                    // Positions continue after the highest stored one, so a page of 20 after
                    // position 40 gets 41 to 60; after a refresh clears the rows and no maximum is
                    // found, numbering starts at 1.
                    var position = dealsForStatusDataBaseRepository.getMaxPositionDealsForStatus(
                        statusId = statusId,
                        workspaceId = workspaceId
                    ) ?: 0L

                    val dealItemsEntity = mutableListOf<DealItemEntity>()
                    val dealsForStatusCrossRefEntity = mutableListOf<DealsForStatusFunnelEntity>()

                    dealsForStatusResults.data.data?.deals?.forEach {
                        // The counter advances for every returned deal, including deals without an
                        // id, so positions can skip numbers.
                        position += 1
                        dealItemsEntity += dealItemMapper.mapResponseToEntity(
                            workspaceId = workspaceId,
                            funnelId = funnelId,
                            model = it
                        )

                        // Deals without an id are still saved as items but get no link row for
                        // this status.
                        if (it.id != null) {
                            dealsForStatusCrossRefEntity += DealsForStatusFunnelEntity(
                                status_id = statusId,
                                deal_id = it.id,
                                workspace_id = workspaceId,
                                page = loadKey,
                                position = position
                            )
                        }
                    }
                    dealDataBaseRepository.upsertDeals(deals = dealItemsEntity)
                    dealsForStatusDataBaseRepository.upsertDealsForStatus(items = dealsForStatusCrossRefEntity)
                }

                // Paging stops only when the server says hasMoreDeals is false; a missing flag
                // lets paging go on.
                MediatorResult.Success(
                    endOfPaginationReached = dealsForStatusResults.data.data?.hasMoreDeals == false
                )
            } else {
                // Any result other than success is reported as a generic error with no cause
                // attached.
                MediatorResult.Error(Throwable("Oops, something went wrong..."))
            }
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
