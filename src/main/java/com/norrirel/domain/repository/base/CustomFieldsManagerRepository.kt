/*
 * Declares custom field operations scoped to a workspace: observing all fields or those bound to
 * one entity, observing a field's options, and creating, updating, moving and deleting fields and
 * their options. Reads are Flows; every write suspends and returns a BaseResult of Boolean.
 */
package com.norrirel.domain.repository.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import kotlinx.coroutines.flow.Flow

interface CustomFieldsManagerRepository {
    /**
     * Filters by service and workspace only, unlike getFlowCustomFields, which also needs an
     * entity type and id.
     */
    fun getFlowAllCustomFields(
        service: String,
        workspaceId: Long
    ): Flow<List<CustomFieldAdvancedModel>>

    /**
     * Suspending counterpart of the flow above that returns only a success flag, not the fields.
     */
    suspend fun getAllCustomFields(workspaceId: Long): BaseResult<Boolean>

    fun getFlowCustomFields(
        entityType: String,
        entityId: String,
        service: String,
        workspaceId: Long
    ): Flow<List<CustomFieldAdvancedModel>>

    fun getFlowOptionsCustomField(
        fieldId: String,
        workspaceId: Long
    ): Flow<List<OptionFieldItemModel>>

    /**
     * Binds a new field to a task by numeric taskId; config may be null and the entity pair is
     * optional.
     */
    suspend fun createCustomFieldByTask(
        workspaceId: Long,
        type: String,
        config: HashMap<String, Any>?,
        service: String,
        taskId: Long,
        entityType: String?,
        entityId: String?
    ): BaseResult<Boolean>

    /**
     * Same shape as createCustomFieldByTask except the deal id is a String.
     */
    suspend fun createCustomFieldByDeal(
        workspaceId: Long,
        type: String,
        config: HashMap<String, Any>?,
        service: String,
        dealId: String,
        entityType: String?,
        entityId: String?
    ): BaseResult<Boolean>

    suspend fun deleteCustomField(workspaceId: Long, fieldId: String): BaseResult<Boolean>

    /**
     * name, type and config are all nullable, so one call can change any subset of them.
     */
    suspend fun updateCustomField(
        workspaceId: Long,
        fieldId: String,
        name: String?,
        type: String?,
        config: HashMap<String, Any>?
    ): BaseResult<Boolean>

    /**
     * Moves an existing field to another service, with an optional entity type and id.
     */
    suspend fun transferCustomField(
        workspaceId: Long,
        fieldId: String,
        service: String,
        entityType: String?,
        entityId: String?
    ): BaseResult<Boolean>

    /**
     * Option calls need both fieldId and, for update or delete, optionId; name and color are
     * required for create and update.
     */
    suspend fun createOptionCustomField(
        workspaceId: Long,
        fieldId: String,
        name: String,
        color: String
    ): BaseResult<Boolean>

    suspend fun updateOptionCustomField(
        workspaceId: Long,
        fieldId: String,
        optionId: String,
        name: String,
        color: String
    ): BaseResult<Boolean>

    suspend fun deleteOptionCustomField(
        workspaceId: Long,
        fieldId: String,
        optionId: String
    ): BaseResult<Boolean>
}
