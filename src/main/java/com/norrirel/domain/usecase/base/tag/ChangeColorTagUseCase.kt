/*
 * Changes the colour of one tag in a workspace. Callers build Params only through create, and
 * execute passes the tag id, colour and workspace id to TagManagerRepository.changeColorTag. It
 * returns the repository's BaseResult<Boolean> as is.
 */
package com.norrirel.domain.usecase.base.tag

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.TagManagerRepository
import javax.inject.Inject

class ChangeColorTagUseCase @Inject constructor(
    val tagManagerRepository: TagManagerRepository
) : FlowUseCase<ChangeColorTagUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return tagManagerRepository.changeColorTag(tagId = parameters.tagId, color = parameters.color, workspaceId = parameters.workspaceId)
    }

    /**
     * The private constructor makes create the only way to build Params. The colour string is
     * passed on without any check.
     */
    class Params private constructor(val tagId: Long, val color: String,val workspaceId: Long) {
        companion object {
            @JvmStatic
            fun create(tagId: Long, color: String,workspaceId: Long): Params {
                return Params(tagId, color,workspaceId)
            }
        }
    }
}
