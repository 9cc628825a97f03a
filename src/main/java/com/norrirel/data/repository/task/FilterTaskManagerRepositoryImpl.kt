/*
 * Turns the raw strings kept by FilterTaskDataStore into typed task-filter values, and passes
 * filter edits back to it. Each list filter is stored as one JSON array string and decoded with
 * Gson. Overdue and status are stored as a single enum name, and a missing or unknown value reads
 * as all. Reads come in two forms that decode the same way: a Flow that re-decodes on every store
 * emission, and a suspend getter for a one-off value. Writes and clears go straight to the data
 * store, so the store owns every add, remove and reset rule.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.storage.dataStore.FilterTaskDataStore
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringOverdueModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringStatusModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * With injection, components that share this scope get one instance; it holds no state beyond the
 * data store reference.
 */
@Singleton
class FilterTaskManagerRepositoryImpl @Inject constructor(
    val filterTaskDataStore: FilterTaskDataStore
) : FilterTaskManagerRepository {

    override fun getFlowIsActiveFilteringTask(): Flow<Boolean> {
        return filterTaskDataStore.getFlowIsActiveFilter()
    }
    /**
     * The stored value is a JSON array of enum names, and a null or empty string gives an empty
     * list. Names that match no FieldFilterTaskEnum constant are dropped, not thrown:
     * '["A","Unknown"]' yields only the constant named A if one exists.
     */
    override fun getFlowFilterAttributes(): Flow<List<FieldFilterTaskEnum>> =
        filterTaskDataStore.getFlowFilterValues().map { values ->
            if (!values.isNullOrEmpty()) {
                // A new Gson instance is built on every emission; the anonymous TypeToken subclass
                // keeps the List<String> element type available at runtime.
                GsonBuilder().create()
                    .fromJson<List<String>>(values, object : TypeToken<List<String>>() {}.type)
                    .mapNotNull { name -> FieldFilterTaskEnum.values().firstOrNull { it.name == name } }
            } else {
                emptyList()
            }
        }

    /**
     * Combines all filters into one model from a single store snapshot. An overdue or status value
     * that mapToOverdue or mapToStatus cannot resolve becomes all. Each type string is passed
     * through mapToType and replaced by the resulting enum's name, so the types list holds enum
     * names.
     */
    override fun getFlowFilteringValuesTask(): Flow<FilteringValuesTaskModel> =
        filterTaskDataStore.getFlowFilteringValuesTask().map { values ->
            FilteringValuesTaskModel(
                executors = values.executors,
                authors = values.authors,
                projects = values.projects,
                overdue = OverdueFilterTaskEnum.mapToOverdue(values.overdue) ?: OverdueFilterTaskEnum.all,
                status = StatusFilterTaskEnum.mapToStatus(values.status) ?: StatusFilterTaskEnum.all,
                priorities = values.priorities,
                types = values.typesOfTask.map { TypeTaskEnum.mapToType(it).name },
                tags = values.tags
            )
        }

    /**
     * Only the enum name is persisted, and getFlowFilterAttributes matches on that same name when
     * reading. Renaming a constant therefore silently drops stored selections of it.
     */
    override suspend fun setFieldFilterForTask(attribute: FieldFilterTaskEnum, isSelected: Boolean) {
        filterTaskDataStore.setFieldFilterForTask(attribute.name, isSelected)
    }

    /**
     * Same decoding as getAuthorsFilteringTask, but it re-emits on every data store change instead
     * of reading once.
     */
    override fun getFlowExecutorsFilteringTask(): Flow<List<String>> {
        return filterTaskDataStore.getFlowExecutorsFilteringTask().map { list ->
            if (!list.isNullOrEmpty()) {
                GsonBuilder().create().fromJson<List<String>>(list, object : TypeToken<List<String>>() {}.type)
            } else {
                emptyList()
            }
        }
    }

    /**
     * Null or empty stored text short-circuits to an empty list, so Gson never parses an empty
     * string.
     */
    override suspend fun getExecutorsFilteringTask(): List<String> {
        val list = filterTaskDataStore.getExecutorsFilteringTask()
        val gson = GsonBuilder().create()
        return if (!list.isNullOrEmpty()) {
            gson.fromJson<List<String>>(list, object : TypeToken<List<String>>() {}.type)
        } else {
            emptyList()
        }
    }

    override suspend fun getAuthorsFilteringTask(): List<String> {
        val list = filterTaskDataStore.getAuthorsFilteringTask()
        val gson = GsonBuilder().create()
        return if (!list.isNullOrEmpty()) {
            gson.fromJson<List<String>>(list, object : TypeToken<List<String>>() {}.type)
        } else {
            emptyList()
        }
    }

    /**
     * Project ids are decoded as Long: '[3,7]' becomes listOf(3L, 7L).
     */
    override suspend fun getProjectsFilteringTask(): List<Long> {
        val list = filterTaskDataStore.getProjectsFilteringTask()
        val gson = GsonBuilder().create()
        return if (!list.isNullOrEmpty()) {
            gson.fromJson<List<Long>>(list, object : TypeToken<List<Long>>() {}.type)
        } else {
            emptyList()
        }
    }

    /**
     * Both the missing case and the unrecognised-name case fall back to all, so callers never get
     * null.
     */
    override suspend fun getOverdueFilteringTask(): OverdueFilterTaskEnum {
        val overdue = filterTaskDataStore.getOverdueFilteringTask()

        return if (!overdue.isNullOrEmpty()) {
            OverdueFilterTaskEnum.mapToOverdue(overdue) ?: OverdueFilterTaskEnum.all
        } else {
            OverdueFilterTaskEnum.all
        }
    }

    override suspend fun getStatusesFilteringTask(): StatusFilterTaskEnum {
        val status = filterTaskDataStore.getStatusesFilteringTask()

        return if (!status.isNullOrEmpty()) {
            StatusFilterTaskEnum.mapToStatus(status) ?: StatusFilterTaskEnum.all
        } else {
            StatusFilterTaskEnum.all
        }
    }

    /**
     * Priorities decode as Int: '[1,2]' becomes listOf(1, 2).
     */
    override suspend fun getPrioritiesFilteringTask(): List<Int> {
        val list = filterTaskDataStore.getPrioritiesFilteringTask()
        val gson = GsonBuilder().create()
        return if (!list.isNullOrEmpty()) {
            gson.fromJson<List<Int>>(list, object : TypeToken<List<Int>>() {}.type)
        } else {
            emptyList()
        }
    }

    /**
     * Stored type strings are converted with mapToType, and any null results are filtered out of
     * the returned list.
     */
    override suspend fun getTypesOfTaskFilteringTask(): List<TypeTaskEnum> {
        val list = filterTaskDataStore.getTypeOfTaskFilteringTask()
        val gson = GsonBuilder().create()
        val types: List<String> = if (!list.isNullOrEmpty()) {
            gson.fromJson<List<String>>(list, object : TypeToken<List<String>>() {}.type)
        } else {
            emptyList()
        }
        return types.map {
            TypeTaskEnum.mapToType(it)
        }.filterNotNull()
    }

    override suspend fun getTagsFilteringTask(): List<Long> {
        val list = filterTaskDataStore.getTagsFilteringTask()
        val gson = GsonBuilder().create()
        return if (!list.isNullOrEmpty()) {
            gson.fromJson<List<Long>>(list, object : TypeToken<List<Long>>() {}.type)
        } else {
            emptyList()
        }
    }

    /**
     * The id is added or removed by the data store depending on isSelected; the JSON list is
     * rebuilt there, not here.
     */
    override suspend fun appendExecutorsFilteringTask(id: String, isSelected: Boolean) {
        filterTaskDataStore.setExecutorsFilteringTask(id, isSelected)
    }

    override suspend fun appendAuthorsFilteringTask(id: String, isSelected: Boolean) {
        filterTaskDataStore.setAuthorsFilteringTask(id, isSelected)
    }

    override suspend fun appendProjectFilteringTask(id: Long, isSelected: Boolean) {
        filterTaskDataStore.setProjectFilteringTask(id, isSelected)
    }

    /**
     * When the item is selected, the literal "all" is written instead of the item's enum name. On
     * read, a value that mapToOverdue cannot resolve also falls back to all.
     */
    override suspend fun setOverdueFilteringTask(item: TaskFilteringOverdueModel) {
        filterTaskDataStore.setOverdueFilteringTask(if (item.isSelected) "all" else item.overdue.name)
    }

    /**
     * Mirrors setOverdueFilteringTask: a selected item stores "all", otherwise the status enum
     * name is stored.
     */
    override suspend fun setStatusFilteringTask(item: TaskFilteringStatusModel) {
        filterTaskDataStore.setStatusFilteringTask(if (item.isSelected) "all" else item.status.name)
    }

    override suspend fun appendPriorityFilteringTask(priority: Int, isSelected: Boolean) {
        filterTaskDataStore.setPriorityFilteringTask(priority, isSelected)
    }

    /**
     * A null type produces no call at all, so nothing in the store changes.
     */
    override suspend fun appendTypeFilteringTask(type: String?, isSelected: Boolean) {
        type?.let { filterTaskDataStore.setTypeFilteringTask(it, isSelected) }
    }

    /**
     * A null tag id is ignored in the same way, leaving stored tags untouched.
     */
    override suspend fun appendTagFilteringTask(id: Long?, isSelected: Boolean) {
        id?.let {
            filterTaskDataStore.setTagFilteringTask(it, isSelected)
        }
    }

    /**
     * The per-filter clears reset one stored key each; what a cleared key reads back as is decided
     * by the null/empty checks in the getters above.
     */
    override suspend fun clearExecutorsDataStoreFilteringTask() { filterTaskDataStore.clearExecutorsDataStoreFilteringTask() }
    override suspend fun clearAuthorsDataStoreFilteringTask() { filterTaskDataStore.clearAuthorsDataStoreFilteringTask() }
    override suspend fun clearProjectsDataStoreFilteringTask() { filterTaskDataStore.clearProjectsDataStoreFilteringTask() }
    override suspend fun clearOverdueFilteringTask() { filterTaskDataStore.clearOverdueFilteringTask() }
    override suspend fun clearStatusesFilteringTask() { filterTaskDataStore.clearStatusesFilteringTask() }
    override suspend fun clearPrioritiesFilteringTask() { filterTaskDataStore.clearPrioritiesFilteringTask() }
    override suspend fun clearTypesOfTasksFilteringTask() { filterTaskDataStore.clearTypesOfTasksFilteringTask() }
    override suspend fun clearTagsFilteringTask() { filterTaskDataStore.clearTagsFilteringTask() }
    /**
     * clearAllFilteringTask and clearDataStore are separate data store operations; which keys each
     * one removes is decided there.
     */
    override suspend fun clearAllFilteringTask() { filterTaskDataStore.clearAllFilteringTask() }
    override suspend fun clearDataStoreFilteringTask() { filterTaskDataStore.clearDataStore() }

    /**
     * Authors use the same JSON-array-of-strings format as executors and decode identically.
     */
    override fun getFlowAuthorsFilteringTask(): Flow<List<String>> {
        return filterTaskDataStore.getFlowAuthorsFilteringTask().map { list ->
            if (!list.isNullOrEmpty()) {
                GsonBuilder().create().fromJson<List<String>>(list, object : TypeToken<List<String>>() {}.type)
            } else {
                emptyList()
            }
        }
    }

    /**
     * Emits an empty list whenever the stored projects string is null or empty, for example after
     * clearProjectsDataStoreFilteringTask.
     */
    override fun getFlowProjectsFilteringTask(): Flow<List<Long>> {
        return filterTaskDataStore.getFlowProjectsFilteringTask().map { list ->
            if (!list.isNullOrEmpty()) {
                GsonBuilder().create().fromJson<List<Long>>(list, object : TypeToken<List<Long>>() {}.type)
            } else {
                emptyList()
            }
        }
    }

    /**
     * Every branch emits a non-null value, defaulting to all.
     */
    override fun getFlowOverdueFilteringTask(): Flow<OverdueFilterTaskEnum> {
        // An unrecognised stored name behaves like a missing one, so the UI always has a selection
        // to show.
        return filterTaskDataStore.getFlowOverdueFilteringTask().map { overdue ->
            if (!overdue.isNullOrEmpty()) {
                OverdueFilterTaskEnum.mapToOverdue(overdue) ?: OverdueFilterTaskEnum.all
            } else {
                OverdueFilterTaskEnum.all
            }
        }
    }

    /**
     * Mirrors the overdue flow: null, empty or unknown status text all emit
     * StatusFilterTaskEnum.all.
     */
    override fun getFlowStatusesFilteringTask(): Flow<StatusFilterTaskEnum> {
        return filterTaskDataStore.getFlowStatusesFilteringTask().map { status ->
            if (!status.isNullOrEmpty()) {
                StatusFilterTaskEnum.mapToStatus(status) ?: StatusFilterTaskEnum.all
            } else {
                StatusFilterTaskEnum.all
            }
        }
    }

    /**
     * The priorities flow decodes each emission independently, so a later write replaces the whole
     * list.
     */
    override fun getFlowPrioritiesFilteringTask(): Flow<List<Int>> {
        return filterTaskDataStore.getFlowPrioritiesFilteringTask().map { list ->
            if (!list.isNullOrEmpty()) {
                GsonBuilder().create().fromJson<List<Int>>(list, object : TypeToken<List<Int>>() {}.type)
            } else {
                emptyList()
            }
        }
    }

    /**
     * Strings are decoded first and then mapped to TypeTaskEnum, so the JSON holds names rather
     * than serialised enums.
     */
    override fun getFlowTypesOfTaskFilteringTask(): Flow<List<TypeTaskEnum>> {
        return filterTaskDataStore.getFlowTypeOfTaskFilteringTask().map { list ->
            val types: List<String> = if (!list.isNullOrEmpty()) {
                GsonBuilder().create().fromJson<List<String>>(list, object : TypeToken<List<String>>() {}.type)
            } else {
                emptyList()
            }
            // Strings for which mapToType returns null are dropped from the emitted list.
            types.mapNotNull { TypeTaskEnum.mapToType(it) }
        }
    }

    /**
     * Tag ids decode as Long, matching getTagsFilteringTask; a null or empty string emits an empty
     * list.
     */
    override fun getFlowTagsFilteringTask(): Flow<List<Long>> {
        return filterTaskDataStore.getFlowTagsFilteringTask().map { list ->
            if (!list.isNullOrEmpty()) {
                GsonBuilder().create().fromJson<List<Long>>(list, object : TypeToken<List<Long>>() {}.type)
            } else {
                emptyList()
            }
        }
    }
}
