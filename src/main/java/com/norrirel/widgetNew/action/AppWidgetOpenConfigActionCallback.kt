/*
 * Opens the widget configuration screen from a widget action, passing the platform id of the
 * tapped widget so the activity knows which instance to configure.
 */
package com.norrirel.widgetNew.action

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback
import com.norrirel.widget.config.AppWidgetConfigActivity

class AppWidgetOpenConfigActionCallback : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        val intent = Intent(context, AppWidgetConfigActivity::class.java)
        // Converts the Glance id into the int app widget id that EXTRA_APPWIDGET_ID expects.
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // NEW_TASK is needed to start an activity from a non-Activity context; SINGLE_TOP reuses
        // the activity if it is already on top.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
