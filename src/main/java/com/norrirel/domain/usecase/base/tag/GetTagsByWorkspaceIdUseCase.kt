/*
 * Returns a workspace's tags as a Flow taken straight from the repository's
 * getFlowTagsByWorkspaceId. Collectors receive whatever lists that flow emits.
 */
package com.norrirel.domain.usecase.base.tag

import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.repository.base.TagManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTagsByWorkspaceIdUseCase @Inject constructor(
    val tagManagerRepository: TagManagerRepository
) {
    /**
     * No suspend is needed because only the Flow is built here, and it is not collected.
     */
    fun execute(workspaceId: Long): Flow<List<TagItemModel>> {
        return tagManagerRepository.getFlowTagsByWorkspaceId(workspaceId)
    }
}
