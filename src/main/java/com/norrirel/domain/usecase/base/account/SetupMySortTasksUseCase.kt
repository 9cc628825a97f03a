/*
 * Resets the task manager's stored view settings to their defaults for the current user's own
 * tasks. It works only through repository setters, in six numbered steps: it marks the storage as
 * my tasks, stores a sorting date, moves a board view to week, clears the stored project, rebuilds
 * the filter around the current user as executor, and clears sorting. Filtering must be cleared
 * before the executor filter is set.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.SortingTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository

import javax.inject.Inject

/**
 * Сбрасывает все пользовательские настройки для отображения в фильтрации, фильтрацию по задачам и т.д. в дефолтные
 */
class SetupMySortTasksUseCase @Inject constructor(
    val settingsManagerRepository: SettingsManagerRepository,
    val userRepository: UserRepository,
    val taskRepository: TaskManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val filterRepository: FilterTaskManagerRepository,
    val sortingTaskManagerRepository: SortingTaskManagerRepository,
) {
    /**
     * Always returns true, since no step's result is checked; an exception from any repository
     * call leaves the suspend function and skips the remaining steps.
     */
    suspend fun execute(): Boolean {

        // 1. выставляем исполнителем текущего пользователя
        taskRepository.setStorageIsMyTasks(true)

        // 2. Выставляем дату для отображения дейтпикера на дефолтную (начало дня)
        settingsManagerRepository.getDefaultDate().timeInMillis.run {
            // The stored value is not the default date's raw millis but what
            // convertToUserLocalStartOfDay returns for them.
            taskRepository.setStorageSortingDate(
                settingsManagerRepository.convertToUserLocalStartOfDay(this)
            )
        }

        // 3. Выставляем вид не доска
        if (taskRepository.getStorageRepresentationType() == TaskManagerTypeRepresentationEnum.board) {
            // Only board is replaced; any other stored representation is kept as is.
            taskRepository.setStorageRepresentationType(TaskManagerTypeRepresentationEnum.week)
        }

        // 4. Выставляем проект дефолтный
        projectRepository.setStorageProjectId(-1L)
        // Together with the -1L id, these setters write the default project state: empty name, not
        // private and no avatar.
        projectRepository.setStorageProjectName("")
        projectRepository.setStorageProjectIsPrivate(false)
        projectRepository.setStorageProjectAvatar(null)

        // 5. Выставляем фильтр, дефолтный - Назначенные
        filterRepository.clearAllFilteringTask()
        // This runs after clearAllFilteringTask, so the executor filter starts from an emptied
        // filter rather than adding to earlier choices.
        filterRepository.setFieldFilterForTask(
            FieldFilterTaskEnum.executors, true
        )
        // The current user's id from UserRepository is appended as the executor filter value.
        filterRepository.appendExecutorsFilteringTask(
            userRepository.getUserId(), true
        )

        // 6. Сбрасываем полностью сортировку
        sortingTaskManagerRepository.clearSortingTask()

        return true
    }
}
