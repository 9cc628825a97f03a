/*
 * Clears the stored filter for a single task field by mapping the given enum value to the matching
 * repository clear call.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject

class ClearFieldFilterForTaskUseCase @Inject constructor(
    val filterRepository: FilterTaskManagerRepository
) {
    suspend fun execute(field: FieldFilterTaskEnum) {
        // Only authors, executors, projects and tags have a clear call here; any other field value
        // does nothing.
        when (field) {
            FieldFilterTaskEnum.authors -> filterRepository.clearAuthorsDataStoreFilteringTask()
            FieldFilterTaskEnum.executors -> filterRepository.clearExecutorsDataStoreFilteringTask()
            FieldFilterTaskEnum.projects -> filterRepository.clearProjectsDataStoreFilteringTask()
            FieldFilterTaskEnum.tags -> filterRepository.clearTagsFilteringTask()
            else -> {}
        }
    }
}
