/*
 * Stores custom field definitions per workspace in custom_fields and serves them scoped by
 * service, optionally narrowed to one entity_id and entity_type. Inserts replace rows that collide
 * on a key, reads return Flows of CustomFieldsEmbeddedItemModel that re-emit on table changes, and
 * edits go through targeted UPDATE statements.
 */
package com.norrirel.core.database.dao.base

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norrirel.core.database.models.base.customFields.CustomFieldEntity
import com.norrirel.core.database.models.base.customFields.CustomFieldsEmbeddedItemModel
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomFieldsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertCustomField(item: CustomFieldEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertCustomFields(items: List<CustomFieldEntity>)

    @Transaction
    @Query("SELECT * FROM custom_fields WHERE workspace_id = :workspaceId AND service = :service AND entity_id = :entityId AND entity_type = :entityType")
    fun getCustomFieldsByWorkspaceId(
        service: String,
        entityId: String,
        entityType: String,
        workspaceId: Long
    ): Flow<List<CustomFieldsEmbeddedItemModel>>

    @Transaction
    @Query("SELECT * FROM custom_fields WHERE workspace_id = :workspaceId AND service = :service")
    fun getAllCustomFieldsByWorkspaceId(
        service: String,
        workspaceId: Long
    ): Flow<List<CustomFieldsEmbeddedItemModel>>

    @Query("DELETE FROM custom_fields WHERE workspace_id = :workspaceId")
    suspend fun deleteByWorkspaceId(workspaceId: Long?)

    @Query("DELETE FROM custom_fields WHERE id = :fieldId AND workspace_id = :workspaceId")
    suspend fun deleteCustomField(fieldId: String, workspaceId: Long)

    /**
     * Matches on id alone, so it applies in whatever workspace the field sits.
     */
    @Query("UPDATE custom_fields SET name = :name, config = :config WHERE id = :fieldId")
    suspend fun updateCustomField(fieldId: String, name: String, config: String?)

    /**
     * Moves a field to another service and entity while keeping its id, so options_field rows that
     * reference it by field_id stay attached.
     */
    @Query("UPDATE custom_fields SET service = :service, entity_type = :entityType, entity_id = :entityId WHERE id = :fieldId")
    suspend fun transferCustomField(fieldId: String, service: String, entityType: String, entityId: String)

}
