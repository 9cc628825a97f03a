/*
 * Links tags to CRM deals through tag_deal rows and returns them as embedded models for a deal in
 * one workspace, either once or as a Flow. saveTagsByDeal replaces a deal's links in one
 * transaction. The insert calls fail on a key that already exists.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.crm.tags.TagByDealIdEmbeddedBaseModel
import com.norrirel.core.database.models.crm.tags.TagByDealItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TagByDealDao {

    @Query("SELECT * FROM tag_deal WHERE deal_id = :dealId AND workspace_id = :workspaceId")
    @Transaction
    suspend fun getTagsByDealId(dealId: String, workspaceId: Long): List<TagByDealIdEmbeddedBaseModel>

    @Insert
    suspend fun insertTagByDeal(item: TagByDealItemEntity)

    @Insert
    suspend fun insertTagsByDeal(items: List<TagByDealItemEntity>)

    @Update
    suspend fun updateTagsByDeal(items: List<TagByDealItemEntity>)

    @Query("DELETE FROM tag_deal WHERE id=:dealId")
    suspend fun deleteTagById(dealId: String)

    @Query("DELETE FROM tag_deal WHERE tag_id = :tagId AND deal_id = :dealId")
    suspend fun deleteItemByTagId(tagId: Long, dealId: String)

    @Query("SELECT * FROM tag_deal WHERE deal_id = :dealId AND workspace_id = :workspaceId")
    fun getFlowTagsByDealId(dealId: String, workspaceId: Long): Flow<List<TagByDealIdEmbeddedBaseModel>>

    @Query("DELETE FROM tag_deal WHERE deal_id=:dealId")
    suspend fun deleteTagsByDealId(dealId: String)

    /**
     * Deletes by deal only, across all workspaces, then inserts. A null items leaves the deal with
     * no tags, and an insert conflict rolls back the delete.
     */
    @Transaction
        suspend fun saveTagsByDeal(dealId: String, items: List<TagByDealItemEntity>?) {
        deleteTagsByDealId(dealId)
        items?.let {
            insertTagsByDeal(items)
        }
    }
}
