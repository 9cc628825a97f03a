/*
 * Implements the deal repository by calling the deal network provider and then handing each
 * response to a handler that receives this repository and the request's ids. Writes build their
 * payload in one of three ways: a JSON body made from a map, a parameter map, or plain ids. Their
 * BaseResult then goes through mapperResult with a handler object, a function reference or a
 * lambda. Reads either stream Room-backed flows wrapped in mapping flows, or page deals through
 * Paging 3. There are two paging modes: network-only paging of short items, and database-backed
 * paging per status fed by a RemoteMediator.
 */
package com.norrirel.data.repository.crm

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.repository.crm.DealDataBaseRepository
import com.norrirel.core.database.repository.crm.DealsForStatusDataBaseRepository
import com.norrirel.core.network.api.crm.DealManagerApi
import com.norrirel.core.network.dataproviders.crm.DealsDataProviders
import com.norrirel.data.mapper.crm.deal.DealDetailedItemMapper
import com.norrirel.data.mapper.crm.deal.DealItemMapper
import com.norrirel.data.paging.DealsPagingSource
import com.norrirel.data.paging.deals.DealsByStatusFunnelRemoteMediator
import com.norrirel.domain.mapper.DealManagerOperationMapper
import com.norrirel.domain.models.crm.deal.DealDetailedItemModel
import com.norrirel.domain.models.crm.deal.DealItemModel
import com.norrirel.domain.models.crm.deal.DealSaveParamsModel
import com.norrirel.domain.models.crm.deal.DealShortItemModel
import com.norrirel.domain.models.crm.filter.FilteringValuesDealModel
import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import com.norrirel.domain.models.taskManager.tasks.TaskModel
import com.norrirel.domain.repository.crm.DealManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared per injection component. Its dependencies are public vals, so the
 * handlers and wrapping flows that receive `this` can reach them.
 */
