/*
 * Converts the stored filter settings for deals between a persistent data store and domain types.
 * Readers take raw values from FilterDealDataStore and convert them, either once in suspend
 * functions or as Flows. List values arrive as JSON arrays, which Gson parses, and single choices
 * arrive as enum names, which each enum's lookup function maps back. Writers do the reverse and
 * pass enum names or raw ids to the store. A missing or unknown single choice falls back to the
 * enum's all constant, and a missing list becomes an empty list.
 */
package com.norrirel.data.repository.crm

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.storage.dataStore.FilterDealDataStore
import com.norrirel.domain.models.crm.filter.DealFilteringLatestUpdatedModel
import com.norrirel.domain.models.crm.filter.DealFilteringStatusModel
import com.norrirel.domain.models.crm.filter.FieldFilterDealEnum
import com.norrirel.domain.models.crm.filter.FilteringValuesDealModel
import com.norrirel.domain.models.crm.filter.LatestUpdatedFilterDealEnum
import com.norrirel.domain.models.crm.filter.StatusFilterDealEnum
import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The class keeps no state beyond the injected store, so one shared instance can serve every
 * caller, and each Flow repeats its mapping on every emission from the store.
 */
@Singleton
class FilterDealManagerRepositoryImpl @Inject constructor(
    val filterDealDataStore: FilterDealDataStore
) : FilterDealManagerRepository {
    override fun getFlowIsActiveFilteringDeal(): Flow<Boolean> {
        return filterDealDataStore.getFlowIsActiveFilter()
    }

    /**
     * The stored value is a JSON array of names. Null or empty gives no attributes; otherwise each
     * name goes through mapToTypeFilter, and filterNotNull drops names it does not recognise, so a
     * stored ["x"] with no matching constant yields an empty list.
     */
    override fun getFlowFilterAttributes(): Flow<List<FieldFilterDealEnum>> {
        return filterDealDataStore.getFlowFilterValues().map { data ->
            GsonBuilder()
                .create().let { gson ->
                    val jsonAttributes = if(data.isNullOrEmpty()) listOf() else gson.fromJson<List<String>>(
                        data,
                        object : TypeToken<List<String>>() {}.type
                    )
                    jsonAttributes.map { FieldFilterDealEnum.mapToTypeFilter(it) }.filterNotNull()
                }
        }
    }

    /**
     * Builds the combined model from one store emission. Executors and tags pass through
     * unchanged, while latestUpdated and statuses fall back to all when they are empty or when
     * their lookup returns null.
     */
    override fun getFlowFilteringValuesDeal(): Flow<FilteringValuesDealModel> =
        filterDealDataStore.getFlowFilteringValuesDeal().map { data ->
            FilteringValuesDealModel(
                executors = data.executors,
                latestUpdated = if (data.latestUpdated.isNullOrEmpty()) LatestUpdatedFilterDealEnum.all
                else LatestUpdatedFilterDealEnum.mapToLatestUpdated(data.latestUpdated) ?: LatestUpdatedFilterDealEnum.all,
                statuses = if (data.statuses.isNullOrEmpty()) StatusFilterDealEnum.all
                else StatusFilterDealEnum.mapToStatus(data.statuses) ?: StatusFilterDealEnum.all,
                tags = data.tags
            )
        }

    /**
     * The anonymous TypeToken subclass keeps the List<String> element type at runtime, which Gson
     * needs because generics are erased. A null or empty string maps to an empty list without
     * being parsed.
     */
    override fun getFlowExecutorsFilteringDeal(): Flow<List<String>> {
        return filterDealDataStore.getFlowExecutorsFilteringDeal().map { data ->
            GsonBuilder()
                .create().let { gson ->
                    if (data.isNullOrEmpty()) listOf() else gson.fromJson<List<String>>(
                        data,
                        object : TypeToken<List<String>>() {}.type
                    )
                }
        }
    }

    /**
     * One-shot version of getFlowExecutorsFilteringDeal with the same parsing, for callers that
     * need the current value rather than a stream of updates.
     */
    override suspend fun getExecutorsFilteringDeal(): List<String> {
        return filterDealDataStore.getExecutorsFilteringDeal().let { data ->
            GsonBuilder()
                .create().let { gson ->
                    if (data.isNullOrEmpty()) listOf() else gson.fromJson<List<String>>(
                        data,
                        object : TypeToken<List<String>>() {}.type
                    )
                }
        }
    }

    /**
     * Parsing against List<Long> makes Gson read the JSON numbers as Long, so a stored "[3,7]"
     * becomes listOf(3L, 7L).
     */
    override fun getFlowTagsFilteringDeal(): Flow<List<Long>> {
        return filterDealDataStore.getFlowTagsFilteringDeal().map { data ->
            GsonBuilder()
                .create().let { gson ->
                    if (data.isNullOrEmpty()) listOf() else gson.fromJson<List<Long>>(
                        data,
                        object : TypeToken<List<Long>>() {}.type
                    )
                }
        }
    }

    override suspend fun getTagsFilteringDeal(): List<Long> {
        return filterDealDataStore.getTagsFilteringDeal().let { data ->
            GsonBuilder()
                .create().let { gson ->
                    if (data.isNullOrEmpty()) listOf() else gson.fromJson<List<Long>>(
                        data,
                        object : TypeToken<List<Long>>() {}.type
                    )
                }
        }
    }

    /**
     * Only the constant's name and the flag reach the store, so the store decides how the
     * selection is added to or removed from the stored value.
     */
    override suspend fun setFieldFilterForDeal(attribute: FieldFilterDealEnum, isSelected: Boolean) {
        filterDealDataStore.setFieldFilterForDeal(attribute.name, isSelected)
    }

    override suspend fun appendExecutorsFilteringDeal(id: String, isSelected: Boolean) {
        filterDealDataStore.setExecutorsFilteringDeal(id, isSelected)
    }

    /**
     * A null tag id writes nothing.
     */
    override suspend fun appendTagFilteringDeal(id: Long?, isSelected: Boolean) {
        id?.let {
            filterDealDataStore.setTagFilteringDeal(id, isSelected)
        }
    }

    /**
     * If mapToStatus returns null for the stored value, the result is all.
     */
    override suspend fun getStatusesFilteringDeal(): StatusFilterDealEnum {
        return filterDealDataStore.getStatusesFilteringDeal().let { data ->
            StatusFilterDealEnum.mapToStatus(data) ?: StatusFilterDealEnum.all
        }
    }

    override fun getFlowStatusesFilteringDeal(): Flow<StatusFilterDealEnum> {
        return filterDealDataStore.getFlowStatusesFilteringDeal().map { data ->
            StatusFilterDealEnum.mapToStatus(data) ?: StatusFilterDealEnum.all
        }
    }

    /**
     * A true isSelected stores the name of all regardless of item.status, which resets the status
     * filter. A false one replaces the stored value with that status's name.
     */
    override suspend fun setStatusFilteringDeal(item: DealFilteringStatusModel) {
        filterDealDataStore.setStatusFilteringDeal(
            if (item.isSelected) StatusFilterDealEnum.all.name else item.status.name
        )
    }

    override suspend fun clearStatusesFilteringDeal() {
        filterDealDataStore.clearStatusesFilteringDeal()
    }

    override suspend fun getLatestUpdatedFilteringDeal(): LatestUpdatedFilterDealEnum {
        return filterDealDataStore.getLatestUpdatedFilteringDeal().let { data ->
            LatestUpdatedFilterDealEnum.mapToLatestUpdated(data) ?: LatestUpdatedFilterDealEnum.all
        }
    }

    override fun getFlowLatestUpdatedFilteringDeal(): Flow<LatestUpdatedFilterDealEnum> {
        return filterDealDataStore.getFlowLatestUpdatedFilteringDeal().map { data ->
            LatestUpdatedFilterDealEnum.mapToLatestUpdated(data) ?: LatestUpdatedFilterDealEnum.all
        }
    }

    /**
     * Follows the same rule as setStatusFilteringDeal: a true isSelected stores the name of
     * LatestUpdatedFilterDealEnum.all, and a false one stores the name of item.latestUpdated.
     */
    override suspend fun setLatestUpdatedFilteringDeal(item: DealFilteringLatestUpdatedModel) {
        filterDealDataStore.setLatestUpdatedFilteringDeal(
            if (item.isSelected) LatestUpdatedFilterDealEnum.all.name else item.latestUpdated.name
        )
    }

    override suspend fun clearLatestUpdatedFilteringDeal() {
        filterDealDataStore.clearLatestUpdatedFilteringDeal()
    }

    override suspend fun clearExecutorsFilteringDeal() {
        filterDealDataStore.clearExecutorsFilteringDeal()
    }

    override suspend fun clearTagsFilteringDeal() {
        filterDealDataStore.clearTagsFilteringDeal()
    }

    /**
     * Hands the whole reset to the store, whereas each of the per-field clear methods above
     * removes only its own value.
     */
    override suspend fun clearAllFilteringDeal() {
        filterDealDataStore.clearAllFilteringDeal()
    }
}
