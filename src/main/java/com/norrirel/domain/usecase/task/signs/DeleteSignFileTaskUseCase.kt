/*
 * Deletes a sign on a task file by passing the four ids held in Params to the sign file repository
 * and returning its BaseResult unchanged. It extends FlowUseCase and supplies only execute.
 */
package com.norrirel.domain.usecase.task.signs

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.SignFileTaskManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class DeleteSignFileTaskUseCase @Inject constructor(
    val signFileTaskManagerRepository: SignFileTaskManagerRepository
) :
    FlowUseCase<DeleteSignFileTaskUseCase.Params, Boolean>() {

    /**
     * Named arguments keep each id matched to its field, although Params orders them fileId,
     * taskId, signId, workspaceId and this call lists workspaceId before signId.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return signFileTaskManagerRepository.deleteSignFile(
            fileId = parameters.fileId,
            taskId = parameters.taskId,
            workspaceId = parameters.workspaceId,
            signId = parameters.signId,
        )
    }


    /**
     * With a private constructor, create is the only way to build an instance.
     */
    class Params private constructor(
        val fileId: String,
        val taskId: Long,
        val signId: String,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(fileId: String, taskId: Long, signId: String, workspaceId: Long): Params {
                return Params(fileId, taskId, signId, workspaceId)
            }
        }
    }
}
