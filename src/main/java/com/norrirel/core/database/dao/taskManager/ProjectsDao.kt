/*
 * Holds projects per workspace in the projects table. Full rows, a count, or a short projection
 * with nine columns can be read, either as a Flow or once. Changes go through whole-entity
 * updates, column-targeted UPDATE statements, and REPLACE inserts. saveProjects is the refresh
 * path: it deletes a workspace's projects and reinserts the given list in one transaction.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.ProjectItemEntity
import com.norrirel.core.database.models.base.member.ProjectShortBaseModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ProjectsDao {
    @Transaction
    @Query("SELECT * FROM projects WHERE workspace_id = :wsId")
    fun getFlowProjects(wsId: Long): Flow<List<ProjectItemEntity>>

    /**
     * Emits a new count after each change to projects, for example 0 after the workspace is
     * cleared.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM projects WHERE workspace_id = :wsId")
    fun getFlowCountProjectsByWorkspace(wsId: Long): Flow<Long>

    /**
     * Emits null while no matching project exists, and a value once one is inserted.
     */
    @Transaction
    @Query("SELECT * FROM projects WHERE workspace_id = :workspaceId AND id = :projectId")
    fun getFlowProject(projectId: Long, workspaceId: Long): Flow<ProjectItemEntity?>

    /**
     * A null workspaceId never matches, so the result is null.
     */
    @Transaction
    @Query("SELECT * FROM projects WHERE id = :projectId AND workspace_id = :workspaceId")
    suspend fun getProjectItemById(projectId: Long, workspaceId: Long?): ProjectItemEntity?

    @Transaction
    @Query("SELECT workspace_id, id, name, avatar, color, description, default_permission, is_private, is_favourite FROM projects WHERE workspace_id = :wsId")
    fun getFlowProjectsShortData(wsId: Long): Flow<List<ProjectShortBaseModel>>

    /**
     * Full rows in no set order; unlike the short queries, no ORDER BY is applied.
     */
    @Transaction
    @Query("SELECT * FROM projects WHERE workspace_id = :wsId")
    suspend fun getProjects(wsId: Long): List<ProjectItemEntity>

    /**
     * `default_permission<>'not_access'` is 0 for 'not_access' rows and 1 for others, so
     * inaccessible projects sort first, then by name. A NULL permission yields NULL, which SQLite
     * sorts before both.
     */
    @Transaction
    @Query("SELECT workspace_id, id, name, avatar, color, description, default_permission, is_private, is_favourite FROM projects WHERE workspace_id = :wsId ORDER BY default_permission<>'not_access', name")
    suspend fun getProjectsShortDataByWsId(wsId: Long): List<ProjectShortBaseModel>

    /**
     * Same query and order as getProjectsShortDataByWsId, but not suspend, so it blocks its
     * calling thread.
     */
    @Transaction
    @Query("SELECT workspace_id, id, name, avatar, color, description, default_permission, is_private, is_favourite FROM projects WHERE workspace_id = :wsId ORDER BY default_permission<>'not_access', name")
    fun getLocalProjectsShortData(wsId: Long): List<ProjectShortBaseModel>

    /**
     * Matched by primary key; a project with no row is not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateProject(item: ProjectItemEntity)

    /**
     * Each entity is matched by its own primary key; entities with no row are skipped.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateProjects(item: MutableList<ProjectItemEntity>)

    /**
     * Only is_favourite changes; all other columns keep their values.
     */
    @Query("UPDATE projects SET is_favourite = :isFavorite WHERE workspace_id = :workspaceId AND id = :projectId")
    suspend fun updateFavoriteProject(workspaceId: Long, projectId: Long, isFavorite: Boolean)

    @Query("UPDATE projects SET avatar = :avatar WHERE workspace_id = :workspaceId AND id = :id")
    suspend fun updateAvatarProject(workspaceId: Long, id: Long, avatar: String)

    /**
     * Sets just these five columns, so default_permission and is_favourite stay as stored.
     */
    @Query("UPDATE projects SET name = :name, description = :description, avatar = :avatar, color = :color, is_private = :isPrivate WHERE workspace_id = :workspaceId AND id = :projectId")
    suspend fun updateProject(
        workspaceId: Long,
        projectId: Long,
        name: String,
        description: String,
        avatar: String,
        color: String,
        isPrivate: Boolean
    )

    /**
     * The permission is stored as the given text; the short queries compare it against
     * 'not_access'.
     */
    @Query("UPDATE projects SET default_permission = :permission WHERE id = :projectId AND workspace_id = :workspaceId")
    suspend fun changeDefaultPermission(
        projectId: Long,
        workspaceId: Long,
        permission: String
    )

    /**
     * REPLACE deletes a project with the same key, then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertProject(list: ProjectItemEntity)

    /**
     * All items are inserted in one transaction, so a failure leaves none of them written.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertProjects(list: List<ProjectItemEntity>)

    /**
     * Clears every workspace's projects, not just one.
     */
    @Query("DELETE FROM projects")
    suspend fun deleteAllProjects()

    @Query("DELETE FROM projects WHERE workspace_id = :id")
    suspend fun deleteProjectsByWorkspaceId(id: Long)

    /**
     * A null or empty list leaves the workspace with no projects. The delete and insert commit
     * together, so Flow observers see the old set or the new one, never a gap.
     */
    @Transaction
    suspend fun saveProjects(workspaceId: Long, projects: List<ProjectItemEntity>?) {
        deleteProjectsByWorkspaceId(workspaceId)
        projects?.let { upsertProjects(it) }
    }

    /**
     * A null workspaceId matches no row and deletes nothing.
     */
    @Query("DELETE FROM projects WHERE workspace_id = :workspaceId AND id = :projectId")
    suspend fun deleteProject(projectId: Long, workspaceId: Long?)
}
