/*
 * Changes a funnel's default permission by passing the String funnel id, workspace id and
 * permission to the funnel repository and returning its Flow of results.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangePermissionFunnelUseCase @Inject constructor(
    val funnelRepository: FunnelManagerRepository
)  {
    fun execute(funnelId: String, workspaceId: Long, permission: String): Flow<DeprecatedBaseResult<Boolean>> {
        return funnelRepository.changeDefaultPermission(funnelId, workspaceId, permission)
    }
}
