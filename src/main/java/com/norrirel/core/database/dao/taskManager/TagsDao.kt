/*
 * Holds the tag catalogue for each workspace in tags. It reads the catalogue once or as a Flow,
 * edits a tag's color or title in place, and replaces a workspace's whole list through saveTags
 * inside one transaction.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.norrirel.core.database.models.base.tags.TagItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TagsDao {
    @Query("SELECT * FROM tags WHERE workspace_id IN (:id)")
    suspend fun getTagsByWsId(id: Long): List<TagItemEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertTag(item: TagItemEntity)

    @Upsert
    suspend fun upsertTags(items: List<TagItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTag(items: List<TagItemEntity>)

    @Query("SELECT * FROM tags WHERE workspace_id IN (:id)")
    fun getFlowTagsByWsId(id: Long): Flow<List<TagItemEntity>>

    @Query("DELETE FROM tags WHERE workspace_id = :workspaceId")
    suspend fun deleteByWorkspaceId(workspaceId: Long?)

    /**
     * A null items empties the workspace's tags. A null workspaceId deletes nothing, so items are
     * only upserted.
     */
    @Transaction
        suspend fun saveTags(workspaceId: Long?, items: List<TagItemEntity>?) {
        deleteByWorkspaceId(workspaceId)
        items?.let {
            upsertTags(items = it)
        }
    }

    @Query("UPDATE tags SET color = :color WHERE id = :id AND workspace_id = :workspaceId")
    suspend fun changeColor(id: Long, workspaceId: Long, color: String)

    @Query("UPDATE tags SET title = :title WHERE id = :id AND workspace_id = :workspaceId")
    suspend fun changeTitle(id: Long, workspaceId: Long, title: String)

    @Query("DELETE FROM tags WHERE id = :tagId AND workspace_id = :wsId")
    suspend fun deleteTagById(tagId: Long, wsId: Long)
}
