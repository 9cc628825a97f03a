/*
 * Chooses the task-list scope from the stored my-tasks flag and the given project id. The flag
 * outranks the id, so MyTasks wins even when a project is selected.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository

import javax.inject.Inject

class CheckSortingTasksByProjectUseCase @Inject constructor(
    val userRepository: UserRepository,
    val taskRepository: TaskManagerRepository,
    val projectRepository: ProjectManagerRepository
) {
    suspend fun execute(projectId: Long): SortingTasksByProjectEnum {
        if (taskRepository.getStorageIsMyTasks()) return SortingTasksByProjectEnum.MyTasks
        // Only a positive id counts as a selection, so 0 or -1 falls through to AllTasks.
        if (projectId > 0) return SortingTasksByProjectEnum.ProjectSelected

        return SortingTasksByProjectEnum.AllTasks
    }

    enum class SortingTasksByProjectEnum {
        AllTasks,
        MyTasks,
        ProjectSelected
    }
}
