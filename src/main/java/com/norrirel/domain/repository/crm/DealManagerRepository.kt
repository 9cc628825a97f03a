/*
 * Defines deal operations: local reads by funnel or id, paged lists for search and for a status
 * column, remote fetch, create, update and delete. It also links contacts, organizations, tags and
 * assignees, and moves a deal between columns. Remote calls are suspend functions returning
 * BaseResult. Paged lists for a column take the FilteringValuesDealModel and SortingDealEnum types
 * that FilterDealManagerRepository exposes.
 */
package com.norrirel.domain.repository.crm

import androidx.paging.PagingData
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.mapper.DealManagerOperationMapper
import com.norrirel.domain.models.crm.deal.DealDetailedItemModel
import com.norrirel.domain.models.crm.deal.DealItemModel
import com.norrirel.domain.models.crm.deal.DealSaveParamsModel
import com.norrirel.domain.models.crm.deal.DealShortItemModel
import com.norrirel.domain.models.crm.filter.FilteringValuesDealModel
import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import com.norrirel.domain.models.taskManager.tasks.TaskModel
import kotlinx.coroutines.flow.Flow

interface DealManagerRepository {
    /**
     * Task data is a string-to-string map, and success yields the created TaskModel.
     */
    suspend fun createTaskForDeal(
        dealId: String,
        workspaceId: Long,
        data: HashMap<String, String>
    ): BaseResult<TaskModel>

    fun getDeals(workspaceId: Long, funnelId: String): Flow<List<DealItemModel>>

    /**
     * Emits null when no deal matches.
     */
    fun getDeal(dealId: String, workspaceId: Long): Flow<DealItemModel?>

    /**
     * Exposes only the deal's status, which may be null.
     */
    fun getStatusDeal(dealId: String, workspaceId: Long): Flow<String?>

    /**
     * Unlike the local reads, the remote fetch also needs funnelId, and it returns the detailed
     * model.
     */
    suspend fun getRemoteDeal(
        dealId: String,
        funnelId: String,
        workspaceId: Long
    ): BaseResult<DealDetailedItemModel>

    /**
     * statusId may be null.
     */
    suspend fun updateStatusByDeal(
        workspaceId: Long,
        dealId: String,
        statusId: String?
    ): BaseResult<Boolean>

    suspend fun updateFunnelByDeal(
        workspaceId: Long,
        dealId: String,
        funnelId: String?
    ): BaseResult<Boolean>

    /**
     * The type enum, from DealManagerOperationMapper, tells the implementation which part of
     * DealSaveParamsModel to apply.
     */
    suspend fun updateDeal(
        workspaceId: Long,
        dealId: String,
        type: DealManagerOperationMapper.TypeUpdateItemEnum,
        deal: DealSaveParamsModel
    ): BaseResult<Boolean>

    /**
     * Deal fields travel as an untyped map, while the status and funnel are required strings.
     */
    suspend fun createDeal(
        workspaceId: Long,
        statusId: String,
        funnelId: String,
        data: HashMap<String, Any>
    ): BaseResult<Boolean>

    suspend fun deleteDeal(dealId: String, workspaceId: Long): BaseResult<Boolean>

    /**
     * search is nullable.
     */
    fun getPagingDeals(
        search: String?,
        workspaceId: Long
    ): Flow<PagingData<DealShortItemModel>>

    /**
     * Filtering and sorting are optional: passing null for either omits it.
     */
    fun getPagingDealsForStatusFunnel(
        statusId: String,
        funnelId: String,
        workspaceId: Long,
        filteringValues: FilteringValuesDealModel?,
        sortingValue: SortingDealEnum?
    ): Flow<PagingData<DealItemModel>>

    suspend fun attachContactByDeal(
        dealId: String,
        workspaceId: Long,
        contactId: String
    ): BaseResult<Boolean>

    suspend fun detachContactByDeal(
        dealId: String,
        workspaceId: Long,
        contactId: String
    ): BaseResult<Boolean>

    suspend fun attachOrganizationByDeal(
        dealId: String,
        workspaceId: Long,
        organizationId: String
    ): BaseResult<Boolean>

    suspend fun detachOrganizationByDeal(
        dealId: String,
        workspaceId: Long,
        organizationId: String
    ): BaseResult<Boolean>

    /**
     * Tags need both autoTagId and tagId, and detachTagByDeal takes the same pair.
     */
    suspend fun attachTagByDeal(
        dealId: String,
        workspaceId: Long,
        autoTagId: Long,
        tagId: Long
    ): BaseResult<Boolean>

    suspend fun detachTagByDeal(
        dealId: String,
        workspaceId: Long,
        autoTagId: Long,
        tagId: Long
    ): BaseResult<Boolean>

    /**
     * dealId and workspaceId are nullable here, unlike the other link methods.
     */
    suspend fun attachAssignee(
        dealId: String?,
        workspaceId: Long?,
        memberId: String
    ): BaseResult<Boolean>

    suspend fun detachAssignee(
        dealId: String?,
        workspaceId: Long?,
        memberId: String
    ): BaseResult<Boolean>

    /**
     * upperId is nullable; statusId names the target column.
     */
    suspend fun changeDealColumnAndPosition(
        dealId: String,
        upperId: String?,
        statusId: String,
        workspaceId: Long
    ): BaseResult<Boolean>
}
