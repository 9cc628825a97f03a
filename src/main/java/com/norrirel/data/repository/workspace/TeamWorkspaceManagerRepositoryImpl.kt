/*
 * Keeps the local record of who belongs to each workspace team in step with the remote service,
 * and hands it out as member domain models. Reads go through the database repository as plain
 * lists or as a flow, and any row with no attached member is dropped. getRemoteTeamByWorkspaceId
 * fetches the team and rewrites the workspace's team links, available services and role links in
 * one database transaction. Role changes, invites and revokes go to the network, and only a
 * successful revoke also changes local storage.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.base.roles.RoleMemberItemEntity
import com.norrirel.core.database.models.workspace.TeamWorkspaceEntity
import com.norrirel.core.database.repository.workspace.TeamWorkspaceDataBaseRepository
import com.norrirel.core.network.api.workspace.TeamWorkspaceManagerApi
import com.norrirel.core.network.dataproviders.workspace.TeamWorkspaceDataProviders
import com.norrirel.data.mapper.base.availableServices.AvailableServicesItemMapper
import com.norrirel.data.mapper.base.member.MemberItemMapper
import com.norrirel.data.mapper.workspace.TeamWorkspaceMapper
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.member.TeamItemModel
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class TeamWorkspaceManagerRepositoryImpl @Inject constructor(
    val teamWorkspaceDataBaseRepository: TeamWorkspaceDataBaseRepository,
    val teamWorkspaceMapper: TeamWorkspaceMapper,
    val api: TeamWorkspaceManagerApi,
    val teamWorkspaceDataProviders: TeamWorkspaceDataProviders,
    val appDataBase: AppDatabase
) : TeamWorkspaceManagerRepository {
    override suspend fun getTeamsByWorkspaces(): List<TeamItemModel> {
        return teamWorkspaceDataBaseRepository.getTeamsByWorkspaces().map {
            teamWorkspaceMapper.mapEntityToDomain(it)
        }
    }

    override suspend fun setTeamByWorkspaceId(
        workspaceId: Long,
        members: List<MemberModel>
    ): Boolean {
        // Builds one link row per member. Members that appear twice stay twice, and the method
        // returns true whenever the save call returns.
        val list = members.map { TeamWorkspaceEntity(workspace_id = workspaceId, member_id = it.id) }
        teamWorkspaceDataBaseRepository.saveTeamWorkspace(workspaceId, list)
        return true
    }

    /**
     * Rows whose member is null are skipped by mapNotNull, so three rows with one null member
     * yield two models. A new MemberItemMapper is created for each row.
     */
    override fun getLocalTeamByWorkspaceId(workspaceId: Long): List<MemberModel> {
        return teamWorkspaceDataBaseRepository.getLocalTeamByWorkspaceId(workspaceId)
            .mapNotNull { entity ->
                entity.member?.let {
                    MemberItemMapper().mapEntityToDomain(it)
                }
            }
    }

    /**
     * Unlike the non-suspending local read above, this one goes through getTeamGroupByWorkspaceId.
     */
    override suspend fun getTeamByWorkspaceId(workspaceId: Long): List<MemberModel> {
        return teamWorkspaceDataBaseRepository.getTeamGroupByWorkspaceId(workspaceId)
            .mapNotNull { teamWorkspaceEntity ->
                teamWorkspaceEntity.member?.let {
                    MemberItemMapper().mapEntityToDomain(
                        it
                    )
                }
            }
    }

    /**
     * Each list the database flow emits is mapped again, so collectors get a fresh member list
     * whenever that flow emits.
     */
    override fun getFlowTeamByWsId(workspaceId: Long): Flow<List<MemberModel>> {
        return teamWorkspaceDataBaseRepository.getFlowTeamByWsId(workspaceId)
            .map { teamWorkspaceEntity ->
                teamWorkspaceEntity
                    .mapNotNull { it.member?.let { entity -> MemberItemMapper().mapEntityToDomain(entity) } }
            }
    }

    override suspend fun getRemoteTeamByWorkspaceId(workspaceId: Long): BaseResult<Boolean> {
        return teamWorkspaceDataProviders.getTeamByWorkspaceId(workspaceId).mapperResult { result ->
            with(result.team) {
                // A member with no availableServices adds no entity, so this list can be shorter
                // than the team.
                val availableServicesEntity = this.mapNotNull { member ->
                    member.availableServices?.let {
                        AvailableServicesItemMapper().mapResponseToEntity(
                            it,
                            workspaceId,
                            member.id
                        )
                    }
                }

                val teamWorkspacesEntity =
                    this.map { TeamWorkspaceEntity(workspace_id = workspaceId, member_id = it.id) }

                val membersEntity = this.map { MemberItemMapper().mapResponseToEntity(it) }


                // Each member gets exactly one role link; a null roleId is stored as 0.
                val rolesMemberEntity = this.map {
                    RoleMemberItemEntity(
                        user_id = it.id,
                        role_id = it.roleId ?: 0,
                        workspace_id = workspaceId
                    )
                }

                // Inside the transaction, each table's delete for this workspace runs before its
                // insert, so rows left from an earlier fetch are replaced rather than mixed with
                // the new ones. Member rows are only upserted and never deleted here, so a member
                // who left the team keeps a member row but loses the team, service and role links.
                appDataBase.runInTransaction {
                    appDataBase.membersDao().upsertMembers(membersEntity)
                    appDataBase.teamWorkspaceDao().apply {
                        deleteTeamWorkspace(workspaceId)
                        insertTeamWorkspaces(teamWorkspacesEntity)
                    }
                    appDataBase.availableServicesDao().apply {
                        deleteAllAvailableServicesByWorkspaceId(workspaceId)
                        upsertAvailableServices(availableServicesEntity)
                    }
                    appDataBase.rolesMemberDao().apply {
                        deleteByWorkspaceId(workspaceId)
                        upsertRolesMember(rolesMemberEntity)
                    }
                }

               // The mapped value is the response's own success field, not whether the local write
               // happened.
               result.success
            }
        }
    }

    override suspend fun changeRoleAtMember(
        workspaceId: Long,
        memberId: String,
        roleId: Int
    ): BaseResult<Boolean> {
        return teamWorkspaceDataProviders.changeRoleAtMember(workspaceId, memberId, roleId)
            .mapperResult {
                // A null success counts as false.
                it.success == true
            }
    }

    override fun inviteMemberToTeamWorkspace(
        name: String?,
        email: String,
        workspaceId: Long
    ): Flow<DeprecatedBaseResult<Boolean>> {
        // The flow is cold, so the request is sent again each time it is collected and emits
        // exactly one result.
        return flow {
            val response = api.inviteUserToWorkspace(workspaceId, name, email)
            if (response.isSuccessful) {
                val data = response.body()
                // A successful response with an empty body is reported as Error with code -1 and
                // an empty message.
                if (data == null) emit(DeprecatedBaseResult.Error(-1, ""))
                else emit(DeprecatedBaseResult.Success(data.success == true))
            } else {
                // A failed HTTP response carries its status code and message.
                emit(DeprecatedBaseResult.Error(response.code(), response.message()))
            }
        }
    }

    override suspend fun revokeUserFromWorkspace(
        workspaceId: Long,
        memberId: String
    ): BaseResult<Boolean> {
        return teamWorkspaceDataProviders.revokeUserFromWorkspace(
            workspaceId,
            hashMapOf("userId" to memberId)
        ).mapperResult {
            // The local removal runs only when the server reports success == true; otherwise local
            // data is left as it is.
            if (it.success == true) {
                teamWorkspaceDataBaseRepository.revokeUserFromWorkspace(memberId, workspaceId)
            }
            it.success == true
        }
    }

    /**
     * Returns true without clearing anything.
     */
    override fun clearStorage(): Boolean {
        return true
    }
}
