/*
 * Writes an already loaded workspace item into storage through the workspace repository, without
 * looking it up first.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class SetupWorkspaceUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository,
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    suspend fun execute(item: WorkspaceItemModel): Boolean {
        workspaceRepository.setStorageDataWorkspace(item)

        // The result is true whenever the storage call returns, so it marks completion rather than
        // whether anything changed.
        return true
    }
}
