/*
 * Exposes workspace role and member data from the database repository as domain models, converting
 * in both directions. Reads go through either an inline field copy or the injected mapper, and
 * writes go back through the same mapper. It keeps no state of its own, so calls can come in any
 * order.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.database.repository.workspace.RolesMemberDataBaseRepository
import com.norrirel.data.mapper.base.roles.RoleMemberItemMapper
import com.norrirel.domain.models.base.roles.MemberWithRoleItemModel
import com.norrirel.domain.models.base.roles.RoleMemberItemModel
import com.norrirel.domain.repository.base.RoleMemberManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Because it is a singleton, the same database repository and mapper serve every caller.
 */
@Singleton
class RoleMemberManagerRepositoryImpl @Inject constructor(
    val rolesDataBaseRepository: RolesMemberDataBaseRepository,
    val roleMemberItemMapper: RoleMemberItemMapper,
) : RoleMemberManagerRepository {

    /**
     * Each database row becomes one domain item with the same values in the same order;
     * task_manager and knowledge_base are read under their row names and set as taskManager and
     * knowledgeBase.
     */
    override fun getMembersWithRoleByWorkspaceId(workspaceId: Long): Flow<List<MemberWithRoleItemModel>> {
        // Every emission is remapped.
        return rolesDataBaseRepository.getMembersWithRoleByWorkspaceId(workspaceId).map { list ->
            list.map { item ->
                MemberWithRoleItemModel(
                    id = item.id,
                    email = item.email,
                    name = item.name,
                    logo = item.logo,
                    roleId = item.roleId,
                    roleName = item.roleName,
                    roleType = item.roleType,
                    taskManager = item.task_manager,
                    knowledgeBase = item.knowledge_base,
                    crm = item.crm,
                    users = item.users,
                    analytics = item.analytics,
                )
            }
        }
    }

    /**
     * This is a one-shot read, not a stream; an empty result from the database gives an empty
     * list.
     */
    override suspend fun getRolesMember(workspaceId: Long): List<RoleMemberItemModel> {
        return rolesDataBaseRepository.getRolesMember(workspaceId).map { item ->
            roleMemberItemMapper.mapEntityToDomain(item)
        }
    }

    override suspend fun saveRolesMember(
        workspaceId: Long?,
        roles: List<RoleMemberItemModel>
    ): Boolean {
        // The same workspaceId, possibly null, goes both to the database call and to each mapped
        // entity.
        rolesDataBaseRepository.saveRolesMember(
            workspaceId = workspaceId,
            items = roles.map { item ->
                roleMemberItemMapper.mapDomainToEntity(
                    workspaceId,
                    item
                )
            }
        )
        // The returned value does not depend on what the database call did.
        return true
    }

    override suspend fun changeRoleAtMember(workspaceId: Long, memberId: String, roleId: Int) {
        rolesDataBaseRepository.changeRoleAtMember(workspaceId, memberId, roleId)
    }

    /**
     * As with saving, true comes back whenever the delete call returns.
     */
    override suspend fun deleteRoleMember(workspaceId: Long, memberId: String): Boolean {
        rolesDataBaseRepository.deleteRoleMember(workspaceId, memberId)
        return true
    }

    override fun clearStorage(): Boolean {
        return true
    }

}
