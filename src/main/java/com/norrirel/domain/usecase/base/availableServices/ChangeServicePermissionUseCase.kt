/*
 * Changes whether one member may use one service in one workspace. Callers build the arguments
 * through Params.create, because the Params constructor is private. execute overrides the
 * FlowUseCase hook and passes the four values unchanged to the repository. It returns the
 * repository's BaseResult as is, so success or failure is decided there.
 */
package com.norrirel.domain.usecase.base.availableServices

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.repository.base.AvailableServicesManagerRepository
import javax.inject.Inject

class ChangeServicePermissionUseCase @Inject constructor(val availableServicesManagerRepository: AvailableServicesManagerRepository) :
    FlowUseCase<ChangeServicePermissionUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return availableServicesManagerRepository.changeServicePermission(
            memberId = parameters.memberId,
            workspaceId = parameters.workspaceId,
            service = parameters.service,
            value = parameters.value
        )
    }

    /**
     * Because the constructor is private, create is the only way to build Params from outside the
     * class. No value is checked or normalised on the way in.
     */
    class Params private constructor(
        val memberId: String,
        val workspaceId: Long,
        val service: ServiceTypeEnum,
        val value: Boolean
    ) {
        companion object {
            @JvmStatic
            fun create(
                memberId: String,
                workspaceId: Long,
                service: ServiceTypeEnum,
                value: Boolean
            ) =
                Params(
                    memberId = memberId,
                    workspaceId = workspaceId,
                    service = service,
                    value = value
                )
        }
    }
}
