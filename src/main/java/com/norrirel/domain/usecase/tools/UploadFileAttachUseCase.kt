/*
 * Uploads a File as an attachment to a workspace through the tools repository and returns its
 * BaseResult holding the resulting FileItemModel, adding no logic of its own.
 */
package com.norrirel.domain.usecase.tools

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.workspace.FileItemModel
import com.norrirel.domain.repository.tools.ToolsManagerRepository
import java.io.File
import javax.inject.Inject

class UploadFileAttachUseCase @Inject constructor(
    val toolsRepository: ToolsManagerRepository
) : FlowUseCase<UploadFileAttachUseCase.Params, FileItemModel>() {
    override suspend fun execute(parameters: Params): BaseResult<FileItemModel> = toolsRepository
        .uploadFileAttach(workspaceId = parameters.workspaceId, file = parameters.file)

    class Params private constructor(val workspaceId: Long, val file: File) {
        companion object {
            @JvmStatic
            fun create(workspaceId: Long, file: File) = Params(
                workspaceId = workspaceId,
                file = file
            )
        }
    }
}
