/*
 * Declares storage of roles grouped by workspace id, with one-shot and observed reads.
 */
package com.norrirel.domain.repository.base

import com.norrirel.domain.models.base.roles.RoleItemModel
import kotlinx.coroutines.flow.Flow

interface RoleManagerRepository {
    /**
     * Both the map and each role list may be null.
     */
    suspend fun setRoles(maps: Map<Long, List<RoleItemModel>?>?): Boolean
    suspend fun getRoles(workspaceId: Long): List<RoleItemModel>
    fun getFlowRoles(workspaceId: Long): Flow<List<RoleItemModel>>
}
