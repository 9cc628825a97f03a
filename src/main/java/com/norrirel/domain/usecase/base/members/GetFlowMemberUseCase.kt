/*
 * Streams one member's data by id straight from the repository, with no workspace filter.
 */
package com.norrirel.domain.usecase.base.members

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.repository.base.MemberManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowMemberUseCase @Inject constructor(
    val memberManagerRepository: MemberManagerRepository
) {
    /**
     * The element type is nullable, so collectors must handle null emissions.
     */
    fun execute(memberId: String): Flow<MemberModel?> {
        return memberManagerRepository.getFlowMember(memberId = memberId)
    }
}
