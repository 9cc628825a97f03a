/*
 * Turns each incoming Firebase message into a high-priority notification with custom collapsed and
 * expanded layouts. sendNotification picks the tap target from the data payload:
 * TaskSettingsActivity with task and workspace ids when a "task" key exists, otherwise MainScreen.
 * Title and body come from the notification part as plain text and fill both layouts, whose root
 * shares the notification's PendingIntent.
 */
package com.norrirel.services.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.text.Html
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norrirel.R
import com.norrirel.presentation.main.view.MainScreen
import com.norrirel.presentation.taskManager.TaskSettingsActivity

class PushMessagingService: FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        sendNotification(remoteMessage)
    }

    /**
     * Read fresh each time; from Android 12 (S) a PendingIntent must state its mutability, so
     * FLAG_MUTABLE is added there, while FLAG_UPDATE_CURRENT lets a new intent's extras replace
     * those of a matching existing PendingIntent.
     */
    private val flags: Int
        get() {
            var flags: Int = PendingIntent.FLAG_UPDATE_CURRENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags = flags or PendingIntent.FLAG_MUTABLE
            return flags
        }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun sendNotification(messageBody: RemoteMessage) {

        // Payload values are strings: task must parse as a Long, and when task is present
        // __workspace must too, since a missing one becomes the text "null" and toLong throws
        // NumberFormatException.
        val task = messageBody.data["task"]

        val idWorkspace = messageBody.data["__workspace"]

        val intent = Intent(
            this,
            if (task == null) {
                MainScreen::class.java
            } else {
                TaskSettingsActivity::class.java
            },
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (task != null) {
                putExtras(
                    bundleOf(
                        "TASK_ID" to task.toLong(),
                        "ID_WORKSPACE" to idWorkspace.toString().toLong(),
                    )
                )
            }
        }
        // Request code 0 and a fixed target class make later messages reuse the same
        // PendingIntent, with its extras replaced as the flags above allow.
        val pending = PendingIntent.getActivity(this, 0, intent, flags)
        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // A missing notification block or title gives an empty string; fromHtml turns markup into
        // plain text, so "A &amp; B" shows as "A & B".
        val title = Html.fromHtml(messageBody.notification?.title ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
        val body = Html.fromHtml(messageBody.notification?.body ?: "", Html.FROM_HTML_MODE_LEGACY).toString()

        // Устанавливаю кастомный layout для notification
        val localView = RemoteViews(
            packageName,
            R.layout.custom_notification_message_service
        )
        localView.setTextViewText(R.id.titleToolbar, title)
        localView.setTextViewText(R.id.descriptionText, body)
        localView.setOnClickPendingIntent(R.id.root, pending)

        val globalView = RemoteViews(
            packageName,
            R.layout.custom_extended_notification
        )

        globalView.setTextViewText(R.id.titleToolbar, title)
        globalView.setTextViewText(R.id.descriptionText, body)
        globalView.setOnClickPendingIntent(R.id.root, pending)

        // On Android 8 and above the notification appears only if a channel with this id exists,
        // and priority and sound then come from that channel.
        val builder =
            NotificationCompat.Builder(this, "CHANNEL_1_ID").apply {
                setSmallIcon(R.drawable.ic_launcher_notification)
                setCustomContentView(localView)
                setAutoCancel(true)
                setOngoing(false)
                setCustomBigContentView(globalView)
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setContentIntent(pending)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setSound(notificationSound)
            }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Fixed id 1 means each new message replaces the previous notification instead of adding
        // another.
        notificationManager.notify(1, builder.build())
    }
}
