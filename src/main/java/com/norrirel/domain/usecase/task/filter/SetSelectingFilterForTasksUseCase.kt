/*
 * Toggles a single value inside a task filter, with the item's runtime type choosing which filter
 * repository method receives it. List-style filters (executors, authors, projects, priorities,
 * types, tags) get the item's key and the inverse of its current isSelected, so a selected item
 * becomes unselected and the reverse. Overdue and status items are handed over whole. Executor and
 * project choices also turn off "my tasks" mode and clear the project repository's storage.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.models.taskManager.filter.BaseFilterTaskModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringAuthorModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringExecutorModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringOverdueModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringPriorityModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringProjectModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringStatusModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTagModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTypeModel
import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class SetSelectingFilterForTasksUseCase @Inject constructor(val filterRepository: FilterTaskManagerRepository, val taskRepository: TaskManagerRepository, val projectRepository: ProjectManagerRepository) {
    suspend fun execute(item: BaseFilterTaskModel) {
        // The when has no subject and checks with is, so an item of any other BaseFilterTaskModel
        // subtype matches no branch and nothing is stored.
        when {
            item is TaskFilteringExecutorModel -> {
                filterRepository.appendExecutorsFilteringTask(id = item.id, isSelected = !item.isSelected)
                taskRepository.setStorageIsMyTasks(false) // сбрасываем режим «мои задачи»
                projectRepository.clearStorage()
            }

            item is TaskFilteringAuthorModel -> filterRepository.appendAuthorsFilteringTask(id = item.id, isSelected = !item.isSelected)

            item is TaskFilteringProjectModel -> {
                // Choosing a project while the stored representation is board switches it to week
                // before the filter changes; any other representation is kept.
                if (taskRepository.getStorageRepresentationType() == TaskManagerTypeRepresentationEnum.board) {
                    taskRepository.setStorageRepresentationType(TaskManagerTypeRepresentationEnum.week)
                }
                filterRepository.appendProjectFilteringTask(id = item.id, isSelected = !item.isSelected)
                taskRepository.setStorageIsMyTasks(false) // сбрасываем режим «мои задачи»
                projectRepository.clearStorage()
            }

            // Overdue and status items are passed unchanged, so any toggling of their state is
            // left to the repository.
            item is TaskFilteringOverdueModel -> filterRepository.setOverdueFilteringTask(item)

            item is TaskFilteringStatusModel -> filterRepository.setStatusFilteringTask(item)

            item is TaskFilteringPriorityModel -> filterRepository.appendPriorityFilteringTask(
                priority = item.priority,
                isSelected = !item.isSelected
            )

            // Types are keyed by item.type.name rather than an id, and the tags branch below uses
            // the id of the nested tag.
            item is TaskFilteringTypeModel -> filterRepository.appendTypeFilteringTask(type = item.type.name, isSelected = !item.isSelected)

            item is TaskFilteringTagModel -> filterRepository.appendTagFilteringTask(id = item.tag.id, isSelected = !item.isSelected)
        }
    }
}
