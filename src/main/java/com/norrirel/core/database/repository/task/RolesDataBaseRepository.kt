/*
 * Hands role reads per workspace, both suspending and non-suspending, and batch saves to the roles
 * DAO.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.RolesDao
import com.norrirel.core.database.models.base.roles.RoleItemEntity
import javax.inject.Inject

class RolesDataBaseRepository @Inject constructor(
    private val rolesDao: RolesDao
) {
    suspend fun getRoles(workspaceId: Long) = rolesDao.getRoles(workspaceId)

    fun getFlowRoles(workspaceId: Long) = rolesDao.getFlowRoles(workspaceId)

    /**
     * One call hands the whole map of Long keys to role lists to the DAO.
     */
    suspend fun saveRoles(maps: Map<Long, List<RoleItemEntity>>) {
        rolesDao.saveRoles(maps)
    }
}
