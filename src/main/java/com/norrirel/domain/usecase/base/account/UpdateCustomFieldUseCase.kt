/*
 * Edits a custom field's definition in a workspace (its name, type and config) through the base
 * custom-field repository, returning the repository's BaseResult<Boolean> directly.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import java.util.HashMap
import javax.inject.Inject

class UpdateCustomFieldUseCase @Inject constructor(val customFieldsManagerRepository: CustomFieldsManagerRepository) :
    FlowUseCase<UpdateCustomFieldUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return customFieldsManagerRepository.updateCustomField(
            parameters.workspaceId,
            parameters.fieldId,
            parameters.name,
            parameters.type,
            parameters.config
        )
    }

    /**
     * Only workspaceId and fieldId are required. name, type and config may be null and reach the
     * repository as null, since no defaults are filled in here.
     */
    class Params private constructor(
        val workspaceId: Long,
        val fieldId: String,
        val name: String?,
        val type: String?,
        val config: HashMap<String, Any>?
    ) {
        companion object {
            /**
             * The parameter order differs from the constructor and the repository call because
             * fieldId comes fourth, after name and type. Positional callers must pass
             * (workspaceId, name, type, fieldId, config), and the named arguments below route each
             * value to its field.
             */
            @JvmStatic
            fun create(
                workspaceId: Long,
                name: String?,
                type: String?,
                fieldId: String,
                config: HashMap<String, Any>?
            ) = Params(
                workspaceId = workspaceId,
                fieldId = fieldId,
                name = name,
                type = type,
                config = config
            )
        }
    }
}
