/*
 * Wipes local data by calling clear on each of its seven injected repositories: user, tasks, task
 * filters, task sorting, workspaces, settings and projects.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.SortingTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

class ClearLocalDataUseCase @Inject constructor(
    val userRepository: UserRepository,
    val taskManager: TaskManagerRepository,
    val projectManagerRepository: ProjectManagerRepository,
    val workspaceManager: WorkspaceManagerRepository,
    val settingsManager: SettingsManagerRepository,
    val filterRepository: FilterTaskManagerRepository,
    val sortingTaskManagerRepository: SortingTaskManagerRepository
) {
    /**
     * The calls run one after another in the order shown, and no result is checked. If one
     * repository throws, the repositories after it are left uncleared and the exception reaches
     * the caller.
     */
    suspend fun execute() {
        userRepository.clearStorage()
        taskManager.clearStorage()
        filterRepository.clearAllFilteringTask()
        sortingTaskManagerRepository.clearSortingTask()
        workspaceManager.clearStorage()
        settingsManager.clearStorage()
        projectManagerRepository.clearStorage()
    }
}
