/*
 * Room DAO for the articles_knowledge_base table, where every read and most writes are scoped by
 * workspace_id. Lists and single rows are observed as Flows that re-emit when the table changes,
 * and suspend methods give one-shot lookups. Writes are REPLACE inserts, single-column updates and
 * deletes. The two @Transaction helpers pair a delete with a bulk insert, so a refresh swaps a
 * workspace's rows, or one parent's children, in a single commit. deleteAllArticles is not
 * suspend, so Room requires it to run off the main thread.
 */
package com.norrirel.core.database.dao.knowledgeBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norrirel.core.database.models.knowledgeBase.ArticleKnowledgeBaseEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ArticleKnowledgeBaseDao {
    @Query("DELETE FROM articles_knowledge_base")
    fun deleteAllArticles()

    /**
     * REPLACE deletes any row that clashes on a unique key and inserts the new one, so every
     * column takes the incoming values rather than being merged.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertArticle(article: ArticleKnowledgeBaseEntity)

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertArticles(list: List<ArticleKnowledgeBaseEntity>)

    /**
     * Only rows not in the trash, sorted case-insensitively by name, so "apple" comes before
     * "Banana".
     */
    @Query("SELECT * FROM articles_knowledge_base WHERE workspace_id=:workspaceId AND in_trash = 0 ORDER BY LOWER(name) COLLATE NOCASE ASC")
    fun getTreeArticlesByWorkspaceId(workspaceId: Long): Flow<List<ArticleKnowledgeBaseEntity>>

    /**
     * Returns rows that are trashed themselves plus the direct children of trashed rows, even when
     * a child's own in_trash is 0. This covers one level only: if A is trashed, B is A's child and
     * C is B's child, A and B are returned but C is not unless it is trashed too.
     */
    @Query("SELECT * FROM articles_knowledge_base WHERE workspace_id=:workspaceId AND (in_trash = 1 OR id IN (SELECT id FROM articles_knowledge_base WHERE workspace_id=:workspaceId AND parent_id IN (SELECT id FROM articles_knowledge_base WHERE workspace_id=:workspaceId AND in_trash =1))) ORDER BY LOWER(name) COLLATE NOCASE ASC")
    fun getArchiveArticlesByWorkspaceId(workspaceId: Long): Flow<List<ArticleKnowledgeBaseEntity>>

    /**
     * Emits null while no row matches, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM articles_knowledge_base WHERE id=:articleId AND workspace_id=:workspaceId")
    fun getFlowDocumentKnowledgeBase(articleId: Long, workspaceId: Long): Flow<ArticleKnowledgeBaseEntity?>

    @Query("SELECT * FROM articles_knowledge_base WHERE id=:articleId AND workspace_id=:workspaceId")
    suspend fun getLocalArticleKnowledgeBase(articleId: Long, workspaceId: Long): ArticleKnowledgeBaseEntity?

    @Query("SELECT * FROM articles_knowledge_base WHERE in_trash=0 AND workspace_id=:workspaceId")
    suspend fun getDefaultArticleKnowledgeBase(workspaceId: Long): ArticleKnowledgeBaseEntity?

    @Query("DELETE FROM articles_knowledge_base WHERE id=:id")
    suspend fun deleteArticle(id: Long)

    /**
     * Removes only the direct children of articleId in the workspace; the id != articleId guard
     * keeps the parent row even if its parent_id points to itself. Grandchildren are left in
     * place.
     */
    @Query("DELETE FROM articles_knowledge_base WHERE id!=:articleId AND workspace_id=:workspaceId AND id IN (SELECT id FROM articles_knowledge_base WHERE parent_id=:articleId AND workspace_id=:workspaceId)")
    suspend fun deleteChildrenArticleByWorksaceId(workspaceId: Long, articleId: Long)

    /**
     * The subquery selects the same rows as the outer filter, so this removes every row of the
     * workspace.
     */
    @Query("DELETE FROM articles_knowledge_base WHERE workspace_id=:workspaceId AND id IN (SELECT id FROM articles_knowledge_base WHERE workspace_id=:workspaceId)")
    suspend fun deleteArticlesByWorksaceId(workspaceId: Long)

    /**
     * The delete and insert commit together, so Flow observers never see the workspace empty in
     * between, and a failed insert rolls the delete back. An empty list leaves the workspace with
     * no rows.
     */
    @Transaction
    suspend fun saveArticles(workspaceId: Long, articles: List<ArticleKnowledgeBaseEntity>) {
        deleteArticlesByWorksaceId(workspaceId)
        insertArticles(articles)
    }

    /**
     * The inserted list is not checked against articleId; any row in it is written with REPLACE,
     * even one whose parent is some other article.
     */
    @Transaction
    suspend fun saveChildrenArticles(workspaceId: Long, articleId: Long, articles: List<ArticleKnowledgeBaseEntity>) {
        deleteChildrenArticleByWorksaceId(workspaceId, articleId)
        insertArticles(articles)
    }

    /**
     * Returns null both when the article is missing and when its parent_id is NULL, so a caller
     * cannot tell the two apart.
     */
    @Query("SELECT parent_id FROM articles_knowledge_base WHERE workspace_id=:workspaceId AND id=:articleId")
    suspend fun getParentIdByArticle(workspaceId: Long, articleId: Long): Long?

    @Query("UPDATE articles_knowledge_base SET avatar =:avatar WHERE workspace_id=:workspaceId AND id=:articleId")
    suspend fun updateAvatarArticle(workspaceId: Long, articleId: Long, avatar: String?)

    /**
     * Both this update and the avatar update above leave the row unchanged when no row matches the
     * workspace and id.
     */
    @Query("UPDATE articles_knowledge_base SET cover =:cover WHERE workspace_id=:workspaceId AND id=:articleId")
    suspend fun updateCoverArticle(workspaceId: Long, articleId: Long, cover: String?)

    /**
     * Matches on id alone, without workspace_id, so a row with this id is renamed in whichever
     * workspace holds it.
     */
    @Query("UPDATE articles_knowledge_base SET name =:name WHERE id=:articleId")
    suspend fun updateTitleArticle(articleId: Long, name: String)

    /**
     * Passing null makes the article a root row.
     */
    @Query("UPDATE articles_knowledge_base SET parent_id =:parentId WHERE workspace_id=:workspaceId AND id=:articleId")
    suspend fun updateParentId(workspaceId: Long, articleId: Long, parentId: Long?)

    @Query("UPDATE articles_knowledge_base SET is_current_user_bookmark =:isFav WHERE workspace_id=:workspaceId AND id=:articleId")
    suspend fun updateFav(workspaceId: Long, articleId: Long, isFav: Boolean)

    /**
     * With a null articleId the comparison id = NULL is never true in SQL, so nothing is updated.
     */
    @Query("UPDATE articles_knowledge_base SET has_children =:hasChildren WHERE workspace_id=:workspaceId AND id=:articleId")
    suspend fun updateHasChildrenByArticleId(workspaceId: Long, articleId: Long?, hasChildren: Boolean)

    /**
     * Only this row's flag changes; its children keep their own in_trash value, and only direct
     * children appear in the archive query.
     */
    @Query("UPDATE articles_knowledge_base SET in_trash =:inTrash WHERE workspace_id=:workspaceId AND id=:articleId")
    suspend fun updateMoveToTrash(workspaceId: Long, articleId: Long, inTrash: Boolean)

    /**
     * IS makes a null parentId count root rows (parent_id IS NULL), while a non-null value behaves
     * like =. For example, null with three root rows returns 3.
     */
    @Query("SELECT COUNT (*) FROM articles_knowledge_base WHERE workspace_id=:workspaceId AND parent_id IS :parentId")
    suspend fun getCountChild(workspaceId: Long, parentId: Long?): Int
}
