/*
 * Keeps one custom_fields string per deal and workspace in custom_fields_deal. The string is
 * inserted with REPLACE, read as a Flow or by a blocking call, overwritten in place, or deleted.
 */
package com.norrirel.core.database.dao.crm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrirel.core.database.models.crm.customFields.CustomFieldsDealItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomFieldsDealDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomFields(item: CustomFieldsDealItemEntity)

    @Query("Select custom_fields from custom_fields_deal UNINDEXED Where deal_id = :dealId AND workspace_id = :workspaceId LIMIT 1")
    fun getCustomFieldsByDealId(dealId:String,workspaceId: Long): Flow<String>

    /**
     * Writes only to an existing row; if none matches nothing is stored, so a new deal's fields go
     * through insertCustomFields.
     */
    @Query("Update custom_fields_deal set custom_fields = :customFields Where deal_id = :dealId AND workspace_id = :workspaceId")
    suspend fun updateCustomFieldsByDealId(dealId:String,workspaceId: Long, customFields: String)

    /**
     * Neither suspend nor a Flow, so the query runs on the caller's thread; returns null when no
     * row matches.
     */
    @Query("Select custom_fields from custom_fields_deal Where deal_id = :dealId AND workspace_id = :workspaceId LIMIT 1")
    fun getCustomFieldByDeal(dealId: String, workspaceId: Long): String?

    @Query("DELETE FROM custom_fields_deal Where deal_id = :dealId AND workspace_id = :workspaceId")
    suspend fun deleteById(dealId:String?, workspaceId: Long)
}
