/*
 * Lists the notification channels created at startup, each with a title, a description and its
 * owning ChannelGroup. The constant name becomes the system channel id. Every constant uses the
 * same resource for title and description. Constants 1 to 10 belong to group 1, 11 and 12 to group
 * 2, and 13 to 15 to group 3.
 */
package com.norrirel.notification

import androidx.annotation.StringRes
import com.norrirel.R

enum class NotificationItemChannel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    val channelGroup: ChannelGroup
) {
    /**
     * Renaming a constant changes its channel id, so a new channel is created and the user's
     * settings for the old id do not carry over.
     */
    CHANNEL_1_ID(
        R.string.title_create_task_notification,
        R.string.title_create_task_notification,
        ChannelGroup.CHANNEL_GROUP_1
    ),
    CHANNEL_2_ID(
        R.string.title_delete_task_notification,
        R.string.title_delete_task_notification,
        ChannelGroup.CHANNEL_GROUP_1
    ),
    CHANNEL_3_ID(
        R.string.title_accomplishment_notification,
        R.string.title_accomplishment_notification,
        ChannelGroup.CHANNEL_GROUP_1
    ),
    CHANNEL_4_ID(
        R.string.title_new_comments_notification,
        R.string.title_new_comments_notification,
        ChannelGroup.CHANNEL_GROUP_1
    ),
    CHANNEL_5_ID(
        R.string.title_remove_comments_notification,
        R.string.title_remove_comments_notification,
        ChannelGroup.CHANNEL_GROUP_1
    ),
    CHANNEL_6_ID(
        R.string.title_new_executor_notification,
        R.string.title_new_executor_notification,
        ChannelGroup.CHANNEL_GROUP_1
    ),
    CHANNEL_7_ID(
        R.string.title_changing_date_notification,
        R.string.title_changing_date_notification,
        ChannelGroup.CHANNEL_GROUP_1
    ),
    CHANNEL_8_ID(
        R.string.title_priority_notification,
        R.string.title_priority_notification,
        ChannelGroup.CHANNEL_GROUP_1
    ),
    CHANNEL_9_ID(
        R.string.title_notifications_one_hour_before,
        R.string.title_notifications_one_hour_before,
        ChannelGroup.CHANNEL_GROUP_1
    ),
    CHANNEL_10_ID(
        R.string.title_reminders_inside_task,
        R.string.title_reminders_inside_task,
        ChannelGroup.CHANNEL_GROUP_1
    ),
    /**
     * This shares its title resource with CHANNEL_13_ID. The two stay separate channels because
     * their names and groups differ.
     */
    CHANNEL_11_ID(
        R.string.title_adding_participant,
        R.string.title_adding_participant,
        ChannelGroup.CHANNEL_GROUP_2
    ),
    /**
     * This has the same title as CHANNEL_14_ID, and only the group shows the difference between
     * them.
     */
    CHANNEL_12_ID(
        R.string.title_exclusion_participant,
        R.string.title_exclusion_participant,
        ChannelGroup.CHANNEL_GROUP_2
    ),
    CHANNEL_13_ID(
        R.string.title_adding_participant,
        R.string.title_adding_participant,
        ChannelGroup.CHANNEL_GROUP_3
    ),
    CHANNEL_14_ID(
        R.string.title_exclusion_participant,
        R.string.title_exclusion_participant,
        ChannelGroup.CHANNEL_GROUP_3
    ),
    /**
     * This is the only workspace-group channel whose title is not shared with a project-group
     * channel.
     */
    CHANNEL_15_ID(
        R.string.title_сhanges_workspace,
        R.string.title_сhanges_workspace,
        ChannelGroup.CHANNEL_GROUP_3
    )
}
