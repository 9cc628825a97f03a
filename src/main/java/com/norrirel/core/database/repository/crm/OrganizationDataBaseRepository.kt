/*
 * Gives callers one injected access point to stored organizations, forwarding every call unchanged
 * to OrganizationDao. Reads come in three forms: one-off suspend lookups that return an
 * OrganizationItemEntity, Flow streams, and a PagingSource of OrganizationDBItemModel for paged
 * lists. Writes come as save calls that take a workspace id, upsert calls that take only entities,
 * and an update of name and responsible id for one organization.
 */
package com.norrirel.core.database.repository.crm

import androidx.paging.PagingSource
import com.norrirel.core.database.dao.crm.OrganizationDao
import com.norrirel.core.database.models.OrganizationDBItemModel
import com.norrirel.core.database.models.OrganizationItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrganizationDataBaseRepository @Inject constructor(
    private val organizationDao: OrganizationDao
) {
    suspend fun saveOrganizations(
        workspaceId: Long,
        organizations: List<OrganizationItemEntity>
    ) {
        organizationDao.saveOrganizations(workspaceId, organizations)
    }

    suspend fun saveOrganization(
        workspaceId: Long,
        organization: OrganizationItemEntity
    ) {
        organizationDao.saveOrganization(workspaceId, organization)
    }

    /**
     * getLocalOrganization suspends and returns the entity form once. getOrganization below
     * returns a Flow of the OrganizationDBItemModel form, which suits callers that keep observing.
     */
    suspend fun getLocalOrganization(
        organizationId: String,
        workspaceId: Long
    ): OrganizationItemEntity? {
        return organizationDao.getLocalOrganization(organizationId, workspaceId)
    }

    fun getOrganization(
        organizationId: String,
        workspaceId: Long
    ): Flow<OrganizationDBItemModel?> {
        return organizationDao.getOrganization(organizationId, workspaceId)
    }

    fun getOrganizations(workspaceId: Long): Flow<List<OrganizationItemEntity>> {
        return organizationDao.getOrganizations(workspaceId)
    }

    /**
     * The result is nullable, so callers must handle null.
     */
    suspend fun getMaxPageOrganizations(workspaceId: Long): Int? {
        return organizationDao.getMaxPageOrganizations(workspaceId)
    }

    /**
     * Unlike saveOrganization, the upsert methods take no workspace id, so only the entity's own
     * fields reach the DAO.
     */
    suspend fun upsertOrganization(organization: OrganizationItemEntity) {
        organizationDao.upsertOrganization(organization)
    }

    suspend fun upsertOrganizations(organizations: List<OrganizationItemEntity>) {
        organizationDao.upsertOrganizations(organizations)
    }

    suspend fun updateOrganization(
        workspaceId: Long,
        organizationId: String,
        name: String,
        responsibleId: String
    ) {
        organizationDao.updateOrganization(workspaceId, organizationId, name, responsibleId)
    }

    /**
     * Paging needs a new PagingSource after each invalidation. Call this from the Pager's source
     * factory rather than caching the returned instance.
     */
    fun pagingOrganizations(workspaceId: Long): PagingSource<Int, OrganizationDBItemModel> {
        return organizationDao.pagingOrganizations(workspaceId)
    }

    /**
     * This passes no filter at all. deleteOrganizationsByWorkspaceId below limits deletion to one
     * workspace id.
     */
    suspend fun deleteAllOrganizations() {
        organizationDao.deleteAllOrganizations()
    }

    suspend fun deleteOrganizationsByWorkspaceId(workspaceId: Long) {
        organizationDao.deleteOrganizationsByWorkspaceId(workspaceId)
    }

    suspend fun deleteOrganization(organizationId: String, workspaceId: Long) {
        organizationDao.deleteOrganization(organizationId, workspaceId)
    }
}
