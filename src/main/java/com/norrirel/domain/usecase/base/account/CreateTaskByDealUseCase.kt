/*
 * Asks the deal repository to create a task for a deal, and on a successful reply saves the
 * returned task, its subtasks and its parent task locally, then records which task belongs to the
 * deal. The Boolean result is true only when the reply's success flag is true.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.mapperResult
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.crm.TasksByDealManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class CreateTaskByDealUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository,
    val userRepository: UserRepository,
    val taskManagerRepository: TaskManagerRepository,
    val tasksByDealManagerRepository: TasksByDealManagerRepository
) : FlowUseCase<CreateTaskByDealUseCase.Params, Boolean>() {

    class Params private constructor(
        val dealId: String,
        val title: String,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(dealId: String, title: String, workspaceId: Long) =
                Params(dealId, title, workspaceId)
        }
    }

    /**
     * The workspace id goes both as an argument and, as a string, inside the request map beside
     * the title.
     */
    override suspend fun execute(parameters: Params) =
        dealManagerRepository.createTaskForDeal(
            dealId = parameters.dealId,
            workspaceId = parameters.workspaceId,
            data = hashMapOf(
                "title" to if (parameters.title.isEmpty()) "" else parameters.title,
                "workspaceId" to parameters.workspaceId.toString()
            )
        ).mapperResult {
        // A null success counts as failure, so nothing is saved and false is returned.
        return@mapperResult if (it.success == true){
            // Inside these let blocks, it is the task, not the reply.
            it.task?.let {
                taskManagerRepository.saveTask(task = it)
            }
            it.subTasks.forEach { subTask ->
                taskManagerRepository.saveTask(subTask)
            }
            it.superTask?.let {
                taskManagerRepository.saveTask(it)
            }
            // Runs after the saves, and also when the reply has no task, passing a null task id.
            tasksByDealManagerRepository.insertTaskByDeal(
                parameters.dealId,
                parameters.workspaceId,
                it.task?.id
            )
            it.success == true
        } else false
    }

}
