/*
 * Copies a successful single-field deal update into the local database. The type picks whether
 * title, amount or win status is taken from the saved params and written to the stored deal, keyed
 * by workspace and deal id. The result mirrors the server's success flag.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.domain.mapper.DealManagerOperationMapper
import com.norrirel.domain.models.crm.deal.DealSaveParamsModel

internal class UpdateDealResponseHandler(
    private val type: DealManagerOperationMapper.TypeUpdateItemEnum,
    private val repository: DealManagerRepositoryImpl,
    private val workspaceId: Long,
    private val dealId: String,
    private val deal: DealSaveParamsModel,
) : suspend (BaseResponse) -> Boolean {

    override suspend fun invoke(response: BaseResponse): Boolean {
        // A success value of null or false counts as failure and leaves local data untouched.
        if (response.success == true) {
            // Any other type changes nothing locally but still returns true when the server
            // succeeded.
            when (type) {
                DealManagerOperationMapper.TypeUpdateItemEnum.Title -> repository.dealDataBaseRepository.updateDealTitle(
                    workspaceId = workspaceId,
                    dealId = dealId,
                    title = deal.title,
                )

                DealManagerOperationMapper.TypeUpdateItemEnum.Amount -> repository.dealDataBaseRepository.updateDealAmount(
                    workspaceId = workspaceId,
                    dealId = dealId,
                    amount = deal.amount,
                )

                DealManagerOperationMapper.TypeUpdateItemEnum.WinStatus -> repository.dealDataBaseRepository.updateDealWinStatus(
                    workspaceId = workspaceId,
                    dealId = dealId,
                    winStatus = deal.winStatus,
                )

                else -> {}
            }
        }
        return response.success == true
    }

}
