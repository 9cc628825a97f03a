/*
 * Wraps CustomFieldsDao for custom field rows scoped by service and workspace. Reads return DAO
 * Flows, either for one entity or for a whole workspace, and writes are suspend calls that forward
 * their arguments directly.
 */
package com.norrirel.core.database.repository.base

import com.norrirel.core.database.dao.base.CustomFieldsDao
import com.norrirel.core.database.models.base.customFields.CustomFieldEntity
import com.norrirel.core.database.models.base.customFields.CustomFieldsEmbeddedItemModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CustomFieldsDataBaseRepository @Inject constructor(
    private val customFieldsDao: CustomFieldsDao
) {

    fun getCustomFieldsByWorkspaceId(
        entityId: String,
        entityType: String,
        service: String,
        workspaceId: Long
    ): Flow<List<CustomFieldsEmbeddedItemModel>> {
        // The DAO takes service first, so the arguments are reordered here; any change to either
        // signature must keep this mapping in step.
        return customFieldsDao.getCustomFieldsByWorkspaceId(service, entityId, entityType, workspaceId)
    }

    fun getAllCustomFieldsByWorkspaceId(
        service: String,
        workspaceId: Long
    ): Flow<List<CustomFieldsEmbeddedItemModel>> {
        return customFieldsDao.getAllCustomFieldsByWorkspaceId(service, workspaceId)
    }

    suspend fun upsertCustomField(item: CustomFieldEntity) {
        customFieldsDao.upsertCustomField(item)
    }

    suspend fun upsertCustomFields(items: List<CustomFieldEntity>) {
        customFieldsDao.upsertCustomFields(items)
    }

    /**
     * A null config is passed through to the DAO unchanged.
     */
    suspend fun updateCustomField(fieldId: String, name: String, config: String?) {
        customFieldsDao.updateCustomField(fieldId, name, config)
    }

    suspend fun transferCustomField(fieldId: String, service: String, entityType: String, entityId: String) {
        customFieldsDao.transferCustomField(fieldId, service, entityType, entityId)
    }

    /**
     * The delete is matched on both field id and workspace id.
     */
    suspend fun deleteCustomField(fieldId: String, workspaceId: Long) {
        customFieldsDao.deleteCustomField(fieldId, workspaceId)
    }

    suspend fun deleteByWorkspaceId(workspaceId: Long) {
        customFieldsDao.deleteByWorkspaceId(workspaceId)
    }
}
