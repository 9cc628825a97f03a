/*
 * Declares how one member's available services in a workspace are observed and how a single
 * service permission is switched on or off.
 */
package com.norrirel.domain.repository.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.member.AvailableServicesModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import kotlinx.coroutines.flow.Flow

interface AvailableServicesManagerRepository {
    /**
     * Returns a Flow rather than a one-shot value, so callers collect it instead of awaiting a
     * single read.
     */
    fun getAvailableServicesByMemberId(
        memberId: String,
        workspaceId: Long
    ): Flow<AvailableServicesModel>

    suspend fun changeServicePermission(
        memberId: String,
        workspaceId: Long,
        service: ServiceTypeEnum,
        value: Boolean
    ): BaseResult<Boolean>
}
