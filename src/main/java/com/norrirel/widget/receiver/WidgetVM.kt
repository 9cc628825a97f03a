/*
 * Supplies data for a home-screen task widget. Settings flows are exposed as StateFlows, and the
 * calendar-day task list is combined with the time zone setting, given assignee and project
 * bitmaps, and mapped to TaskWidgetModel items with date-range text. Each StateFlow runs on its
 * own IO scope while it has collectors, stops 5 seconds after the last one leaves, and serves its
 * initial value until the first emission. updateCompleted sends a completion change only after the
 * connection check passes, then schedules one-time widget work for each emission of the update.
 */
package com.norrirel.widget.receiver

import android.content.Context
import android.graphics.Bitmap

import com.norrirel.core.compose.image_coil.getRemoteExecutorImage
import com.norrirel.core.compose.image_coil.getRemoteProjectImage
import com.norrirel.core.compose.ui.taskManager.task.formatTextDateCalendar
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.usecase.base.account.GeWidgetTasksByCalendarDayUseCase
import com.norrirel.domain.usecase.base.account.GetFlowIsRegisteredUseCase
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetIs24HoursSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.IsConnectionInternetUseCase
import com.norrirel.widget.R
import com.norrirel.widget.model.TaskWidgetModel
import com.norrirel.widget.models.EntityTaskWidgetModel
import com.norrirel.widget.models.MemberWidgetModel

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.Instant
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt injects the application context, which is used both for string resources and for loading
 * remote images.
 */
