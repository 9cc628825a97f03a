/*
 * Declares the stored state of task filtering, with one block per criterion. Statuses and overdue
 * each hold a single enum value, while projects, tags, types, authors, executors and priorities
 * hold lists. Each block offers a Flow getter, a suspend getter, a set or append call and a clear
 * call. getFlowFilteringValuesTask exposes the filtering values as a single
 * FilteringValuesTaskModel.
 */
package com.norrirel.domain.repository.task

import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringOverdueModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringStatusModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum

import kotlinx.coroutines.flow.Flow

interface FilterTaskManagerRepository {
    fun getFlowIsActiveFilteringTask(): Flow<Boolean>

    fun getFlowFilterAttributes(): Flow<List<FieldFilterTaskEnum>>

    /**
     * Attributes are changed one at a time with an isSelected flag, the same pattern the append
     * calls below use.
     */
    suspend fun setFieldFilterForTask(attribute: FieldFilterTaskEnum, isSelected: Boolean)

    // Statuses
    fun getFlowStatusesFilteringTask(): Flow<StatusFilterTaskEnum>
    suspend fun getStatusesFilteringTask(): StatusFilterTaskEnum
    /**
     * Takes a TaskFilteringStatusModel while the reads yield a StatusFilterTaskEnum, so
     * implementations convert between them.
     */
    suspend fun setStatusFilteringTask(item: TaskFilteringStatusModel)
    suspend fun clearStatusesFilteringTask()

    // Overdue
    fun getFlowOverdueFilteringTask(): Flow<OverdueFilterTaskEnum>
    suspend fun getOverdueFilteringTask(): OverdueFilterTaskEnum
    /**
     * Likewise takes a TaskFilteringOverdueModel while the reads yield OverdueFilterTaskEnum.
     */
    suspend fun setOverdueFilteringTask(item: TaskFilteringOverdueModel)
    suspend fun clearOverdueFilteringTask()

    // Projects
    fun getFlowProjectsFilteringTask(): Flow<List<Long>>
    suspend fun getProjectsFilteringTask(): List<Long>
    suspend fun appendProjectFilteringTask(id: Long, isSelected: Boolean)
    suspend fun clearProjectsDataStoreFilteringTask()

    // Tags
    fun getFlowTagsFilteringTask(): Flow<List<Long>>
    suspend fun getTagsFilteringTask(): List<Long>
    /**
     * The tag id is nullable here, unlike the project id.
     */
    suspend fun appendTagFilteringTask(id: Long?, isSelected: Boolean)
    suspend fun clearTagsFilteringTask()

    // Types
    fun getFlowTypesOfTaskFilteringTask(): Flow<List<TypeTaskEnum>>
    suspend fun getTypesOfTaskFilteringTask(): List<TypeTaskEnum>
    /**
     * Takes the type as a nullable String while the reads yield TypeTaskEnum values, so
     * implementations map the string to an enum.
     */
    suspend fun appendTypeFilteringTask(type: String?, isSelected: Boolean)
    suspend fun clearTypesOfTasksFilteringTask()

    // Authors
    fun getFlowAuthorsFilteringTask(): Flow<List<String>>
    suspend fun getAuthorsFilteringTask(): List<String>
    suspend fun appendAuthorsFilteringTask(id: String, isSelected: Boolean)
    suspend fun clearAuthorsDataStoreFilteringTask()

    // Executors
    fun getFlowExecutorsFilteringTask(): Flow<List<String>>
    suspend fun getExecutorsFilteringTask(): List<String>
    suspend fun appendExecutorsFilteringTask(id: String, isSelected: Boolean)
    suspend fun clearExecutorsDataStoreFilteringTask()

    // Priorities
    fun getFlowPrioritiesFilteringTask(): Flow<List<Int>>
    suspend fun getPrioritiesFilteringTask(): List<Int>
    /**
     * Priorities are plain Int values, whereas the other list criteria hold ids.
     */
    suspend fun appendPriorityFilteringTask(priority: Int, isSelected: Boolean)
    suspend fun clearPrioritiesFilteringTask()

    // Clear
    suspend fun clearAllFilteringTask()

    fun getFlowFilteringValuesTask(): Flow<FilteringValuesTaskModel>
    suspend fun clearDataStoreFilteringTask()

}
