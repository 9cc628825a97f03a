/*
 * Reads and writes per-user, per-workspace service access flags in the available_services table,
 * where queries pick a row by user_id plus workspace_id. Writers either replace whole rows through
 * the upsert and update methods or set a single boolean column through the change methods. Readers
 * observe a row as a Flow that re-emits after writes to the table. The change methods only edit an
 * existing row, so a row for that user and workspace must be upserted first or the update touches
 * nothing.
 */
package com.norrirel.core.database.dao.base

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.norrirel.core.database.models.base.availableServices.AvailableServicesEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AvailableServicesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertAvailableServices(list: List<AvailableServicesEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertAvailableServices(list: AvailableServicesEntity)

    @Update
    fun updateAvailableServices(list: AvailableServicesEntity)

    /**
     * memberId is matched against the user_id column.
     */
    @Query("SELECT * FROM available_services WHERE user_id = :memberId AND workspace_id = :workspaceId")
    fun getAvailableServicesByMemberId(memberId: String, workspaceId: Long): Flow<AvailableServicesEntity>

    /**
     * A null workspaceId deletes nothing, because SQL never treats workspace_id = NULL as true.
     */
    @Query("DELETE FROM available_services WHERE user_id = :userId AND workspace_id =:workspaceId")
    fun deleteAvailableServicesByWorkspaceId(userId: String, workspaceId: Long?)

    @Query("DELETE FROM available_services WHERE workspace_id =:workspaceId")
    fun deleteAllAvailableServicesByWorkspaceId(workspaceId: Long)

    @Query("UPDATE available_services SET task_manager = :value WHERE user_id = :userId AND workspace_id=:workspaceId")
    suspend fun changeTaskManagerServicePermission(workspaceId: Long, userId: String, value: Boolean)

    @Query("UPDATE available_services SET knowledge_base = :value WHERE user_id = :userId AND workspace_id=:workspaceId")
    suspend fun changeKnowledgeBaseServicePermission(workspaceId: Long, userId: String, value: Boolean)

    @Query("UPDATE available_services SET users = :value WHERE user_id = :userId AND workspace_id=:workspaceId")
    suspend fun changeUsersServicePermission(workspaceId: Long, userId: String, value: Boolean)

    @Query("UPDATE available_services SET analytics = :value WHERE user_id = :userId AND workspace_id=:workspaceId")
    suspend fun changeAnaliticsServicePermission(workspaceId: Long, userId: String, value: Boolean)

    @Query("UPDATE available_services SET crm = :value WHERE user_id = :userId AND workspace_id=:workspaceId")
    suspend fun changeCrmManagerServicePermission(workspaceId: Long, userId: String, value: Boolean)

}
