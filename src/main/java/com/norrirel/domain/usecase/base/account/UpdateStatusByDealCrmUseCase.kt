/*
 * Sets the status of a CRM deal by forwarding the deal id, workspace id and status id to
 * DealManagerRepository.updateStatusByDeal and returning its result unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.crm.DealManagerRepository

import javax.inject.Inject

class UpdateStatusByDealCrmUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository
): FlowUseCase<UpdateStatusByDealCrmUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The argument order differs from the field order in Params, but named arguments keep each
        // value bound to the matching repository parameter.
        return dealManagerRepository.updateStatusByDeal(
            workspaceId = parameters.workspaceId,
            dealId = parameters.dealId,
            statusId = parameters.statusId
        )
    }

    /**
     * dealId and statusId are strings, unlike the numeric workspaceId. statusId may be null and is
     * passed on as null, with no check here.
     */
    class Params private constructor(
        val dealId: String,
        val workspaceId: Long,
        val statusId: String?
    ) {
        companion object {
            @JvmStatic
            fun create(
                dealId: String,
                workspaceId: Long,
                statusId: String?
            ): Params = Params(
                dealId = dealId,
                workspaceId = workspaceId,
                statusId = statusId
            )
        }
    }
}
