/*
 * Calls the sign file repository's signFile with the file, task and workspace ids from Params and
 * returns its BaseResult unchanged. Unlike SendSignTaskFileUseCase, no user id is passed, so which
 * user the sign belongs to is not chosen here.
 */
package com.norrirel.domain.usecase.task.signs

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.SignFileTaskManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class SignTaskFileUseCase @Inject constructor(
    val signFileManagerRepository: SignFileTaskManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) :
    FlowUseCase<SignTaskFileUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return signFileManagerRepository.signFile(
            fileId = parameters.fileId,
            taskId = parameters.taskId,
            workspaceId = parameters.workspaceId
        )
    }


    /**
     * The constructor is private, so instances come only from create, whose argument order is
     * fileId, taskId, workspaceId.
     */
    class Params private constructor(
        val fileId: String,
        val taskId: Long,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(fileId: String, taskId: Long, workspaceId: Long): Params {
                return Params(fileId, taskId, workspaceId)
            }
        }
    }
}
