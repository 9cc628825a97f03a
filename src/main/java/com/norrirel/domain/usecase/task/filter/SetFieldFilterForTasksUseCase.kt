/*
 * Switches one filter field on or off for the task list: the field's previously chosen values are
 * cleared first, then the field's selection flag is stored through the filter repository. The
 * executors field also turns off the task repository's "my tasks" mode, and the projects field
 * also clears the project repository's storage.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class SetFieldFilterForTasksUseCase @Inject constructor(val filterRepository: FilterTaskManagerRepository, val taskRepository: TaskManagerRepository, val projectRepository: ProjectManagerRepository) {
    suspend fun execute(attribute: FieldFilterTaskEnum, isSelected: Boolean) {
        // Clearing runs whatever isSelected is, so both turning a field on and turning it off
        // leave it with no chosen values.
        when (attribute){
            FieldFilterTaskEnum.executors -> {
                filterRepository.clearExecutorsDataStoreFilteringTask()
                taskRepository.setStorageIsMyTasks(false)
            }

            FieldFilterTaskEnum.authors -> filterRepository.clearAuthorsDataStoreFilteringTask()

            FieldFilterTaskEnum.projects -> {
                filterRepository.clearProjectsDataStoreFilteringTask()
                projectRepository.clearStorage()
            }

            FieldFilterTaskEnum.overdue -> filterRepository.clearOverdueFilteringTask()

            FieldFilterTaskEnum.statuses -> filterRepository.clearStatusesFilteringTask()

            FieldFilterTaskEnum.priorities -> filterRepository.clearPrioritiesFilteringTask()

            FieldFilterTaskEnum.types_of_tasks -> filterRepository.clearTypesOfTasksFilteringTask()

            FieldFilterTaskEnum.tags -> filterRepository.clearTagsFilteringTask()
        }
        // The flag is written only after the clearing above, so it is stored once the field's old
        // values are gone.
        filterRepository.setFieldFilterForTask(attribute, isSelected)
    }
}
