/*
 * Adds a tag with the given title to a workspace. Callers build Params through create, and execute
 * calls TagManagerRepository.createTag and returns its BaseResult<Boolean> as is.
 */
package com.norrirel.domain.usecase.base.tag

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.TagManagerRepository
import javax.inject.Inject

class CreateTagUseCase @Inject constructor(
    val tagManagerRepository: TagManagerRepository
) : FlowUseCase<CreateTagUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return tagManagerRepository.createTag(workspaceId = parameters.workspaceId, title = parameters.title)
    }

    /**
     * Params has no tag id, because the repository call that creates the tag takes only the
     * workspace id and title.
     */
    class Params private constructor(val title: String, val workspaceId: Long) {
        companion object {
            @JvmStatic
            fun create(title: String, workspaceId: Long): Params {
                return Params(title = title, workspaceId = workspaceId)
            }
        }
    }
}
