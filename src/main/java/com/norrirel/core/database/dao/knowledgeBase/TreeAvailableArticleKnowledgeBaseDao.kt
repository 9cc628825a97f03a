/*
 * Room DAO for tree_available_articles, a per-workspace list of tree rows ordered by position. The
 * list is observed through getTreeArticles and replaced wholesale by saveTreeArticles, which
 * clears the workspace and inserts the new rows in one transaction. Single rows or a parent's
 * direct children can also be removed.
 */
package com.norrirel.core.database.dao.knowledgeBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.knowledgeBase.TreeAvailableArticleKnowledgeBaseEntity
import com.norrirel.core.database.models.knowledgeBase.TreeAvailableArticlesEmbeddedBaseModel
import kotlinx.coroutines.flow.Flow

@Dao
interface TreeAvailableArticleKnowledgeBaseDao {
    /**
     * REPLACE overwrites a row that clashes on a unique key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTreeArticle(article: TreeAvailableArticleKnowledgeBaseEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTreeArticles(articles: List<TreeAvailableArticleKnowledgeBaseEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTreeArticle(article: TreeAvailableArticleKnowledgeBaseEntity)

    /**
     * Built inside a transaction and sorted by position across the whole workspace, regardless of
     * parent.
     */
    @Transaction
    @Query("SELECT * FROM tree_available_articles WHERE workspace_id=:workspaceId ORDER BY position ASC")
    fun getTreeArticles(workspaceId: Long): Flow<List<TreeAvailableArticlesEmbeddedBaseModel>?>

    /**
     * Highest position across the whole workspace, not per parent.
     */
    @Query("SELECT MAX(position) FROM tree_available_articles WHERE workspace_id=:workspaceId")
    suspend fun getMaxPosition(workspaceId: Long): Long

    /**
     * Deletes only the direct children of articleId; the id != articleId guard keeps a row whose
     * parent_id equals its own id.
     */
    @Query("DELETE FROM tree_available_articles WHERE id!=:articleId AND parent_id=:articleId AND workspace_id=:workspaceId")
    suspend fun deleteTreeArticlesByParentArticleId(workspaceId: Long, articleId: Long)

    @Query("DELETE FROM tree_available_articles WHERE id=:articleId AND workspace_id=:workspaceId")
    suspend fun deleteTreeArticlesByArticleId(workspaceId: Long, articleId: Long)

    @Query("DELETE FROM tree_available_articles WHERE workspace_id=:workspaceId")
    suspend fun deleteTreeArticlesByWorksaceId(workspaceId: Long)

    /**
     * The delete and insert commit together, so a failed insert restores the previous rows. An
     * empty list leaves the workspace empty.
     */
    @Transaction
    suspend fun saveTreeArticles(
        workspaceId: Long,
        articles: List<TreeAvailableArticleKnowledgeBaseEntity>
    ) {
        deleteTreeArticlesByWorksaceId(workspaceId)
        insertTreeArticles(articles)
    }
}
