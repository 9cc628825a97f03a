/*
 * Room data access for the organizations table, keyed in queries by organization_id together with
 * workspace_id. Upserts overwrite on key clash. saveOrganization and saveOrganizations delete and
 * then reinsert inside one transaction, so the given data replaces what was stored. Reads come as
 * a PagingSource sorted newest first, as an observed Flow, or as one-shot lookups. The page column
 * tracks how far remote pages have been stored.
 */
package com.norrirel.core.database.dao.crm

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.OrganizationDBItemModel
import com.norrirel.core.database.models.OrganizationItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OrganizationDao {
    // Insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertOrganization(item: OrganizationItemEntity)

    /**
     * When a key clashes, the whole row is replaced by the given entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertOrganizations(list: List<OrganizationItemEntity>)

    // Update
    @Update
    abstract suspend fun updateOrganization(item: OrganizationItemEntity)

    /**
     * Only name and responsible_id are written, whereas updateOrganization(item) writes every
     * column of the entity.
     */
    @Query("UPDATE organizations SET name=:name, responsible_id=:responsibleId WHERE organization_id=:organizationId AND workspace_id=:workspaceId")
    abstract suspend fun updateOrganization(workspaceId: Long, organizationId: String, name: String?, responsibleId: String?)

    // Delete
    @Query("DELETE FROM organizations WHERE organization_id = :organizationId AND workspace_id = :workspaceId")
    abstract suspend fun deleteOrganization(organizationId: String, workspaceId: Long)

    /**
     * saveOrganizations uses this to empty a workspace before it reinserts.
     */
    @Query("DELETE FROM organizations WHERE workspace_id = :workspaceId")
    abstract suspend fun deleteOrganizationsByWorkspaceId(workspaceId: Long)

    /**
     * This removes organizations from all workspaces.
     */
    @Query("DELETE FROM organizations")
    abstract suspend fun deleteAllOrganizations()

    /**
     * The method is open so that Room's generated subclass can override it and wrap the body in a
     * transaction.
     */
    @Transaction
    open suspend fun saveOrganization(workspaceId: Long, organization: OrganizationItemEntity) {
        // The delete is scoped to this workspace, and the upsert then writes the fresh row.
        deleteOrganization(organization.organization_id, workspaceId)
        upsertOrganization(organization)
    }

    /**
     * Any organization missing from the list is gone afterwards. For example, stored X,Y with list
     * Y leaves only Y.
     */
    @Transaction
    open suspend fun saveOrganizations(workspaceId: Long, organizations: List<OrganizationItemEntity>) {
        // All of the workspace's rows go first, so the list becomes its complete set.
        deleteOrganizationsByWorkspaceId(workspaceId)
        upsertOrganizations(organizations)
    }

    // Get Items
    @Query("SELECT * FROM organizations WHERE workspace_id = :wsId ORDER BY created_at DESC")
    abstract fun pagingOrganizations(wsId: Long): PagingSource<Int, OrganizationDBItemModel>

    /**
     * Unordered, unlike the paging query.
     */
    @Query("SELECT * FROM organizations WHERE workspace_id = :wsId")
    abstract fun getOrganizations(wsId: Long): Flow<List<OrganizationItemEntity>>

    /**
     * Returns the highest stored page, for example 3 when pages 1 to 3 exist. It returns null for
     * a workspace with no rows, because MAX over an empty set is NULL.
     */
    @Query("SELECT MAX(page) FROM organizations WHERE workspace_id = :workspaceId")
    abstract suspend fun getMaxPageOrganizations(workspaceId: Long): Int?

    @Transaction
    @Query("SELECT * FROM organizations WHERE organization_id = :organizationId AND workspace_id = :wsId")
    abstract fun getOrganization(organizationId: String, wsId: Long): Flow<OrganizationDBItemModel?>

    /**
     * One-shot lookup that returns null when the pair does not match any row.
     */
    @Query("SELECT * FROM organizations WHERE organization_id = :organizationId AND workspace_id = :wsId")
    abstract suspend fun getLocalOrganization(organizationId: String, wsId: Long): OrganizationItemEntity?
}
