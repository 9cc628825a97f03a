/*
 * Converts roles between the database layer and domain models, reading one workspace's roles once
 * or as a live stream and saving batches of roles grouped by workspace id. Reads pass each stored
 * entity through the mapper into a RoleItemModel. Writes map each model back to an entity stamped
 * with its workspace id.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.database.repository.task.RolesDataBaseRepository
import com.norrirel.data.mapper.base.roles.RoleItemMapper
import com.norrirel.domain.models.base.roles.RoleItemModel
import com.norrirel.domain.repository.base.RoleManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class RoleManagerRepositoryImpl @Inject constructor(
    val rolesDataBaseRepository: RolesDataBaseRepository,
    val roleItemMapper: RoleItemMapper
) : RoleManagerRepository {

    override suspend fun getRoles(workspaceId: Long): List<RoleItemModel> {
        val roles = rolesDataBaseRepository.getRoles(
            workspaceId = workspaceId
        )

        // The result keeps the stored order, and an empty list gives an empty result.
        return roles.map { role ->
            roleItemMapper.mapEntityToDomain(
                model = role
            )
        }
    }

    override fun getFlowRoles(workspaceId: Long): Flow<List<RoleItemModel>> {
        return rolesDataBaseRepository.getFlowRoles(
            workspaceId = workspaceId
        ).map { roles ->
            roles.map {
                // This runs on every emission of the stored flow, so each change re-maps the whole
                // list.
                roleItemMapper.mapEntityToDomain(
                    model = it
                )
            }
        }
    }

    override suspend fun setRoles(
        maps: Map<Long, List<RoleItemModel>?>?
    ): Boolean {

        // A null map or a null role list is treated as empty, so {3 to null} saves {3 to
        // emptyList()}.
        rolesDataBaseRepository.saveRoles(
            maps = maps.orEmpty().mapValues { (workspaceId, roles) ->
                roles.orEmpty().map {
                    roleItemMapper.mapDomainToEntity(
                        workspaceId = workspaceId,
                        model = it
                    )
                }
            },
        )

        // Returns true whenever saveRoles completes without throwing.
        return true
    }

}
