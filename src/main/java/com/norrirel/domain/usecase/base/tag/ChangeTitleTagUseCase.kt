/*
 * Renames one tag in a workspace. Callers build Params only through create, and execute passes the
 * tag id, new title and workspace id to TagManagerRepository.changeTitleTag. It returns the
 * repository's BaseResult<Boolean> as is.
 */
package com.norrirel.domain.usecase.base.tag

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.TagManagerRepository
import javax.inject.Inject

class ChangeTitleTagUseCase @Inject constructor(
    val tagManagerRepository: TagManagerRepository
) : FlowUseCase<ChangeTitleTagUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return tagManagerRepository.changeTitleTag(tagId = parameters.tagId, title = parameters.title, workspaceId = parameters.workspaceId)
    }

    /**
     * The private constructor makes create the only way to build Params. The title is not trimmed
     * or checked for being empty.
     */
    class Params private constructor(val tagId: Long, val title: String,val workspaceId: Long) {
        companion object {
            @JvmStatic
            fun create(tagId: Long, title: String,workspaceId: Long): Params {
                return Params(tagId, title,workspaceId)
            }
        }
    }
}
