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

    /**
     * Custom fields are stored as one serialized string per deal and workspace. UNINDEXED here is
     * read by SQL as a table alias.
     */
    @Query("Select customFields from custom_fields_deal_table UNINDEXED Where dealId = :dealId AND workspaceId = :workspaceId LIMIT 1")
    fun getCustomFieldsByDealId(dealId:String,workspaceId: Long): Flow<String>

    /**
     * Updates only an existing row. If the deal has no row yet, nothing is written until
     * insertCustomFields creates one.
     */
    @Query("Update custom_fields_deal_table set customFields = :customFields Where dealId = :dealId AND workspaceId = :workspaceId")
    suspend fun updateCustomFieldsByDealId(dealId:String,workspaceId: Long, customFields: String)

    /**
     * Not suspend, so the query runs on the calling thread.
     */
    @Query("Select customFields from custom_fields_deal_table Where dealId = :dealId AND workspaceId = :workspaceId LIMIT 1")
    fun getCustomFieldByDeal(dealId: String, workspaceId: Long): String?

    @Query("DELETE FROM custom_fields_deal_table Where dealId = :dealId AND workspaceId = :workspaceId")
    suspend fun deleteById(dealId:String, workspaceId: Long)
}
