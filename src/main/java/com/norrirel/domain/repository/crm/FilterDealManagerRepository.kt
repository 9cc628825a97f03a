/*
 * Holds the deal filter state: selected tag ids, executor ids, a last-updated range, a status
 * filter and the set of visible filter fields. Most values have both a suspend getter and a Flow
 * getter. getFlowFilteringValuesDeal exposes the state as one FilteringValuesDealModel, the type
 * DealManagerRepository accepts for paging. clearAllFilteringDeal resets everything, while each
 * part also has its own clear method.
 */
package com.norrirel.domain.repository.crm

import com.norrirel.domain.models.crm.filter.DealFilteringLatestUpdatedModel
import com.norrirel.domain.models.crm.filter.DealFilteringStatusModel
import com.norrirel.domain.models.crm.filter.FieldFilterDealEnum
import com.norrirel.domain.models.crm.filter.FilteringValuesDealModel
import com.norrirel.domain.models.crm.filter.LatestUpdatedFilterDealEnum
import com.norrirel.domain.models.crm.filter.StatusFilterDealEnum
import kotlinx.coroutines.flow.Flow

interface FilterDealManagerRepository {
    /**
     * isSelected chooses whether the id is added or removed; the id itself may be null.
     */
    suspend fun appendTagFilteringDeal(
        id: Long?,
        isSelected: Boolean
    )

    suspend fun clearTagsFilteringDeal()

    suspend fun appendExecutorsFilteringDeal(
        id: String,
        isSelected: Boolean
    )

    suspend fun clearExecutorsFilteringDeal()

    suspend fun getTagsFilteringDeal(): List<Long>

    fun getFlowTagsFilteringDeal(): Flow<List<Long>>

    suspend fun getExecutorsFilteringDeal(): List<String>

    fun getFlowExecutorsFilteringDeal(): Flow<List<String>>

    /**
     * The setter takes DealFilteringLatestUpdatedModel, but the getter returns only
     * LatestUpdatedFilterDealEnum.
     */
    suspend fun getLatestUpdatedFilteringDeal(): LatestUpdatedFilterDealEnum

    fun getFlowLatestUpdatedFilteringDeal(): Flow<LatestUpdatedFilterDealEnum>

    suspend fun setLatestUpdatedFilteringDeal(item: DealFilteringLatestUpdatedModel)

    suspend fun clearLatestUpdatedFilteringDeal()

    /**
     * Likewise, setStatusFilteringDeal takes a model while reads return StatusFilterDealEnum.
     */
    suspend fun getStatusesFilteringDeal(): StatusFilterDealEnum

    fun getFlowStatusesFilteringDeal(): Flow<StatusFilterDealEnum>

    suspend fun setStatusFilteringDeal(item: DealFilteringStatusModel)

    suspend fun clearStatusesFilteringDeal()

    /**
     * Emits a Boolean that tells whether any filtering is active.
     */
    fun getFlowIsActiveFilteringDeal(): Flow<Boolean>

    /**
     * Toggles one field in or out of the list emitted by getFlowFilterAttributes.
     */
    suspend fun setFieldFilterForDeal(attribute: FieldFilterDealEnum, isSelected: Boolean)

    fun getFlowFilterAttributes(): Flow<List<FieldFilterDealEnum>>

    fun getFlowFilteringValuesDeal(): Flow<FilteringValuesDealModel>

    suspend fun clearAllFilteringDeal()
}
