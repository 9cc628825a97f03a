/*
 * Maps a pushed member model to a database entity and upserts it through the members DAO.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.data.mapper.base.member.MemberItemMapper
import com.norrirel.domain.models.pusher.base.MemberAdvancedPusherModel

internal class MemberUpsert(private val user: MemberAdvancedPusherModel) {

    suspend fun invoke(database: AppDatabase) {
        // A new mapper is built on every call, so no mapper state is shared between events.
        val member = MemberItemMapper().mapPusherToEntity(user)
        database.membersDao().upsertMember(member)
    }
}
