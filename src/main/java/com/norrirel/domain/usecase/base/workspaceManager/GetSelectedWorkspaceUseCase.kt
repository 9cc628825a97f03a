/*
 * Returns the repository's selected workspace as a FlowUseCase with no input, passing the
 * repository's BaseResult through unchanged.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class GetSelectedWorkspaceUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<Unit, WorkspaceItemModel>() {
    /**
     * The Unit parameter carries nothing and is ignored.
     */
    override suspend fun execute(parameters: Unit): BaseResult<WorkspaceItemModel> =
        workspaceRepository.getSelectedWorkspace()
}
