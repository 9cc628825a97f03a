/*
 * Asks the deal custom-field repository to disapprove one field's value on a deal, passing the
 * deal, workspace and field ids from Params plus the current user id from the user repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.crm.CustomFieldsDealManagerRepository

import javax.inject.Inject

class DisapproveCustomFieldDealUseCase @Inject constructor(
    val customFieldsDealManagerRepository: CustomFieldsDealManagerRepository,
    val userRepository: UserRepository
) : FlowUseCase<DisapproveCustomFieldDealUseCase.Params, Boolean>() {

    /**
     * The user id is read on every run, not kept in Params, and the repository's BaseResult is
     * returned as is, with no mapping.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return customFieldsDealManagerRepository.disapproveCustomFieldValue(
            dealId = parameters.dealId,
            workspaceId = parameters.workspaceId,
            userId = userRepository.getUserId(),
            fieldId = parameters.fieldId
        )
    }

    class Params private constructor(val dealId: String, val workspaceId: Long, val fieldId: String) {
        companion object {
            @JvmStatic
            fun create(dealId: String, workspaceId: Long, fieldId: String): Params {
                return Params(dealId, workspaceId, fieldId)
            }
        }
    }

}
