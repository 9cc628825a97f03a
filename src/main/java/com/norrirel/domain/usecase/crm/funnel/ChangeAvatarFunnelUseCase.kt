/*
 * Uploads a new avatar for a funnel and returns the repository's BaseResult<Boolean> through the
 * FlowUseCase base. It forwards the funnel id, workspace id and avatar save data to
 * FunnelManagerRepository. Unlike bookmarking, the workspace id comes from the caller rather than
 * from stored state, so callers must pass the correct one.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ChangeAvatarFunnelUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) :
    FlowUseCase<ChangeAvatarFunnelUseCase.Params, Boolean>() {
    /**
     * Holds the three upload arguments; with a private constructor, create is the only way to
     * build one.
     */
    class Params private constructor(
        val funnelId: String,
        val workspaceId: Long,
        val data: AvatarSaveParamsObjectModel
    ) {
        companion object {
            @JvmStatic
            fun create(
                funnelId: String,
                workspaceId: Long,
                data: AvatarSaveParamsObjectModel
            ): Params {
                return Params(
                    funnelId = funnelId,
                    workspaceId = workspaceId,
                    data = data
                )
            }
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Nothing is checked or transformed here; the result is returned exactly as the repository
        // produces it.
        return funnelManagerRepository.uploadAvatarFunnel(
            parameters.funnelId,
            parameters.workspaceId,
            parameters.data
        )
    }

}
