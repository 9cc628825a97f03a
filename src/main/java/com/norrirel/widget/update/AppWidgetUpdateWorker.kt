/*
 * Refreshes every Glance widget of the AppWidget type as a WorkManager coroutine job. For each
 * widget id, the worker reads the JSON config kept in that widget's Preferences state and fills in
 * a missing date or workspace. It moves the shown date on when a new UTC day has begun, then
 * either resets the config or fetches remote tasks. Finally it writes the config back and redraws
 * the widget. All steps share the config through the AppWidgetReceiver.config preference key, and
 * each widget goes through load, adjust and update in that order.
 */
package com.norrirel.widget.update

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.norrirel.core.common.utils.normalizationDate
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.usecase.base.account.GetIsRegisteredUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteTasksByWidgetUseCase
import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetDefaultWorkspaceUseCase
import com.norrirel.widget.R
import com.norrirel.widget.config.model.WidgetDataConfig
import com.norrirel.widget.main.AppWidget
import com.norrirel.widget.models.EntityWidgetModel
import com.norrirel.widget.receiver.AppWidgetReceiver

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@HiltWorker
class AppWidgetUpdateWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParameters: WorkerParameters,
    private val getDefaultCalendarUseCase: GetDefaultCalendarUseCase,
    private val getDefaultWorkspaceUseCase: GetDefaultWorkspaceUseCase,
    private val getRemoteTasksByWidgetUseCase: GetRemoteTasksByWidgetUseCase,
    private val getIsRegisteredUseCase: GetIsRegisteredUseCase
) : CoroutineWorker(context, workerParameters) {

    /**
     * Below Android S, this creates a minimum-importance channel and returns an ongoing, silent
     * notification with id 1337. On S and above it returns id 0 with an empty Notification
     * instead.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelId = "WIDGET_UPDATE_CHANNEL"
        val notificationId = 1337

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                channelId,
                context.getString(R.string.text_updating_widget_notification),
                NotificationManager.IMPORTANCE_MIN
            )
            notificationManager.createNotificationChannel(channel)

            val notification =
                NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_launcher_notification)
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(context.getString(R.string.text_updating_widget_notification))
                    .build()
            return ForegroundInfo(notificationId, notification)
        } else {
            return ForegroundInfo(0, Notification())
        }
    }

    /**
     * currentTime is read once, so every widget in this run uses the same instant. The result is
     * success in every case that reaches the end, because task-fetch errors are caught in
     * updateWidgetForGlanceId.
     */
    override suspend fun doWork(): Result = coroutineScope {
        val glanceIds = GlanceAppWidgetManager(context).getGlanceIds(AppWidget::class.java)
        val currentTime = getDefaultCalendarUseCase.execute().timeInMillis

        for (glanceId in glanceIds) {
            val currentConfig = loadOrInitializeConfig(glanceId, currentTime)
            adjustWidgetDates(currentConfig, currentTime)
            updateWidgetForGlanceId(currentConfig, glanceId)
        }
        Result.success()
    }

    private suspend fun loadOrInitializeConfig(
        glanceId: GlanceId,
        currentTime: Long
    ): WidgetDataConfig {
        val prefs = getAppWidgetState<Preferences>(
            context,
            PreferencesGlanceStateDefinition,
            glanceId
        )

        // A widget with no stored config starts from a fresh WidgetDataConfig, with updateAt set
        // to the current epoch millis as a string.
        val config = prefs[AppWidgetReceiver.config]?.let {
            Json.decodeFromString<WidgetDataConfig>(it)
        } ?: WidgetDataConfig(updateAt = System.currentTimeMillis().toString())

        // A date below 1 counts as unset. Setting date and recordingDate to the same instant means
        // adjustWidgetDates sees a zero difference on this first run.
        if (config.date < 1) {
            config.date = currentTime
            config.recordingDate = currentTime
        }

        // Fall back to the default workspace when none is configured yet
        if (config.workspace.id < 1) {
            // Only the first emission of the default workspace is used. If the flow emits nothing,
            // workspace.id stays below 1, and a null workspace id is stored as -1.
            getDefaultWorkspaceUseCase.execute().firstOrNull()?.let { defaultWorkspace ->
                config.workspace = EntityWidgetModel(
                    id = defaultWorkspace.id ?: -1,
                    title = defaultWorkspace.name ?: "",
                    color = defaultWorkspace.avatar?.color?.backgroundHex,
                    logo = defaultWorkspace.avatar?.images?.medium ?: ""
                )
            }
        }
        return config
    }

    // Moves the shown date forward by a day once a new UTC day has started since the last recording
    private fun adjustWidgetDates(config: WidgetDataConfig, currentTime: Long) {
        // The threshold is one day in milliseconds: 24 × 60 × 60 × 1000.
        val oneDayInMillis = 86_400_000L
        val recordDateMidnight = normalizationDate(config.recordingDate, timeZone = "UTC")
        val currentDateMidnight = normalizationDate(currentTime, timeZone = "UTC")
        val daysDifference = currentDateMidnight - recordDateMidnight

        // A recording at 23:00 UTC on day 1 and a run at 01:00 UTC on day 2 give a difference of
        // 86,400,000, so the date advances. After three idle days the difference is 259,200,000,
        // but the date still moves by only one day, because recordingDate is reset to now.
        if (daysDifference >= oneDayInMillis) {
            config.date += oneDayInMillis
            config.recordingDate = currentTime
        }
    }

    private suspend fun updateWidgetForGlanceId(config: WidgetDataConfig, glanceId: GlanceId) {
        // An unregistered account replaces the whole config with a default one, dropping
        // workspace, filter and sorting, and stores it at once.
        if (!getIsRegisteredUseCase.execute()) {
            val newConfig = WidgetDataConfig(updateAt = System.currentTimeMillis().toString())
            saveConfigAndUpdate(newConfig, glanceId)
            return
        }

        // Overdue, status or sorting strings that do not map to a known enum fall back to all or
        // default. The date and workspace adjusted earlier in this run are sent as parameters.
        getRemoteTasksByWidgetUseCase(
            parameters = GetRemoteTasksByWidgetUseCase.Params.create(
                date = config.date,
                workspaceId = config.workspace.id,
                filteringValues = FilteringValuesTaskModel(
                    executors = config.filter.filterExecutors,
                    authors = config.filter.filterAuthors,
                    projects = config.filter.filterProjects,
                    overdue = OverdueFilterTaskEnum.mapToOverdue(config.filter.overdue)
                        ?: OverdueFilterTaskEnum.all,
                    status = StatusFilterTaskEnum.mapToStatus(config.filter.statuses)
                        ?: StatusFilterTaskEnum.all,
                    priorities = config.filter.priorities,
                    tags = config.filter.tags,
                    types = config.filter.types
                ),
                sorting = SortingTaskEnum.mapToSorting(config.sorting) ?: SortingTaskEnum.default
            )
        ).catch {
            // The error is logged and not rethrown. No emission follows, so this run's config
            // changes are not saved for that widget.
            Log.e(TAG, "Error updating widget tasks", it)
        }.collect {
            // The emitted value is not used here. Each emission only stores the config and redraws
            // the widget.
            saveConfigAndUpdate(config, glanceId)
        }
    }

    private suspend fun saveConfigAndUpdate(config: WidgetDataConfig, glanceId: GlanceId) {
        val configJson = Json.encodeToString(config)
        // The config is serialised before the state transaction, so the edit block only has to
        // assign a string.
        updateAppWidgetState(
            context = context,
            glanceId = glanceId,
            definition = PreferencesGlanceStateDefinition
        ) { preferences ->
            preferences.toMutablePreferences().apply {
                // toMutablePreferences starts from the existing preferences, so keys other than
                // config keep their values.
                this[AppWidgetReceiver.config] = configJson
            }
        }.also {
            // The redraw runs only after the state write has finished, so the widget reads the new
            // config.
            AppWidget().update(context, glanceId)
        }
    }

    companion object {
        /**
         * The fully qualified class name serves as the log tag.
         */
        val TAG: String = AppWidgetUpdateWorker::class.java.name
    }

}
