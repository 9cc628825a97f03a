/*
 * Creates a funnel in the currently stored workspace by passing the name and optional currency id
 * to the funnel repository and returning its BaseResult of a flag and a string unchanged.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class CreateFunnelUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<CreateFunnelUseCase.Params, Pair<Boolean, String>>() {

    override suspend fun execute(parameters: Params): BaseResult<Pair<Boolean, String>> {
        return funnelManagerRepository.createFunnel(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            name = parameters.name,
            currencyId = parameters.currencyId
        )
    }

    /**
     * The constructor is private, so instances come only from create; a null currencyId is passed
     * on as is.
     */
    class Params private constructor(val name: String, val currencyId: Int?) {
        companion object {
            @JvmStatic
            fun create(name: String, currencyId: Int?): Params {
                return Params(name, currencyId)
            }
        }
    }

}
