/*
 * Removes one tag from a workspace. Callers build Params through create, and execute calls
 * TagManagerRepository.deleteTag and returns its BaseResult<Boolean> as is.
 */
package com.norrirel.domain.usecase.base.tag

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.TagManagerRepository
import javax.inject.Inject

class DeleteTagUseCase @Inject constructor(
    val tagManagerRepository: TagManagerRepository
) : FlowUseCase<DeleteTagUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return tagManagerRepository.deleteTag(tagId = parameters.tagId, workspaceId = parameters.workspaceId)
    }

    /**
     * Both ids are required, so the repository receives the workspace as well as the tag id.
     */
    class Params private constructor(val tagId: Long, val workspaceId: Long) {
        companion object {
            @JvmStatic
            fun create(tagId: Long, workspaceId: Long): Params {
                return Params(tagId = tagId, workspaceId = workspaceId)
            }
        }
    }
}
