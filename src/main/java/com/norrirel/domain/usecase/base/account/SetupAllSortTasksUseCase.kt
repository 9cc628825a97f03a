/*
 * Resets the task manager's stored view state in one sequential pass. It clears the is-my-tasks
 * flag, moves the sorting date to the local start of the default date, swaps a board
 * representation for week, and resets the stored project. It then clears the filtering and sorting
 * data. Each step is a separate suspend call, so if one throws, the later steps do not run.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.SortingTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class SetupAllSortTasksUseCase @Inject constructor(
    val settingsRepository: SettingsManagerRepository,
    val taskRepository: TaskManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val filterRepository: FilterTaskManagerRepository,
    val sortingTaskManagerRepository: SortingTaskManagerRepository
) {
    suspend fun execute() {
        // Set IsMyTasks false
        taskRepository.setStorageIsMyTasks(false)

        // Set sorting date to the start of the default date
        val defaultDate = settingsRepository.getDefaultDate()
        // The default date's millisecond value is normalised the same way
        // SetStorageSortingDateUseCase normalises a chosen date.
        taskRepository.setStorageSortingDate(
            settingsRepository.convertToUserLocalStartOfDay(defaultDate.timeInMillis)
        )

        // Switch board representation to week
        val typeRepresentation = taskRepository.getStorageRepresentationType()
        // Only board is replaced; any other stored representation is kept as it is.
        if (typeRepresentation == TaskManagerTypeRepresentationEnum.board)
            taskRepository.setStorageRepresentationType(TaskManagerTypeRepresentationEnum.week)

        // Reset stored project
        projectRepository.setStorageProjectId(-1L)
        projectRepository.setStorageProjectName("")
        projectRepository.setStorageProjectIsPrivate(false)
        projectRepository.setStorageProjectAvatar(null)

        // Clear all filtering/sorting data
        filterRepository.clearAllFilteringTask()
        sortingTaskManagerRepository.clearSortingTask()
    }
}
