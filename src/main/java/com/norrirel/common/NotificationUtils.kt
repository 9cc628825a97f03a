/*
 * Registers the app's notification channel groups and channels with the system, creating one group
 * per ChannelGroup entry and then one high-importance channel per NotificationItemChannel entry.
 * Groups go first so each channel's group id already exists. If the notification manager is null,
 * nothing is registered.
 */
package com.norrirel.common

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context

import com.norrirel.notification.ChannelGroup as enumChannelGroup
import com.norrirel.notification.NotificationItemChannel as enumNotificationChannel

fun Context.createNotificationChannels() {
    val notificationManager = getSystemService(NotificationManager::class.java)

    enumChannelGroup.values().forEach { channel ->
        notificationManager?.createNotificationChannelGroup(
            NotificationChannelGroup(getString(channel.title), getString(channel.title))
        )
    }

    enumNotificationChannel.values().forEach { channel ->
        notificationManager?.createNotificationChannel(NotificationChannel(channel.name, getString(channel.title), NotificationManager.IMPORTANCE_HIGH).apply {
            description = getString(channel.description)
            enableLights(true)
            // Group ids above are the resolved title strings, so the group must be resolved the
            // same way for the channel to link to it.
            group = getString(channel.channelGroup.title)
        })
    }
}
