/*
 * Room DAO for tree_articles, an ordered tree of articles per workspace in which each row has a
 * position among its siblings. Reads return Flows of TreeArticlesEmbeddedBaseModel that are built
 * inside a transaction, so the model is assembled in one consistent read. To place a row at
 * position p, callers first shift the siblings at p and above up by one and then insert. MIN and
 * MAX queries give the first and last slot under a parent. Separate IS NULL variants exist because
 * parent_id = :x never matches root rows.
 */
package com.norrirel.core.database.dao.knowledgeBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.knowledgeBase.TreeArticleKnowledgeBaseEntity
import com.norrirel.core.database.models.knowledgeBase.TreeArticlesEmbeddedBaseModel
import kotlinx.coroutines.flow.Flow

@Dao
interface TreeArticleKnowledgeBaseDao {
    /**
     * REPLACE overwrites a row that clashes on a unique key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTreeArticle(article: TreeArticleKnowledgeBaseEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTreeArticles(articles: List<TreeArticleKnowledgeBaseEntity>)

    /**
     * Updates the row with a matching primary key and does nothing if there is none.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTreeArticle(article: TreeArticleKnowledgeBaseEntity)

    /**
     * Sorted by position across the whole workspace, not grouped by parent.
     */
    @Transaction
    @Query("SELECT * FROM tree_articles WHERE workspace_id=:workspaceId ORDER BY position ASC")
    fun getTreeArticles(workspaceId: Long): Flow<List<TreeArticlesEmbeddedBaseModel>?>

    /**
     * Despite returning a list, this filters on a single id and emits an empty list when the
     * article is absent.
     */
    @Transaction
    @Query("SELECT * FROM tree_articles WHERE id=:articleId AND workspace_id=:workspaceId")
    fun getPrivateTreeArticles(
        articleId: Long,
        workspaceId: Long
    ): Flow<List<TreeArticlesEmbeddedBaseModel>?>

    /**
     * parent_id = :parentId never matches a NULL parent, so root rows need the IS NULL variant
     * below.
     */
    @Query("SELECT position FROM tree_articles WHERE id=:articleId AND parent_id=:parentId AND workspace_id=:workspaceId")
    suspend fun getPositionParentArticle(articleId: Long, parentId: Long, workspaceId: Long): Long?

    @Query("SELECT position FROM tree_articles WHERE id=:articleId AND parent_id is null AND workspace_id=:workspaceId")
    suspend fun getPositionParentIsNullArticle(articleId: Long, workspaceId: Long): Long?

    @Query("UPDATE tree_articles SET position = position + 1 WHERE parent_id = :parentId AND workspace_id=:workspaceId AND position >= :position")
    suspend fun increaseParentPosition(position: Long, parentId: Long?, workspaceId: Long)

    /**
     * Root-level version of the shift above. With root positions 0, 1, 2, calling it with 1 gives
     * 0, 2, 3, which frees slot 1 for the new row.
     */
    @Query("UPDATE tree_articles SET position = position + 1 WHERE parent_id is null AND workspace_id=:workspaceId AND position >= :position")
    suspend fun increaseParentIsNullPosition(position: Long, workspaceId: Long)

    /**
     * Returns null when the parent has no children, and also when articleId is null, because =
     * NULL matches nothing.
     */
    @Query("SELECT MAX(position) FROM tree_articles WHERE parent_id=:articleId and workspace_id=:workspaceId")
    suspend fun getMaxParentPosition(articleId: Long?, workspaceId: Long): Long?

    @Query("SELECT MAX(position) FROM tree_articles WHERE workspace_id=:workspaceId")
    suspend fun getMaxPosition(workspaceId: Long): Long?

    @Query("SELECT MIN(position) FROM tree_articles WHERE parent_id IS NULL AND workspace_id=:workspaceId")
    suspend fun getMinPositionParentIsNull(workspaceId: Long): Long?

    @Query("SELECT MIN(position) FROM tree_articles WHERE parent_id=:articleId AND workspace_id=:workspaceId")
    suspend fun getMinPositionParentId(articleId: Long, workspaceId: Long): Long?

    @Query("DELETE FROM tree_articles WHERE id!=:articleId AND parent_id=:articleId AND workspace_id=:workspaceId")
    suspend fun deleteTreeArticlesByParentArticleId(workspaceId: Long, articleId: Long)

    /**
     * Removes only this row; its children stay and keep parent_id pointing at it.
     */
    @Query("DELETE FROM tree_articles WHERE id=:articleId AND workspace_id=:workspaceId")
    suspend fun deleteTreeArticlesByArticleId(workspaceId: Long, articleId: Long)

    @Query("DELETE FROM tree_articles WHERE workspace_id=:workspaceId")
    suspend fun deleteTreeArticlesByWorksaceId(workspaceId: Long)

    /**
     * The clear and the reinsert commit together, so observers of getTreeArticles see the old tree
     * or the new one, never an empty tree in between.
     */
    @Transaction
    suspend fun saveTreeArticles(
        workspaceId: Long,
        articles: List<TreeArticleKnowledgeBaseEntity>
    ) {
        deleteTreeArticlesByWorksaceId(workspaceId)
        insertTreeArticles(articles)
    }
}