@Singleton
class DealManagerRepositoryImpl @Inject constructor(
    val api: DealManagerApi,
    val dealDataBaseRepository: DealDataBaseRepository,
    val transactionDataProvider: TransactionDataProvider,
    val dealItemMapper: DealItemMapper,
    val dealDetailedItemMapper: DealDetailedItemMapper,
    val dealsDataProviders: DealsDataProviders,
    val dealsForStatusDataBaseRepository: DealsForStatusDataBaseRepository
) : DealManagerRepository {

    /**
     * Pages come straight from the network with no local cache. The factory builds a new
     * DealsPagingSource for every paging generation, because Paging 3 cannot reuse a PagingSource
     * after it is invalidated. Pages hold 20 items and placeholders are enabled.
     */
    override fun getPagingDeals(
        search: String?,
        workspaceId: Long
    ): Flow<PagingData<DealShortItemModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                DealsPagingSource(
                    search = search,
                    workspaceId = workspaceId,
                    dealsDataProviders = dealsDataProviders
                )
            },
        ).flow
    }

    /**
     * mapperResult with this handler is cast to the deal result type. Generics are erased, so the
     * cast is not checked at runtime, and a mismatch would only appear where the item is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getRemoteDeal(
        dealId: String,
        funnelId: String,
        workspaceId: Long
    ): BaseResult<DealDetailedItemModel> {
        return dealsDataProviders.getDeal(
            dealId = dealId,
            workspaceId = workspaceId
        ).mapperResult(GetRemoteDealResponseHandler(this, dealId, workspaceId, funnelId)) as BaseResult<DealDetailedItemModel>
    }

    /**
     * The caller's map is sent unchanged as request parameters. The TaskModel result comes from
     * the handler's invoke function, passed as a method reference.
     */
    override suspend fun createTaskForDeal(
        dealId: String,
        workspaceId: Long,
        data: HashMap<String, String>,
    ): BaseResult<TaskModel> {
        return dealsDataProviders.createTaskForDeal(
            workspaceId = workspaceId,
            dealId = dealId,
            params = data
        ).mapperResult(CreateTaskForDealResponseMapper()::invoke)
    }

    /**
     * funnelId and statusId are not in the body. statusId goes to the provider as its own
     * argument, while funnelId only reaches the response handler.
     */
    override suspend fun createDeal(
        workspaceId: Long,
        statusId: String,
        funnelId: String,
        data: HashMap<String, Any>
    ): BaseResult<Boolean> {
        // The map is turned into JSON text with a UTF-8 JSON media type. The media string is well
        // formed, so toMediaTypeOrNull yields a type here rather than null.
        val body = JSONObject(data)
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return dealsDataProviders.createDeal(
            workspaceId = workspaceId,
            statusId = statusId,
            body = body
        ).mapperResult(CreateDealResponseHandler(this, workspaceId, funnelId, statusId)::invoke)
    }

    /**
     * A new operation mapper is built on every call. It turns the update type and the save model
     * into the flat parameter map that the provider sends.
     */
    override suspend fun updateDeal(
        workspaceId: Long,
        dealId: String,
        type: DealManagerOperationMapper.TypeUpdateItemEnum,
        deal: DealSaveParamsModel
    ): BaseResult<Boolean> {
        // The same type and deal model also go to the response handler, together with the ids.
        val data = DealManagerOperationMapper().mapTaskToHashMap(
            type,
            deal
        )

        return dealsDataProviders.updateDeal(
            workspaceId = workspaceId,
            dealId = dealId,
            params = data
        ).mapperResult(UpdateDealResponseHandler(type, this, workspaceId, dealId, deal))
    }

    /**
     * funnelId may be null and is still placed in the map under "funnelId", so the request always
     * carries that key.
     */
    override suspend fun updateFunnelByDeal(
        workspaceId: Long,
        dealId: String,
        funnelId: String?
    ): BaseResult<Boolean> {
        val data = LinkedHashMap<String, String?>()
        data["funnelId"] = funnelId
        val body = JSONObject(data)
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return dealsDataProviders.updateFunnelByDealId(
            dealId = dealId,
            workspaceId = workspaceId,
            body = body
        ).mapperResult(UpdateFunnelByDealResponseHandler(this, workspaceId, dealId, funnelId))
    }

    /**
     * This mirrors updateFunnelByDeal, with the key "statusId" and a status id that may be null.
     */
    override suspend fun updateStatusByDeal(
        workspaceId: Long,
        dealId: String,
        statusId: String?
    ): BaseResult<Boolean> {
        val data = LinkedHashMap<String, String?>()
        data["statusId"] = statusId
        val body = JSONObject(data)
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return dealsDataProviders.updateStatusByDealId(
            dealId = dealId,
            workspaceId = workspaceId,
            body = body
        ).mapperResult(UpdateStatusByDealResponseHandler(this, workspaceId, dealId, statusId))
    }

    /**
     * Only tagId is sent to the server. autoTagId is passed to the response handler alone.
     */
    override suspend fun attachTagByDeal(
        dealId: String,
        workspaceId: Long,
        autoTagId: Long,
        tagId: Long
    ): BaseResult<Boolean> {
        return dealsDataProviders.attachTagByDeal(
            dealId = dealId,
            workspaceId = workspaceId,
            tagId = tagId
        ).mapperResult(AttachTagByDealResponseHandler(this, autoTagId, dealId, workspaceId)::invoke)
    }

    /**
     * Unlike attachTagByDeal, the tag travels in a JSON body rather than as an argument. For
     * example, tagId 42 becomes {"tag":42}, a number because the map's value type is Any.
     */
    override suspend fun detachTagByDeal(
        dealId: String,
        workspaceId: Long,
        autoTagId: Long,
        tagId: Long
    ): BaseResult<Boolean> {
        val data = LinkedHashMap<String, Any>()
        data["tag"] = tagId
        val body = JSONObject(data)
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return dealsDataProviders.detachTagByDeal(
            dealId = dealId,
            workspaceId = workspaceId,
            body = body
        ).mapperResult(DetachTagByDealHandler(this, autoTagId, dealId)::invoke)
    }

    /**
     * This is a purely local read. The flow emits whatever status the deal database repository
     * reports, with no network call.
     */
    override fun getStatusDeal(dealId: String, workspaceId: Long): Flow<String?> {
        return dealDataBaseRepository.getStatusDeal(dealId, workspaceId)
    }

    /**
     * The database is the source the UI pages from, and the RemoteMediator is the part that talks
     * to the network. The mediator receives the filter, the sorting, the funnel and every provider
     * and repository this class holds.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getPagingDealsForStatusFunnel(
        statusId: String,
        funnelId: String,
        workspaceId: Long,
        filteringValues: FilteringValuesDealModel?,
        sortingValue: SortingDealEnum?
    ): Flow<PagingData<DealItemModel>> {

        // The pagingSourceFactory queries only by statusId and workspaceId. funnelId,
        // filteringValues and sortingValue reach only the mediator. The resulting flow is wrapped
        // in MappedPagingDealsFlow with this repository so its items come out as DealItemModel.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
            ),
            remoteMediator =
            DealsByStatusFunnelRemoteMediator(
                workspaceId = workspaceId,
                statusId = statusId,
                funnelId = funnelId,
                filteringValues = filteringValues,
                sortingValue = sortingValue,
                transactionDataProvider = transactionDataProvider,
                dealsDataProviders = dealsDataProviders,
                dealDataBaseRepository = dealDataBaseRepository,
                dealsForStatusDataBaseRepository = dealsForStatusDataBaseRepository,
                dealItemMapper = dealItemMapper
            ),
            pagingSourceFactory = {
                dealsForStatusDataBaseRepository.pagingDealsForStatus(statusId, workspaceId)
            },
        ).flow.let { MappedPagingDealsFlow(it, this) }
    }

    /**
     * The local deal flow is wrapped together with this repository to produce domain models. The
     * emitted value can be null.
     */
    override fun getDeal(dealId: String, workspaceId: Long): Flow<DealItemModel?> {
        return MappedDealFlow(dealDataBaseRepository.getDeal(dealId, workspaceId), this)
    }

    /**
     * The database call takes funnelId first and workspaceId second, the reverse of this method's
     * parameter order.
     */
    override fun getDeals(workspaceId: Long, funnelId: String): Flow<List<DealItemModel>> {
        return MappedDealsFlow(dealDataBaseRepository.getDeals(funnelId, workspaceId), this)
    }

    /**
     * The lambda passes the raw provider response to deleteDealIfSuccess together with the ids.
     * That function produces the Boolean result.
     */
    override suspend fun deleteDeal(dealId: String, workspaceId: Long): BaseResult<Boolean> {
        return dealsDataProviders.deleteDeal(
            workspaceId = workspaceId,
            dealId = dealId
        ).mapperResult { deleteDealIfSuccess(dealId, workspaceId, it) }
    }

    /**
     * dealId and workspaceId may be null and are forwarded unchanged. The handler comes from a
     * four-argument attachAssignee call, not from a recursive call to this override.
     */
    override suspend fun attachAssignee(
        dealId: String?,
        workspaceId: Long?,
        memberId: String
    ): BaseResult<Boolean> {
        return dealsDataProviders.attachAssignee(
            dealId = dealId,
            workspaceId = workspaceId,
            assigneeId = memberId,
        ).mapperResult(attachAssignee(this, dealId, workspaceId, memberId))
    }

    /**
     * Like deleteDeal, the response goes through a lambda. detachAssigneeIfSuccess receives the
     * ids and the member id.
     */
    override suspend fun detachAssignee(
        dealId: String?,
        workspaceId: Long?,
        memberId: String
    ): BaseResult<Boolean> {
        return dealsDataProviders.detachAssignee(
            dealId = dealId,
            workspaceId = workspaceId,
            assigneeId = memberId
        ).mapperResult { detachAssigneeIfSuccess(dealId, workspaceId, memberId, it) }
    }

    /**
     * upperId may be null and is sent as upperDealId. statusId names the target status, and the
     * handler gets all four values.
     */
    override suspend fun changeDealColumnAndPosition(
        dealId: String,
        upperId: String?,
        statusId: String,
        workspaceId: Long
    ): BaseResult<Boolean> {
        return dealsDataProviders.changeDealStatus(
            workspaceId = workspaceId,
            dealId = dealId,
            statusId = statusId,
            upperDealId = upperId
        ).mapperResult(ChangeDealColumnAndPositionResponseHandler(this, dealId, workspaceId, statusId, upperId)::invoke)
    }

    /**
     * The handler is built from this repository, dealId and contactId. workspaceId is sent to the
     * provider but not to the handler.
     */
    override suspend fun attachContactByDeal(
        dealId: String,
        workspaceId: Long,
        contactId: String
    ): BaseResult<Boolean> {
        return dealsDataProviders.attachContactByDeal(
            dealId = dealId,
            workspaceId = workspaceId,
            contactId = contactId
        ).mapperResult(attachContactByDeal(this, dealId, contactId))
    }

    /**
     * Only dealId and contactId are passed on, along with the response.
     */
    override suspend fun detachContactByDeal(
        dealId: String,
        workspaceId: Long,
        contactId: String
    ): BaseResult<Boolean> {
        return dealsDataProviders.detachContactByDeal(
            dealId = dealId,
            workspaceId = workspaceId,
            contactId = contactId
        ).mapperResult { detachContactByDealIfSuccess(dealId, contactId, it) }
    }

    /**
     * As with contacts, workspaceId stops at the provider call and the handler gets only the deal
     * and organization ids.
     */
    override suspend fun attachOrganizationByDeal(
        dealId: String,
        workspaceId: Long,
        organizationId: String
    ): BaseResult<Boolean> {
        return dealsDataProviders.attachOrganizationByDeal(
            dealId = dealId,
            workspaceId = workspaceId,
            organizationId = organizationId
        ).mapperResult(attachOrganizationByDeal(this, dealId, organizationId))
    }

    /**
     * detachOrganizationByDealIfSuccess receives dealId, organizationId and the raw response. Its
     * result becomes this method's Boolean result.
     */
    override suspend fun detachOrganizationByDeal(
        dealId: String,
        workspaceId: Long,
        organizationId: String
    ): BaseResult<Boolean> {
        return dealsDataProviders.detachOrganizationByDeal(
            dealId = dealId,
            workspaceId = workspaceId,
            organizationId = organizationId
        ).mapperResult { detachOrganizationByDealIfSuccess(dealId, organizationId, it) }
    }
}
