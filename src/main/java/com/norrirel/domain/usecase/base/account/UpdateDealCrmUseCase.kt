/*
 * Updates a deal in a workspace through the deal repository, with the kind of update chosen by a
 * TypeUpdateItemEnum and the new data carried in a DealSaveParamsModel. The result is the
 * repository's BaseResult<Boolean>, returned unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.mapper.DealManagerOperationMapper
import com.norrirel.domain.models.crm.deal.DealSaveParamsModel
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.crm.DealManagerRepository
import javax.inject.Inject

class UpdateDealCrmUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository
) :
    FlowUseCase<UpdateDealCrmUseCase.Params, Boolean>() {
    override suspend fun execute(params: Params): BaseResult<Boolean> {
        // A null workspaceId is replaced by -1L before the call. For example, create("d1", null,
        // type, deal) reaches the repository as updateDeal(-1L, "d1", type, deal), while a given
        // id such as 42 passes through unchanged.
        return dealManagerRepository.updateDeal(
            params.workspaceId ?: -1L,
            params.dealId,
            params.type,
            params.deal
        )
    }

    class Params private constructor(
        val dealId: String,
        val workspaceId: Long?,
        val type: DealManagerOperationMapper.TypeUpdateItemEnum,
        val deal: DealSaveParamsModel
    ) {
        companion object {
            @JvmStatic
            fun create(
                dealId: String,
                workspaceId: Long?,
                type: DealManagerOperationMapper.TypeUpdateItemEnum,
                deal: DealSaveParamsModel
            ): Params {
                return Params(dealId, workspaceId, type, deal)
            }
        }
    }
}
