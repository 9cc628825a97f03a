/*
 * Registers every channel group with the system NotificationManager and then every notification
 * channel, each channel at high importance with lights on. Each channel's id is its enum constant
 * name, and each group's id is the localized group title.
 */
package com.norrirel.notification

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context

fun Context.createNotificationChannels() {
    // The !! throws if the system returns no NotificationManager.
    val notificationManager = this.getSystemService(NotificationManager::class.java)!!

    // Using the localized title as the id means the group id depends on the device language.
    ChannelGroup.entries.forEach { channelGroup ->
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(
                getString(channelGroup.title),
                getString(channelGroup.title)
            )
        )
    }

    NotificationItemChannel.entries.forEach { channel ->
        val notificationChannel = NotificationChannel(
            channel.name,
            getString(channel.title),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description = getString(channel.description)
        notificationChannel.enableLights(true)
        // This gives the same string as the group id created in the first loop, which links the
        // channel to that group.
        notificationChannel.group = getString(channel.channelGroup.title)
        notificationManager.createNotificationChannel(notificationChannel)
    }
}
