/*
 * Notification channel groups. Each group's title string resource supplies both the system group
 * id and the display name.
 */
package com.norrirel.notification

import androidx.annotation.StringRes
import com.norrirel.R

enum class ChannelGroup(
    @StringRes val title: Int,
) {
    CHANNEL_GROUP_1(R.string.title_task_notifications),
    CHANNEL_GROUP_2(R.string.title_project_notifications),
    CHANNEL_GROUP_3(R.string.title_workspace_notifications),
}
