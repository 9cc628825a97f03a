/*
 * Builds a live list of a deal's signatures, each joined to its user, by combining the
 * repository's signature flow with the team workspace flow. combine emits only after both sources
 * have emitted once, then re-emits whenever either changes.
 */
package com.norrirel.domain.usecase.crm.signs

import com.norrirel.domain.models.crm.attachment.SignFileDealAdvancedModel
import com.norrirel.domain.repository.crm.SignFileDealManagerRepository
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetSignsFilesByDealIdUseCase @Inject constructor(
    val signFileManagerRepository: SignFileDealManagerRepository,
    val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase
) {
    fun execute(
        dealId: String,
        workspaceId: Long
    ) : Flow<List<SignFileDealAdvancedModel>> {
        // Each sign's user is the first workspace member whose id equals sign.userId. When no
        // member matches, the user is null and the sign is still listed. The empty string is
        // forwarded to GetTeamWorkspaceUseCase as given.
        return combine(
            signFileManagerRepository.getSignsFilesByDealId(
                dealId
            ),
            getTeamWorkspaceUseCase.execute(workspaceId, "")
        ) { signs, users ->
            return@combine signs.map { sign ->
                SignFileDealAdvancedModel(
                    id = sign.id,
                    fileId = sign.fileId,
                    dealId = sign.dealId,
                    user = users.firstOrNull { user -> user.id == sign.userId },
                    isSigned = sign.isSigned
                )
            }
        }
    }
}
