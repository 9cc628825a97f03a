/*
 * Caches the user's workspaces in the workspaces table. It provides lists, counts and ids, single
 * rows by id, and Flows that re-emit on table changes, along with edits to avatar and invitation
 * code. saveWorkspaces replaces the whole table atomically, so it must receive every workspace to
 * keep.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.WorkspaceItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WorkspacesDao {

    @Query("SELECT * FROM workspaces")
    suspend fun getDataWorkspaces(): List<WorkspaceItemEntity>

    @Query("SELECT count(*) FROM workspaces")
    suspend fun getCountWorkspaces(): Int

    @Query("SELECT * FROM workspaces")
    fun getWorkspaces(): Flow<List<WorkspaceItemEntity>>

    @Query("SELECT * FROM workspaces WHERE id = :workspaceId")
    fun getWorkspaceAsFlow(workspaceId: Long): Flow<WorkspaceItemEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkspace(list: WorkspaceItemEntity)

    /**
     * Matches by primary key, so if no row has that key nothing changes. REPLACE only applies to a
     * constraint conflict during the update.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateWorkspace(list: WorkspaceItemEntity)

    @Query("UPDATE workspaces SET avatar = :avatar WHERE id = :workspaceId")
    suspend fun updateAvatarWorkspace(workspaceId: Long, avatar: String)

    @Query("DELETE FROM workspaces")
    suspend fun deleteAllWorkspaces()

    @Query("DELETE FROM workspaces WHERE id = :workspaceId")
    suspend fun deleteWorkspace(workspaceId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkspaces(list: List<WorkspaceItemEntity>)

    @Update
    suspend fun updateWorkspaces(list: List<WorkspaceItemEntity>)

    /**
     * Returns null when no workspace has that id.
     */
    @Query("SELECT * FROM workspaces WHERE id = :workspaceId")
    suspend fun getWorkspace(workspaceId: Long): WorkspaceItemEntity?

    @Query("SELECT * FROM workspaces LIMIT 1")
    suspend fun getDefaultWorkspacebyId(): WorkspaceItemEntity?

    @Query("SELECT * FROM workspaces LIMIT 1")
    suspend fun getDefaultWorkspace(): WorkspaceItemEntity?

    @Query("SELECT id FROM workspaces")
    suspend fun getWorkspacesIds(): List<Long>

    /**
     * Deletes every row before inserting, so a workspace missing from the list disappears. An
     * empty list leaves the table empty, and an insert failure rolls back the delete.
     */
    @Transaction
    suspend fun saveWorkspaces(workspaces: List<WorkspaceItemEntity>) {
        deleteAllWorkspaces()
        insertWorkspaces(workspaces)
    }

    /**
     * Emits null while the stored code is null, and re-emits after setInvitationCode changes the
     * table.
     */
    @Query("SELECT invitation_code FROM workspaces WHERE id = :workspaceId")
    fun getInvitationCodeByWorkspaceId(workspaceId: Long): Flow<String?>

    @Query("UPDATE workspaces SET invitation_code = :code WHERE id = :workspaceId")
    suspend fun setInvitationCode(workspaceId: Long, code: String?)
}
