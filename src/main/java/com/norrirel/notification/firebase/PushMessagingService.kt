/*
 * Turns each incoming Firebase message into one local notification that opens MainScreen when
 * tapped. sendNotification reads the task and workspace ids from the data payload and puts them
 * into the launch Intent. It wraps that Intent in a PendingIntent and strips HTML from the title
 * and body. Both custom layouts show the same text and click target, and the result is posted
 * under a fixed notification id.
 */
package com.norrirel.notification.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.text.Html
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norrirel.R
import com.norrirel.presentation.main.view.MainScreen

class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        sendNotification(remoteMessage)
    }

    /**
     * Android 12 (API 31) and later require an explicit mutability flag on every PendingIntent, so
     * FLAG_MUTABLE is added there. FLAG_UPDATE_CURRENT makes the newest message's extras replace
     * those of an earlier PendingIntent with the same request code 0.
     */
    private val flagsPending
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

    private fun sendNotification(messageBody: RemoteMessage) {
        // A missing key gives "-1", so a message without ids opens MainScreen with TASK_ID and
        // ID_WORKSPACE set to -1. A non-numeric value makes toLong throw NumberFormatException.
        val idTask = messageBody.data.getOrDefault("task", "-1")
        val idWorkspace = messageBody.data.getOrDefault("__workspace", "-1")

        val intent = Intent(this, MainScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        if (idTask != null) {
            intent.putExtras(
                bundleOf(
                    "TASK_ID" to idTask.toLong(),
                    "ID_WORKSPACE" to idWorkspace.toString().toLong()
                )
            )
        }

        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            flagsPending
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder
        // Html.fromHtml removes markup, so "<b>Due</b>" shows as "Due". A null title or body
        // becomes an empty string through orEmpty.
        val title = Html.fromHtml(
            messageBody.notification?.title.orEmpty(),
            Html.FROM_HTML_MODE_LEGACY
        ).toString()
        val description = Html.fromHtml(
            messageBody.notification?.body.orEmpty(),
            Html.FROM_HTML_MODE_LEGACY
        ).toString()

        val contentView = RemoteViews(packageName, R.layout.layout_notification_message_service)
        contentView.setTextViewText(
            R.id.titleToolbar,
            title
        )
        contentView.setTextViewText(R.id.descriptionText, description)
        contentView.setOnClickPendingIntent(R.id.root, pendingIntent)

        // The expanded layout uses the same view ids as the collapsed one, so both get the same
        // texts and the same tap target.
        val expendContent = RemoteViews(packageName, R.layout.custom_extended_notification)
        expendContent.setTextViewText(
            R.id.titleToolbar, title
        )
        expendContent.setTextViewText(R.id.descriptionText, description)
        expendContent.setOnClickPendingIntent(R.id.root, pendingIntent)

        // On API 26 and later a notification is shown only if a channel with this id already
        // exists.
        val channelId = "CHANNEL_1_ID"
        notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_launcher_notification)
                .setCustomContentView(contentView)
                .setAutoCancel(true)
                .setOngoing(false)
                .setCustomBigContentView(expendContent)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(defaultSoundUri)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The id is always 1, so each new push replaces the notification shown before it instead
        // of adding another.
        notificationManager.notify( /* ID of notification */1, notificationBuilder.build())
    }
}
