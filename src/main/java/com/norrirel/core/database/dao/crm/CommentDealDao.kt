/*
 * Stores the comments of deals in the comments_deal table, and every lookup is limited to one deal
 * in one workspace. Reads come either as Flows that Room re-emits whenever the table changes or as
 * one-shot suspend calls. Writes replace single rows, change text or reactions in place, or swap a
 * deal's whole comment set through saveComments.
 */
package com.norrirel.core.database.dao.crm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.crm.comments.CommentDealEmbeddedItemModel
import com.norrirel.core.database.models.crm.comments.CommentDealItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CommentDealDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComment(item: CommentDealItemEntity)

    @Update
    suspend fun updateComments(list: List<CommentDealItemEntity>)

    @Transaction
    @Query("select * from comments_deal where workspace_id = :workspaceId AND deal_id = :dealId order by created_at DESC")
    fun getFlowCommentsByDealId(dealId:String, workspaceId:Long): Flow<List<CommentDealEmbeddedItemModel>>

    /**
     * A null workspaceId matches no rows, since workspace_id = NULL is never true in SQL, so the
     * result is then an empty list.
     */
    @Query("select * from comments_deal where workspace_id = :workspaceId AND deal_id = :dealId order by created_at DESC")
    suspend fun getCommentsByDealId(dealId:String, workspaceId:Long?): List<CommentDealItemEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComments(list: List<CommentDealItemEntity>)

    @Query("DELETE from comments_deal WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * Only text and is_updated change and the other columns keep their stored values; an unknown
     * id changes nothing.
     */
    @Query("Update comments_deal set text = :text, is_updated = :isUpdated WHERE id = :id")
    suspend fun updateComment(id: Long, text: String?, isUpdated: Boolean)

    /**
     * Reactions live in one string column that is read here and written whole by
     * updateReactionsCommentByDealId; null comes back when no row matches.
     */
    @Query("select reactions from comments_deal where deal_id = :dealId AND id = :commentId AND workspace_id = :workspaceId")
    suspend fun getReactionsCommentByDealId(dealId:String?, commentId: Long, workspaceId:Long): String?

    @Query("update comments_deal set reactions = :reactions where deal_id = :dealId AND id = :commentId AND workspace_id=:workspaceId")
    suspend fun updateReactionsCommentByDealId(dealId:String?, commentId: Long, workspaceId:Long, reactions:String?)

    @Transaction
    @Query("select COUNT(id) from comments_deal where workspace_id = :workspaceId AND deal_id = :dealId")
    fun getFlowCountCommentsByDealId(dealId:String, workspaceId:Long): Flow<Int>

    @Query("DELETE FROM comments_deal WHERE workspace_id = :workspaceId AND deal_id = :dealId")
    suspend fun deleteByDealId(dealId: String?, workspaceId: Long?)

    /**
     * Runs the delete and the insert in one transaction, so observers of getFlowCommentsByDealId
     * see the deal's old list or its new one, never a half-replaced list.
     */
    @Transaction
    suspend fun saveComments(dealId:String?, workspaceId: Long?, items: List<CommentDealItemEntity>?) {
        this.deleteByDealId(dealId, workspaceId)
        // With null items the deal ends up with no comments, because the delete above has already
        // run.
        items?.let { this.insertComments(it) }
    }

    /**
     * Unlike deleteById(id), this also requires the deal and the workspace to match, so an id from
     * another deal deletes nothing.
     */
    @Query("DELETE FROM comments_deal WHERE id = :commentId AND deal_id = :dealId AND workspace_id = :workspaceId")
    suspend fun deleteById(commentId: Long?, dealId: String?, workspaceId: Long?)
}
