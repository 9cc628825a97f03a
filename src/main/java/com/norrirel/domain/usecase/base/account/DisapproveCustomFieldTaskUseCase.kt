/*
 * Asks the task custom-field repository to disapprove one field's value on a task. It sends the
 * task, workspace and field ids from Params plus the current user id from the user repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.task.CustomFieldsTaskManagerRepository

import javax.inject.Inject

class DisapproveCustomFieldTaskUseCase @Inject constructor(
    val customFieldsTaskManagerRepository: CustomFieldsTaskManagerRepository,
    val userRepository: UserRepository
) : FlowUseCase<DisapproveCustomFieldTaskUseCase.Params, Boolean>() {

    /**
     * The user id is looked up on each execution, and the repository's BaseResult<Boolean> goes
     * back to the caller unchanged.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return customFieldsTaskManagerRepository.disapproveCustomFieldValue(
            taskId = parameters.taskId,
            workspaceId = parameters.workspaceId,
            userId = userRepository.getUserId(),
            fieldId = parameters.fieldId
        )
    }

    /**
     * Unlike the deal variant, taskId is a Long here. Instances come only from create, and no
     * value is checked.
     */
    class Params private constructor(val taskId: Long, val workspaceId: Long, val fieldId: String) {
        companion object {
            @JvmStatic
            fun create(taskId: Long, workspaceId: Long, fieldId: String): Params {
                return Params(taskId, workspaceId, fieldId)
            }
        }
    }

}
