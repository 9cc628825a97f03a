/*
 * Stores a pushed member's medium avatar image as that member's logo, keyed by member id.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.profile.MemberAvatarPusherModel

internal class MemberAvatarUpdate(private val data: MemberAvatarPusherModel) {

    suspend fun invoke(database: AppDatabase) {
        // A missing avatar, image set or medium size writes an empty string instead of skipping
        // the update.
        database.membersDao().updateLogo(
            data.avatar?.images?.medium ?: "",
            data.id
        )
    }
}
