/*
 * Sends a funnel update to the repository, combining the caller's Params with the workspace id
 * that WorkspaceManagerRepository supplies at call time. Params holds the funnel fields and can be
 * built only through its factory. execute returns the repository's BaseResult directly.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class UpdateFunnelUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<UpdateFunnelUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Arguments are passed by position, so this order must match updateFunnel's parameters,
        // with isFavotire second and the workspace id third.
        return funnelManagerRepository.updateFunnel(
            parameters.funnelId,
            parameters.isFavotire,
            workspaceRepository.getStorageWorkspaceId(),
            parameters.name,
            parameters.isPrivate,
            parameters.currencyId
        )
    }

    class Params private constructor(val funnelId: String, val name: String, val isPrivate: Boolean, val isFavotire: Boolean, val currencyId: Int) {
        companion object {
            /**
             * Lets Java code call Params.create directly instead of going through Companion.
             */
            @JvmStatic
            fun create(funnelId: String, name: String, isPrivate: Boolean, isFavotire: Boolean, currencyId: Int): Params {
                return Params(funnelId, name, isPrivate, isFavotire, currencyId)
            }
        }
    }
}
