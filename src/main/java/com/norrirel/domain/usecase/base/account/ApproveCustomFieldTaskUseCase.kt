/*
 * Approves one custom field value on a task. It forwards the numeric task id, the workspace and
 * field ids, and a user id taken from UserRepository to CustomFieldsTaskManagerRepository. The
 * repository's BaseResult<Boolean> is passed back as is.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.task.CustomFieldsTaskManagerRepository
import javax.inject.Inject

class ApproveCustomFieldTaskUseCase @Inject constructor(
    private val customFieldsTaskManagerRepository: CustomFieldsTaskManagerRepository,
    private val userRepository: UserRepository
) : FlowUseCase<ApproveCustomFieldTaskUseCase.Params, Boolean>() {
    /**
     * taskId is a Long here, while the deal variant uses a String id; callers must pick the
     * matching use case.
     */
    class Params private constructor(val taskId: Long, val workspaceId: Long, val fieldId: String) {
        companion object {
            @JvmStatic
            fun create(taskId: Long, workspaceId: Long, fieldId: String): Params {
                return Params(taskId, workspaceId, fieldId)
            }
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The user id is fetched again on each call through getUserId() as an argument, so it is
        // read before the repository call begins.
        return customFieldsTaskManagerRepository.approveCustomFieldValue(
            taskId = parameters.taskId,
            workspaceId = parameters.workspaceId,
            userId = userRepository.getUserId(),
            fieldId = parameters.fieldId
        )
    }
}
