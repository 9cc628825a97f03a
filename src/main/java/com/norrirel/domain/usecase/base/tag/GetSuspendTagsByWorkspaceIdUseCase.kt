/*
 * Returns a workspace's tags once, as a plain list. The call suspends until the repository's
 * getTagsByWorkspaceId returns, and gives no later updates.
 */
package com.norrirel.domain.usecase.base.tag

import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.repository.base.TagManagerRepository
import javax.inject.Inject

class GetSuspendTagsByWorkspaceIdUseCase @Inject constructor(
    val tagManagerRepository: TagManagerRepository
) {
    suspend fun execute(workspaceId: Long): List<TagItemModel> {
        return tagManagerRepository.getTagsByWorkspaceId(workspaceId)
    }
}