class WidgetVM @Inject constructor(
    @ApplicationContext private val context: Context,
    private val updateTaskUseCase: UpdateTaskUseCase,
    private val isConnectionInternetUseCase: IsConnectionInternetUseCase,
    private val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
    private val getFlowThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase,
    private val getFlowAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase,
    private val getFlowIsRegisteredUseCase: GetFlowIsRegisteredUseCase,
    private val geWidgetTasksByCalendarDayUseCase: GeWidgetTasksByCalendarDayUseCase,
    private val getIs24HoursSettingsUseCase: GetIs24HoursSettingsUseCase,
    private val getIsDaysComeFirstSettingsUseCase: GetIsDaysComeFirstSettingsUseCase
) {

    /**
     * Until the stored zone arrives, collectors see the device's default zone id, so early date
     * text uses the device zone.
     */
    val timeZone = getFlowStorageTimeZoneSettingsUseCase.execute().stateIn(
        CoroutineScope(Dispatchers.IO),
        SharingStarted.WhileSubscribed(5000),
        initialValue = TimeZone.getDefault().id
    )

    /**
     * Starts as false, so the widget treats the user as unregistered until the flow emits.
     */
    val isRegistered = getFlowIsRegisteredUseCase.execute().stateIn(
        CoroutineScope(Dispatchers.IO),
        SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    val themeStyle = getFlowThemeStyleSettingsUseCase.execute().stateIn(
        CoroutineScope(Dispatchers.IO),
        SharingStarted.WhileSubscribed(5000),
        initialValue = "default"
    )

    val accentColor = getFlowAccentColorSettingsUseCase.execute().stateIn(
        CoroutineScope(Dispatchers.IO),
        SharingStarted.WhileSubscribed(5000),
        initialValue = 1
    )

    /**
     * Each new time zone or task list emission reruns the whole mapping below, including the image
     * loads, on a pair of zone id and tasks.
     */
    val fetchTasks = timeZone.combine(
        geWidgetTasksByCalendarDayUseCase.execute()
    ) { timeZone, tasks ->
        return@combine timeZone to tasks
    }.map { data ->

        val is24h = getIs24HoursSettingsUseCase.execute()
        // Both format settings are read once per emission and shared by every task in it.
        val isDaysComeFirst = getIsDaysComeFirstSettingsUseCase.execute()

        // Keyed by assignee id, so a person on several tasks is loaded once per emission; three
        // tasks sharing one assignee cause one getRemoteExecutorImage call.
        val members = mutableMapOf<String, MemberWidgetModel>()

        data.second.forEach { task ->
            task.assignees?.forEach { assignee ->
                if(members[assignee.id] == null) {
                    // A missing logo becomes an empty URL, and the display name falls back from
                    // name to email to an empty string.
                    val photo = assignee.logo ?: ""
                    val bitmap: Bitmap? = context.getRemoteExecutorImage(url = photo)
                    members[assignee.id] = MemberWidgetModel(assignee.id, assignee.name ?: assignee.email ?: "",bitmap)
                }

            }
        }

        // Keyed by project id; the first location that names a project decides its entry.
        val projects = mutableMapOf<Long, EntityTaskWidgetModel>()

        data.second.forEach { task ->
            task.locations?.forEach { location ->
                val project = location.project
                if(project != null && projects[project.first] == null) {
                    // No colour and no image are set for the placeholder entry.
                    if(project.second == null) {
                        // The project exists but its details are not visible to the user
                        projects[project.first] = EntityTaskWidgetModel(
                            id = project.first,
                            title = context.getString(R.string.text_project_hidden),
                            null,
                            bitmap = null
                        )
                    } else {
                        // The project image is requested only when a medium image URL exists;
                        // otherwise bitmap stays null.
                        projects[project.first] = EntityTaskWidgetModel(
                            id = project.first,
                            title = project.second!!.name ?: "",
                            color = project.second!!.avatar?.color?.backgroundHex,
                            bitmap = if(project.second!!.avatar?.images?.medium != null) context.getRemoteProjectImage(project.second!!.avatar?.images?.medium ?: "") else null
                        )
                    }
                }
            }
        }

        // Second pass over the same tasks: assignees and projects are looked up in the maps, and
        // mapNotNull drops lookups that find nothing, such as a location without a project.
        data.second.map { task ->
            val taskExecutors = task.assignees?.mapNotNull { assignee ->
                members[assignee.id]
            } ?: emptyList()

            // An empty list results when the task has no locations.
            val taskProjects = task.locations?.mapNotNull { location -> projects[location.project?.first] } ?: emptyList()

            val startDateCalendarYear = task.startDateTime?.let {
                // The stored value is multiplied by 1000 before ofEpochMilli, so it is read as
                // seconds, then turned into a calendar date in the chosen zone.
                Instant.ofEpochMilli(it.times(1000))
                    .atZone(TimeZone.getTimeZone(data.first).toZoneId())
                    .toLocalDate()
            }
            val dueDateCalendarYear = task.dueDateTime?.let {
                Instant.ofEpochMilli(it.times(1000))
                    .atZone(TimeZone.getTimeZone(data.first).toZoneId())
                    .toLocalDate()
            }

            // The year is shown on both ends only when both dates exist and fall in different
            // years; a task starting in one year and due in the next gets the year twice, while a
            // same-year or one-sided task gets none.
            val isStartDateCalendarYear = startDateCalendarYear != null && dueDateCalendarYear != null &&
                startDateCalendarYear.year != dueDateCalendarYear.year

            // A task without a start time contributes an empty string here.
            val beginningDateText = task.startDateTime?.let {
                formatTextDateCalendar(
                    showDate = true,
                    it,
                    task.startHasTime ?: false,
                    isDaysComeFirst = isDaysComeFirst, is24Hours = is24h, timeZone = data.first ?: TimeZone.getDefault().id, isShowYear = isStartDateCalendarYear
                )
            } ?: ""

            // The " - " separator is added only when a start exists, so a due-only task shows the
            // due text alone.
            val endingDateText = task.dueDateTime?.let {
                (if (task.startDateTime == null) "" else " - ") + formatTextDateCalendar(
                    showDate = true,
                    it,
                    task.dueHasTime ?: false,
                    isDaysComeFirst = isDaysComeFirst, is24Hours = is24h, timeZone = data.first ?: TimeZone.getDefault().id, isShowYear = isStartDateCalendarYear
                )
            } ?: ""

            // textDate joins both parts, giving "start - due", just "start", just "due", or an
            // empty string.
            TaskWidgetModel.fromTaskShortList(
                item = task,
                projects = taskProjects,
                assignees = taskExecutors,
                textDate = "$beginningDateText$endingDateText"
            )
        }

    }.stateIn<List<TaskWidgetModel>>(
        CoroutineScope(Dispatchers.IO),
        SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    /**
     * Does nothing when the connection check fails, so offline toggles are not sent.
     */
    suspend fun updateCompleted(taskId: Long, workspaceId: Long, completed: Boolean) {
        if (isConnectionInternetUseCase.execute()) {
            // Errors from the update flow are caught, so a failure neither throws nor schedules
            // widget work.
            updateTaskUseCase.invoke(
                parameters = UpdateTaskUseCase.Params.create(
                    taskId,
                    type = TaskManagerOperationMapper.TypeUpdateItemEnum.Completed,
                    task = TaskSaveParamsModel(
                        id = taskId,
                        workspaceId = workspaceId,
                        completed = completed
                    )
                )
            ).catch {
                // Update errors are ignored
            }.collect {
                // Runs for each value the update flow emits, scheduling a one-time job through
                // AppWidgetReceiver after a successful update.
                AppWidgetReceiver.setOneTimeWork(context)
            }
        }
    }
}
