/*
 * Switches the stored task view from the user's own tasks to a chosen project and resets date,
 * filter, board and sorting state. execute calls the repositories in a fixed order: filters are
 * cleared before the project filter is appended, so only the new project stays selected.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.task.BoardManagerRepository
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.SortingTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class SetupCurrentProjectUseCase @Inject constructor(
    val userRepository: UserRepository,
    val taskRepository: TaskManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val boardRepository: BoardManagerRepository,
    val filterRepository: FilterTaskManagerRepository,
    val sortingTaskManagerRepository: SortingTaskManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository
) {

    /**
     * Returns true on every path that completes; there is no false result.
     */
    suspend fun execute(projectDataParams: ProjectDataParams): Boolean {
        taskRepository.setStorageIsMyTasks(false)

        val defaultDate = settingsManagerRepository.getDefaultDate()
        // The default date's millis are moved to the start of the user's local day before becoming
        // the sorting date.
        val defaultDateUtcMillis = settingsManagerRepository.convertToUserLocalStartOfDay(
            millis = defaultDate.timeInMillis
        )

        taskRepository.setStorageSortingDate(date = defaultDateUtcMillis)

        // Clearing first keeps an earlier project's filter from staying next to the one appended
        // below.
        filterRepository.clearAllFilteringTask()

        // Project settings and the project filter are only stored when an id is given
        projectDataParams.id?.also { projectId ->
            projectRepository.setStorageProjectId(projectId)
            // A missing name is stored as an empty string and a missing privacy flag as false.
            projectRepository.setStorageProjectName(projectDataParams.name.orEmpty())
            projectRepository.setStorageProjectIsPrivate(projectDataParams.isPrivate ?: false)
            projectRepository.setStorageProjectAvatar(avatar = projectDataParams.avatar)

            filterRepository.setFieldFilterForTask(attribute = FieldFilterTaskEnum.projects, isSelected = true)
            filterRepository.appendProjectFilteringTask(id = projectId, isSelected = true)
        }

        // Board and sorting state are reset even when the id is null.
        boardRepository.clearStorage()
        sortingTaskManagerRepository.clearSortingTask()
        return true
    }
}
