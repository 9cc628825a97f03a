/*
 * Loads the tasks for a widget from the remote source for one day in one workspace, using the
 * given sorting and filter values. execute first turns the caller's date into the start of the
 * user's local day through the settings repository. It then passes that value in seconds, with the
 * other Params fields, to the task repository and returns its BaseResult<Boolean>. Params can only
 * be built through create.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository

import javax.inject.Inject

class GetRemoteTasksByWidgetUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository
) : FlowUseCase<GetRemoteTasksByWidgetUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Start of the user's local day, converted from milliseconds to seconds
        val date: Long =
            settingsManagerRepository.convertToUserLocalStartOfDay(parameters.date) / 1000

        // Arguments go by position in the order date, workspace, sorting, filtering, which is not
        // the order Params.create takes. The date is in whole seconds, because integer division
        // drops leftover milliseconds, so 86400999 becomes 86400.
        return taskRepository.getRemoteTasksByWidget(
            date,
            parameters.workspaceId.toLong(),
            parameters.sorting,
            parameters.filteringValues
        )
    }

    class Params private constructor(val date: Long, val workspaceId: Long, val filteringValues: FilteringValuesTaskModel, val sorting: SortingTaskEnum) {
        companion object {
            @JvmStatic
            fun create(date: Long, workspaceId: Long, filteringValues: FilteringValuesTaskModel, sorting: SortingTaskEnum): Params {
                return Params(date, workspaceId, filteringValues, sorting)
            }
        }
    }
}
