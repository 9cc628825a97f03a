/*
 * Hosts the AppWidget Glance widget and turns the periodic auto-update broadcast into a one-time
 * AppWidgetUpdateWorker job. onEnabled starts the alarm, its broadcast reaches onReceive, which
 * queues work through setOneTimeWork, and onDisabled stops the alarm once no widget instances
 * remain.
 */
package com.norrirel.widget.receiver

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.norrirel.widget.main.AppWidget
import com.norrirel.widget.update.AppWidgetUpdateWorker
import kotlin.time.Duration

class AppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = AppWidget()

    companion object {
        val config = stringPreferencesKey("config")

        val ACTION_AUTO_UPDATE = "AUTO_UPDATE"

        // With a delay, the work waits that long, converted to java.time.Duration from seconds
        // plus nanoseconds. Without one, it is requested as expedited and falls back to normal
        // work when out of quota.
        fun setOneTimeWork(context: Context, delay: Duration? = null) {
            val builder = OneTimeWorkRequestBuilder<AppWidgetUpdateWorker>()
            if (delay != null) {
                builder.setInitialDelay(
                    delay.toComponents { seconds, nanoseconds ->
                        java.time.Duration.ofSeconds(seconds, nanoseconds.toLong())
                    }
                )
            } else {
                builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
            // One unique name with APPEND_OR_REPLACE chains the new request after unfinished work,
            // or starts fresh if that chain failed or was cancelled.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    "listWidgetOneTimeWorker",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    builder.build()
                )
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super keeps Glance's standard widget broadcast handling.
        super.onReceive(context, intent)
        when (intent.action) {
            ACTION_AUTO_UPDATE -> {
                setOneTimeWork(context)
            }

            else -> {}
        }
    }

    override fun onEnabled(context: Context) {
        AppWidgetAlarm(context.applicationContext).startAlarm()
    }

    override fun onDisabled(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val cn = ComponentName(context.packageName, this.javaClass.name)
        val ids = appWidgetManager.getAppWidgetIds(cn)

        // The alarm stops only when the host reports no widget ids left.
        if (ids.isEmpty()) {
            AppWidgetAlarm(context.applicationContext).stopAlarm()
        }
    }
}
