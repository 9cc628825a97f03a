/*
 * Room DAO for tree_fav_articles, the per-workspace ordered list of bookmarked articles. Positions
 * are kept across the whole workspace, not per parent. To place a row at a given slot, callers
 * read or choose a position, shift every row at or after it with increasePosition, and then
 * insert. saveTreeArticles replaces the whole workspace list in one transaction.
 */
package com.norrirel.core.database.dao.knowledgeBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.knowledgeBase.TreeFavArticleKnowledgeBaseEntity
import com.norrirel.core.database.models.knowledgeBase.TreeFavArticlesEmbeddedBaseModel
import kotlinx.coroutines.flow.Flow

@Dao
interface TreeFavArticleKnowledgeBaseDao {
    /**
     * REPLACE overwrites a row that clashes on a unique key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTreeArticle(article: TreeFavArticleKnowledgeBaseEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTreeArticles(articles: List<TreeFavArticleKnowledgeBaseEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTreeArticle(article: TreeFavArticleKnowledgeBaseEntity)

    /**
     * Sorted by position across the whole workspace and built inside a transaction.
     */
    @Transaction
    @Query("SELECT * FROM tree_fav_articles WHERE workspace_id=:workspaceId ORDER BY position ASC")
    fun getTreeArticles(workspaceId: Long): Flow<List<TreeFavArticlesEmbeddedBaseModel>?>


    /**
     * Returns null when the article is not in the favourites table for this workspace.
     */
    @Query("SELECT position FROM tree_fav_articles WHERE id=:articleId AND workspace_id=:workspaceId")
    suspend fun getPositionArticle(articleId: Long,  workspaceId: Long): Long?

    @Query("UPDATE tree_fav_articles SET position = position + 1 WHERE  workspace_id = :workspaceId AND position >= :position")
    suspend fun increasePosition(position: Long,  workspaceId: Long)

    /**
     * Highest position in the workspace, which is the tail of the favourites list.
     */
    @Query("SELECT MAX(position) FROM tree_fav_articles WHERE workspace_id=:workspaceId")
    suspend fun getMaxPosition(workspaceId: Long): Long

    /**
     * Direct children only; the id != articleId guard keeps the parent row itself.
     */
    @Query("DELETE FROM tree_fav_articles WHERE id!=:articleId AND parent_id=:articleId AND workspace_id=:workspaceId")
    suspend fun deleteTreeArticlesByParentArticleId(workspaceId: Long, articleId: Long)

    /**
     * Positions of the remaining rows are not compacted, so a gap is left where the row was.
     */
    @Query("DELETE FROM tree_fav_articles WHERE id=:articleId AND workspace_id=:workspaceId")
    suspend fun deleteTreeArticlesByArticleId(workspaceId: Long, articleId: Long)

    @Query("DELETE FROM tree_fav_articles WHERE workspace_id=:workspaceId")
    suspend fun deleteTreeArticlesByWorksaceId(workspaceId: Long)

    /**
     * The clear and the reinsert commit together, so observers never see an empty favourites list
     * during a refresh.
     */
    @Transaction
    suspend fun saveTreeArticles(
        workspaceId: Long,
        articles: List<TreeFavArticleKnowledgeBaseEntity>
    ) {
        deleteTreeArticlesByWorksaceId(workspaceId)
        insertTreeArticles(articles)
    }
}
