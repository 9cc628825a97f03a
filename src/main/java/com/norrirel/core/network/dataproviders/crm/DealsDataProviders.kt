/*
 * Forwards deal requests to DealManagerApi, one method per call, and wraps each call in
 * safeApiCall from BaseRepo so every method returns a BaseResult. Each method is independent and
 * the order of calls does not matter. Several methods take their arguments in a different order
 * from the API call they make, so parameters are reordered inside the wrapper. Request bodies and
 * parameter maps are built by callers and passed through unchanged.
 */
package com.norrirel.core.network.dataproviders.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.crm.DealManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.crm.deal.CreateDealResponse
import com.norrirel.core.network.models.crm.deal.DealResponse
import com.norrirel.core.network.models.crm.deal.DealsResponse
import com.norrirel.core.network.models.crm.deal.DealsSearchResponse
import com.norrirel.core.network.models.task.tasks.TaskResponse
import com.norrirel.core.network.utils.BaseRepo

import java.util.HashMap

import javax.inject.Inject

import okhttp3.RequestBody

/**
 * The API client comes in through constructor injection and is the class's only field, so calls
 * share nothing else.
 */
class DealsDataProviders @Inject constructor(
    private val apiService: DealManagerApi
) : BaseRepo() {

    /**
     * Takes the deal id first but passes the workspace id first to the API, so the two orders must
     * stay swapped when editing.
     */
    suspend fun getDeal(dealId: String, workspaceId: Long): BaseResult<DealResponse> =
        safeApiCall { apiService.getDeal(workspaceId, dealId) }

    /**
     * Paging values and the nullable search string are forwarded as given, so the caller tracks
     * limit and offset between pages.
     */
    suspend fun searchDeals(
        workspaceId: Long,
        limit: Int,
        offset: Int,
        search: String?
    ): BaseResult<DealsSearchResponse> =
        safeApiCall { apiService.searchDeals(workspaceId, limit, offset, search) }

    /**
     * The params map, including any null values, goes to the API as given.
     */
    suspend fun getDealsByStatusFunnel(
        workspaceId: Long,
        statusId: String,
        params: Map<String, String?>
    ): BaseResult<DealsResponse> =
        safeApiCall { apiService.getDealsByStatusFunnel(workspaceId, statusId, params) }

    suspend fun createDeal(workspaceId: Long, statusId: String, body: RequestBody): BaseResult<CreateDealResponse> =
        safeApiCall { apiService.createDeal(workspaceId, statusId, body) }

    /**
     * This API call takes dealId before workspaceId, unlike most calls here, and a null
     * upperDealId is forwarded unchanged.
     */
    suspend fun changeDealStatus(workspaceId: Long, dealId: String, statusId: String, upperDealId: String?): BaseResult<BaseResponse> =
        safeApiCall { apiService.changeDealStatus(dealId, workspaceId, statusId, upperDealId) }

    /**
     * The map holds values of any type and is passed through without checks.
     */
    suspend fun updateDeal(workspaceId: Long, dealId: String, params: HashMap<String, Any>): BaseResult<BaseResponse> =
        safeApiCall { apiService.updateDeal(workspaceId, dealId, params) }

    suspend fun deleteDeal(workspaceId: Long, dealId: String): BaseResult<BaseResponse> =
        safeApiCall { apiService.deleteDeal(workspaceId, dealId) }

    /**
     * Like changeDealStatus, the API expects dealId before workspaceId here.
     */
    suspend fun createTaskForDeal(
        workspaceId: Long,
        dealId: String,
        params: HashMap<String, String>
    ): BaseResult<TaskResponse> =
        safeApiCall { apiService.createTaskForDeal(dealId, workspaceId, params) }

    /**
     * Attaching takes a tag id, while detaching in the next method takes a prebuilt RequestBody.
     */
    suspend fun attachTagByDeal(dealId: String, workspaceId: Long, tagId: Long): BaseResult<BaseResponse> =
        safeApiCall { apiService.attachTagByDeal(workspaceId, dealId, tagId) }

    suspend fun detachTagByDeal(dealId: String, workspaceId: Long, body: RequestBody): BaseResult<BaseResponse> =
        safeApiCall { apiService.detachTagByDeal(workspaceId, dealId, body) }

    /**
     * Both ids may be null and are forwarded without any check here, and the same holds for
     * detachAssignee.
     */
    suspend fun attachAssignee(dealId: String?, workspaceId: Long?, assigneeId: String): BaseResult<BaseResponse> =
        safeApiCall { apiService.attachAssignee(workspaceId, dealId, assigneeId) }

    suspend fun detachAssignee(dealId: String?, workspaceId: Long?, assigneeId: String): BaseResult<BaseResponse> =
        safeApiCall { apiService.detachAssignee(workspaceId, dealId, assigneeId) }

    suspend fun attachContactByDeal(dealId: String, workspaceId: Long, contactId: String): BaseResult<BaseResponse> =
        safeApiCall { apiService.attachContactByDeal(workspaceId, dealId, contactId) }

    suspend fun detachContactByDeal(dealId: String, workspaceId: Long, contactId: String): BaseResult<BaseResponse> =
        safeApiCall { apiService.detachContactByDeal(workspaceId, dealId, contactId) }

    suspend fun attachOrganizationByDeal(dealId: String, workspaceId: Long, organizationId: String): BaseResult<BaseResponse> =
        safeApiCall { apiService.attachOrganizationByDeal(workspaceId, dealId, organizationId) }

    suspend fun detachOrganizationByDeal(dealId: String, workspaceId: Long, organizationId: String): BaseResult<BaseResponse> =
        safeApiCall { apiService.detachOrganizationByDeal(workspaceId, dealId, organizationId) }

    /**
     * Returns an untyped map instead of a response model, so callers must read the keys
     * themselves.
     */
    suspend fun updateFunnelByDealId(dealId: String, workspaceId: Long, body: RequestBody): BaseResult<Map<String, Any>> =
        safeApiCall { apiService.updateFunnelByDealId(workspaceId, dealId, body) }

    /**
     * The caller builds the body, and the result is a plain BaseResponse.
     */
    suspend fun updateStatusByDealId(dealId: String, workspaceId: Long, body: RequestBody): BaseResult<BaseResponse> =
        safeApiCall { apiService.updateStatusByDealId(workspaceId, dealId, body) }
}
