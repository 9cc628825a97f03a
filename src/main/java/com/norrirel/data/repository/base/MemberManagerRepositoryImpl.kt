/*
 * Adapts a database-backed member store to the domain repository interface, turning each stored
 * entity into a MemberModel through the mapper on reads and each model back into an entity on
 * writes. getFlowMember maps every emission of the database flow, so observers receive domain
 * objects or null.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.database.repository.base.MemberDataBaseRepository
import com.norrirel.data.mapper.base.member.MemberItemMapper
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.repository.base.MemberManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class MemberManagerRepositoryImpl @Inject constructor(
    val memberDataBaseRepository: MemberDataBaseRepository,
    val memberItemMapper: MemberItemMapper
) : MemberManagerRepository {
    override suspend fun getMember(memberId: String): MemberModel? {
        return memberDataBaseRepository.getMember(memberId)?.let {
            memberItemMapper.mapEntityToDomain(
                it
            )
        }
    }

    override fun getFlowMember(memberId: String): Flow<MemberModel?> {
        return memberDataBaseRepository.getFlowMember(memberId).map { item ->
            item?.let { memberItemMapper.mapEntityToDomain(it) }
        }
    }

    override suspend fun getMembers(): List<MemberModel> {
        val items = memberDataBaseRepository.getMembers().map { item ->
            memberItemMapper.mapEntityToDomain(item)
        }

        return items
    }

    override suspend fun setMembers(members: List<MemberModel>?): Boolean {
        // A null list is saved as an empty list, and true is returned whenever saveMembers
        // completes without throwing.
        memberDataBaseRepository.saveMembers(members.orEmpty().map { item ->
            memberItemMapper.mapDomainToEntity(item)
        })

        return true
    }

    /**
     * Touches no storage and only reports true.
     */
    override fun clearStorage(): Boolean {
        return true
    }
}
