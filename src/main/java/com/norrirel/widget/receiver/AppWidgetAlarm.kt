/*
 * Schedules and cancels an inexact repeating wake-up alarm that broadcasts the auto-update action
 * to AppWidgetReceiver. startAlarm and stopAlarm rebuild the same PendingIntent (request code 0,
 * same target and action), so cancel matches the alarm that was set earlier.
 */
package com.norrirel.widget.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

class AppWidgetAlarm(
    private val mContext: Context
) {
    private val alarmManager: AlarmManager =
        mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * 15 * 60 * 1000 = 900,000 ms, used both as the first delay and as the repeat interval.
     */
    private val INTERVAL_MILLIS: Long = 15 * 60 * 1000

    private fun getPendingIntent(): PendingIntent {
        val mRequestCode = 0
        val alarmIntent = Intent(mContext, AppWidgetReceiver::class.java).apply {
            action = AppWidgetReceiver.ACTION_AUTO_UPDATE
        }

        return PendingIntent.getBroadcast(
            mContext,
            mRequestCode,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun startAlarm() {
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + INTERVAL_MILLIS,
            INTERVAL_MILLIS,
            getPendingIntent()
        )
    }

    fun stopAlarm() {
        alarmManager.cancel(getPendingIntent())
    }
}
