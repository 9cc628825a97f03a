/*
 * Updates the value of one custom field on a deal by handing a parameter bundle to the injected
 * deal custom-field repository and returning that repository's BaseResult<Boolean> as is. Callers
 * build Params through create and then pass it to the use case. execute only unpacks the five
 * values in a fixed order, so no validation or transformation happens in this class.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.repository.crm.CustomFieldsDealManagerRepository
import java.util.HashMap
import javax.inject.Inject

class UpdateCustomFieldDealUseCase @Inject constructor(val customFieldsDealManagerRepository: CustomFieldsDealManagerRepository) :
    FlowUseCase<UpdateCustomFieldDealUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return customFieldsDealManagerRepository.updateCustomFieldValue(
            parameters.dealId,
            parameters.workspaceId,
            parameters.fieldId,
            parameters.type,
            parameters.value
        )
    }

    /**
     * The constructor is private, so create is the only way to build Params. The map given to
     * create is stored as that same instance, so changes made to it after creation are what
     * execute forwards.
     */
    class Params private constructor(
        val dealId: String,
        val workspaceId: Long,
        val fieldId: String,
        val type: TypeCustomFieldEnum,
        val value: HashMap<String, Any>
    ) {
        companion object {
            @JvmStatic
            fun create(
                dealId: String,
                workspaceId: Long,
                fieldId: String,
                type: TypeCustomFieldEnum,
                value: HashMap<String, Any>
            ) = Params(
                dealId = dealId,
                workspaceId = workspaceId,
                fieldId = fieldId,
                type = type,
                value = value
            )
        }
    }
}
