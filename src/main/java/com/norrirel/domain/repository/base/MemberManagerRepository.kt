/*
 * Declares local storage of workspace members: bulk save, lookup by id or all, clearing, and
 * observing one member.
 */
package com.norrirel.domain.repository.base

import com.norrirel.domain.models.base.member.MemberModel
import kotlinx.coroutines.flow.Flow

interface MemberManagerRepository {
    suspend fun setMembers(members: List<MemberModel>?): Boolean
    suspend fun getMember(memberId: String): MemberModel?
    suspend fun getMembers(): List<MemberModel>
    /**
     * Non-suspending, unlike the other writes here.
     */
    fun clearStorage(): Boolean
    fun getFlowMember(memberId: String): Flow<MemberModel?>
}
