/*
 * Approves one custom field value on a deal. The caller's deal, workspace and field ids, plus a
 * user id read from UserRepository, are passed to CustomFieldsDealManagerRepository. Its
 * BaseResult<Boolean> is returned unchanged, so success and failure are decided by the repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.crm.CustomFieldsDealManagerRepository
import javax.inject.Inject

class ApproveCustomFieldDealUseCase @Inject constructor(
    private val customFieldsDealManagerRepository: CustomFieldsDealManagerRepository,
    private val userRepository: UserRepository
) : FlowUseCase<ApproveCustomFieldDealUseCase.Params, Boolean>() {
    /**
     * The private constructor means instances can only come from create.
     */
    class Params private constructor(val dealId: String, val workspaceId: Long, val fieldId: String) {
        companion object {
            @JvmStatic
            fun create(dealId: String, workspaceId: Long, fieldId: String): Params {
                return Params(dealId, workspaceId, fieldId)
            }
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // getUserId() runs as an argument on every execute call, before approveCustomFieldValue
        // starts, and the id is not kept in this class.
        return customFieldsDealManagerRepository.approveCustomFieldValue(
            dealId = parameters.dealId,
            workspaceId = parameters.workspaceId,
            userId = userRepository.getUserId(),
            fieldId = parameters.fieldId
        )
    }
}
