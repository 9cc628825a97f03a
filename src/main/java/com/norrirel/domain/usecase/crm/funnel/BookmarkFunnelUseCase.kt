/*
 * Bookmarks a funnel in the currently stored workspace and returns the repository's
 * BaseResult<Boolean> through the FlowUseCase base. The caller supplies only the funnel id,
 * through Params.create. The workspace id is read when execute runs.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class BookmarkFunnelUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<BookmarkFunnelUseCase.Params, Boolean>() {
    /**
     * The private constructor means instances come only from create.
     */
    class Params private constructor(val funneld: String) {
        companion object {
            @JvmStatic
            fun create(funneld: String) = Params(funneld)
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The workspace id is fetched on each call, so it reflects whichever workspace is stored
        // at that moment.
        return funnelManagerRepository.bookmarkFunnel(
            parameters.funneld,
            workspaceId = workspaceRepository.getStorageWorkspaceId()
        )
    }
}
