package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.taskManager.portfolio.TypeDirectionEnum
import com.norrirel.domain.repository.task.PortfoliosHierarchyManagerRepository
import javax.inject.Inject

class MoveFolderAndProjectUseCase @Inject constructor(
    val portfoliosHierarchyManagerRepository: PortfoliosHierarchyManagerRepository,
) : FlowUseCase<MoveFolderAndProjectUseCase.Params, Boolean>() {
    /**
     * Unlike the knowledge-base moves, workspaceId comes from the caller rather than storage and
     * may be null. It is forwarded as given.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return portfoliosHierarchyManagerRepository.moveFolderAndProject(
            workspaceId = parameters.workspaceId,
            targetId = parameters.targetId,
            targetType = parameters.targetType,
            placeId = parameters.placeId,
            placeType = parameters.placeType,
            direction = parameters.direction,
        )
    }

    /**
     * Only direction is non-null. Every id and type string may be null and reaches the repository
     * unchanged.
     */
    class Params private constructor(
        val workspaceId: Long?,
        val targetId: Long?,
        val targetType: String?,
        val placeId: Long?,
        val placeType: String?,
        val direction: TypeDirectionEnum
    ) {
        companion object {
            @JvmStatic
            fun create(
                workspaceId: Long?,
                targetId: Long?,
                targetType: String?,
                placeId: Long?,
                placeType: String?,
                direction: TypeDirectionEnum
            ) = Params(
                workspaceId = workspaceId,
                targetId = targetId,
                targetType = targetType,
                placeId = placeId,
                placeType = placeType,
                direction = direction
            )
        }
    }
}
