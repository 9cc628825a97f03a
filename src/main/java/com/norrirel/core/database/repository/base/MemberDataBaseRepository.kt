/*
 * Reads and writes member rows through MembersDao, offering one-shot suspend reads, a Flow for a
 * single member, and three ways to write. saveMembers chooses between upsert and update for each
 * member by comparing it against a snapshot of all stored members.
 */
package com.norrirel.core.database.repository.base

import com.norrirel.core.database.dao.base.MembersDao
import com.norrirel.core.database.models.MemberEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MemberDataBaseRepository @Inject constructor(

    private val memberDao: MembersDao
) {

    suspend fun getMember(memberId: String): MemberEntity? {
        return memberDao.getMember(memberId)
    }

    fun getFlowMember(memberId: String): Flow<MemberEntity?> {
        return memberDao.getFlowMember(memberId)
    }

    suspend fun getMembers(): List<MemberEntity> {
        return memberDao.getMembers()
    }

    // Inserts members missing from the cache and updates the ones already stored
    suspend fun saveMembers(items: List<MemberEntity>) {
        // The snapshot is taken once, so rows written during the loop are not seen in it.
        val cacheMembers = getMembers().toMutableList()

        items.forEach { member ->
            val cacheMember = cacheMembers.firstOrNull { it.id == member.id }
            if (cacheMember == null) {
                memberDao.upsertMember(member)
            } else {
                memberDao.updateMember(member)
                // Removing the matched entry means a repeated id in items is then not found, so
                // its second copy goes to upsertMember instead of updateMember.
                cacheMembers.remove(cacheMember)
            }
        }
    }

    suspend fun insertMember(member: MemberEntity) {
        memberDao.upsertMember(member)
    }

    suspend fun insertMembers(items: List<MemberEntity>) {
        memberDao.upsertMembers(items)
    }
}
