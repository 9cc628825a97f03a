/*
 * Stores selectable options of custom fields in options_field, linked to a field by field_id and
 * scoped by workspace_id. Inserts replace on conflict, one Flow serves a single field's options,
 * and rows are deleted by workspace or one option at a time.
 */
package com.norrirel.core.database.dao.base

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrirel.core.database.models.base.customFields.OptionFieldEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OptionsFieldDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertOptionsField(items: List<OptionFieldEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertOptionField(item: OptionFieldEntity)

    @Query("SELECT * FROM options_field WHERE workspace_id = :workspaceId AND field_id = :fieldId")
    fun getFlowOptionsByFieldId(fieldId: String, workspaceId: Long): Flow<List<OptionFieldEntity>>

    @Query("DELETE FROM options_field WHERE workspace_id = :workspaceId")
    suspend fun deleteByWorkspaceId(workspaceId: Long?)

    /**
     * Runs the same statement as deleteByWorkspaceId.
     */
    @Query("DELETE FROM options_field WHERE workspace_id = :workspaceId")
    suspend fun deleteOptionsByWorkspaceId(workspaceId: Long?)

    /**
     * All three keys must match; if any argument is null, no row is deleted.
     */
    @Query("DELETE FROM options_field WHERE workspace_id = :workspaceId AND field_id = :fieldId AND id = :optionId")
    suspend fun deleteOptionCustomField(workspaceId: Long?, fieldId: String?, optionId: String?)

}
