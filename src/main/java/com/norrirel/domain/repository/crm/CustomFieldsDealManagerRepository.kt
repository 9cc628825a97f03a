/*
 * Reads a deal's custom fields and changes their values, approving or disapproving a value per
 * user. Field data is untyped: each field is a HashMap<String, Any>, and the TypeCustomFieldEnum
 * passed on update tells the implementation how to read the value map.
 */
package com.norrirel.domain.repository.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import kotlinx.coroutines.flow.Flow

interface CustomFieldsDealManagerRepository {

    /**
     * Each list element is one field as an untyped map, so readers must cast the values.
     */
    fun getCustomFieldsDeal(dealId: String, workspaceId: Long): Flow<List<HashMap<String, Any>>>

    suspend fun updateCustomFieldValue(
        dealId: String,
        workspaceId: Long,
        fieldId: String,
        type: TypeCustomFieldEnum,
        value: HashMap<String, Any>
    ): BaseResult<Boolean>

    /**
     * Takes the same keys as disapproveCustomFieldValue, so the two form a pair of opposite
     * actions on one field.
     */
    suspend fun approveCustomFieldValue(
        dealId: String,
        workspaceId: Long,
        userId: String,
        fieldId: String
    ): BaseResult<Boolean>

    suspend fun disapproveCustomFieldValue(
        dealId: String,
        workspaceId: Long,
        userId: String,
        fieldId: String
    ): BaseResult<Boolean>
}
