/*
 * A see-through activity opened from the home-screen widget that shows one modal picked by the
 * intent action and then closes. ContentScreen finds the widget's GlanceId from an int extra and
 * loads the widget's JSON config from Glance preferences state. Until that load sets `show`, no
 * sheet is drawn. The calendar and project sheets rewrite the stored config, redraw AppWidget,
 * schedule one-time work through AppWidgetReceiver and finish. The main-screen and task-screen
 * actions send SetConfig to the view model. The view model answers through its effect flow, which
 * can start the main screen or open the create-task sheet with a loaded project.
 */
package com.norrirel.widget.action

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.common.utils.file.convertBitmapFile
import com.norrirel.core.compose.image_coil.getRemoteProjectImage
import com.norrirel.core.compose.modals.calendar.CalendarBottomSheet
import com.norrirel.core.compose.themes.NorrirelAppTheme
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import com.norrirel.features.choose.project.ChooseProjectBottomSheet
import com.norrirel.features.main.task_manager.create_task.screen.CreateTaskBottomSheet
import com.norrirel.widget.R
import com.norrirel.widget.config.model.WidgetDataConfig
import com.norrirel.widget.main.AppWidget
import com.norrirel.widget.models.EntityWidgetModel
import com.norrirel.widget.receiver.AppWidgetReceiver
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.ZoneId
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@AndroidEntryPoint(ComponentActivity::class)
class AppWidgetActionActivity : Hilt_AppWidgetActionActivity() {

    @Inject
    lateinit var getThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a transparent window background, the bottom sheets show over what lies behind the
        // activity and no blank screen is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setContent {
            // The view model is scoped to this activity. Its accentColor and themeStyle flows set
            // the theme, and the same instance is passed down to ContentScreen.
            val viewModel: ActionWidgetViewModel = hiltViewModel()
            NorrirelAppTheme(
                accentColor = viewModel.accentColor.collectAsStateWithLifecycle().value,
                themeStyle = viewModel.themeStyle.collectAsStateWithLifecycle().value
            ){
                ContentScreen(viewModel)
            }
        }
    }

    @Composable
    fun ContentScreen(viewModel: ActionWidgetViewModel) {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // If the widget id extra is missing, -1 is passed to getGlanceIdBy. The id is looked up
        // again on each recomposition, not remembered.
        val glanceId = GlanceAppWidgetManager(context)
            .getGlanceIdBy(intent.extras?.getInt("com.norrirel.widget.widgetId") ?: -1)

        var configWidget by remember {
            mutableStateOf(
                WidgetDataConfig(updateAt = System.currentTimeMillis().toString())
            )
        }
        // timeZone is kept as a State object rather than a delegate, so the calendar callbacks
        // read `.value` when they run, not when they were composed.
        val timeZone = viewModel.timeZone.collectAsStateWithLifecycle()
        val startOfSunday by viewModel.isStartWeekSunday.collectAsStateWithLifecycle()

        // `show` holds back every branch of the `when` below until the stored config is loaded.
        // This stops the sheets from composing with the placeholder config.
        var show by remember {
            mutableStateOf(false)
        }
        var isShowCreateTaskBottomSheet by remember {
            mutableStateOf(false)
        }
        var currentProject by remember {
            mutableStateOf<ProjectItemModel?>(null)
        }

        // The constant key starts this collector once for the whole composition. Recomposition
        // does not restart it, so each effect is handled a single time.
        LaunchedEffect("launch-listen-to-effects") {
            viewModel.effect.onEach {
                when(it) {
                    is ActionWidgetContract.Effect.OpenMainScreen -> {
                        // The main screen class is loaded by name. NEW_TASK together with
                        // CLEAR_TASK starts it in a fresh task and clears any task already running
                        // for it.
                        val intent = Intent(context, Class.forName("com.norrirel.presentation.main.view.MainScreen")).apply {
                            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            putExtras(bundleOf("TASK_ID" to it.taskId, "ID_WORKSPACE" to it.workspaceId))
                        }
                        startActivity(intent)
                    }
                    is ActionWidgetContract.Effect.SuccessProject -> {
                        // The project is stored before the flag is raised, so the create-task
                        // sheet composes with the project already present in its locations list.
                        currentProject = it.project
                        isShowCreateTaskBottomSheet = true
                    }
                }
            }.collect { }
        }

        // This runs once for each glanceId value. The work is started in the remembered scope
        // rather than the effect's own scope, so a change of key does not cancel it.
        LaunchedEffect(glanceId) {
            scope.launch {
                val preference = getAppWidgetState(
                    context,
                    PreferencesGlanceStateDefinition,
                    glanceId
                )
                val config = preference[AppWidgetReceiver.config]?.let {
                    Json.decodeFromString<WidgetDataConfig>(it)
                } ?: WidgetDataConfig(updateAt = System.currentTimeMillis().toString())
                if(config.project.id < 1) {
                    isShowCreateTaskBottomSheet = true
                }else{
                    viewModel.setEvent(ActionWidgetContract.Event.GetProject(config.project.id, config.workspace.id))
                }
                // The config is assigned before `show` is set, so the first pass through the
                // `when` already sees the loaded values.
                configWidget = config
                show = true
            }
        }

        if (show) {
            // Any action not listed here draws nothing and does not call finish.
            when (intent.action) {
                "com.norrirel.widget.calendaerAction" -> {
                    // Recomputed when the date or time zone changes. With no time zone, the device
                    // zone is used here, as for the saved value below.
                    val currentDate = remember(configWidget.date, timeZone.value) {
                        Instant.ofEpochMilli(configWidget.date)
                            .atZone(TimeZone.getTimeZone(timeZone.value ?: TimeZone.getDefault().id).toZoneId())
                    }
                    // The picked LocalDate is saved as the start of that day in the same zone used
                    // to display it. For example, in a zone at UTC+3, local midnight is 21:00 UTC
                    // of the day before, so the stored millis are three hours before that date's
                    // UTC midnight.
                    CalendarBottomSheet(
                        title = stringResource(id = R.string.title_selected_date),
                        localDate = currentDate.toLocalDate(),
                        onApplyListener = { date ->
                            val newDate = date.atStartOfDay(
                                    ZoneId.of(
                                        timeZone.value ?: TimeZone.getDefault().id
                                    )
                                ).toInstant().toEpochMilli()
                            scope.launch {
                                // The config is decoded again inside the update instead of using
                                // configWidget, so only date, recordingDate and updateAt change.
                                // Every other field is kept as currently stored.
                                updateAppWidgetState(
                                    context,
                                    PreferencesGlanceStateDefinition,
                                    glanceId
                                ) { preference ->
                                    val config =
                                        preference[AppWidgetReceiver.config]?.let {
                                            Json.decodeFromString<WidgetDataConfig>(it)
                                        } ?: WidgetDataConfig(updateAt = System.currentTimeMillis().toString())
                                    preference.toMutablePreferences().apply {
                                        // recordingDate and updateAt take the current time, so the
                                        // saved config differs even when the same date is picked
                                        // again.
                                        val newConfig = config.copy(
                                            date = newDate,
                                            recordingDate = System.currentTimeMillis(),
                                            updateAt = System.currentTimeMillis().toString()
                                        )
                                        set(
                                            AppWidgetReceiver.config,
                                            Json.encodeToString<WidgetDataConfig>(
                                                newConfig
                                            )
                                        )
                                    }
                                }
                                // The widget is redrawn and the work scheduled only after
                                // updateAppWidgetState has returned in this coroutine. The
                                // activity finishes last, so the new date is saved before it
                                // closes.
                                AppWidget().update(context, glanceId)
                                AppWidgetReceiver.setOneTimeWork(context)
                                finish()
                            }
                        },
                        onDismissListener = {
                            finish()
                        },
                        sundayFirst = startOfSunday
                    )
                }
                "com.norrirel.widget.createTaskAction" -> {
                    if (isShowCreateTaskBottomSheet){
                        // The task start is the config date in epoch millis divided by 1000, so
                        // 90_000 ms becomes 90. With no project the locations list is empty.
                        // Otherwise it holds one entry, the project keyed by its id.
                        CreateTaskBottomSheet(
                            workspaceId = configWidget.workspace.id,
                            data = CreateTaskUseCase.CreateTaskParamsModel(
                                startDateTime = configWidget.date/1000,
                                locations = listOfNotNull(currentProject?.let { LocationAdvancedItemModel(it.id to it, null, null) })
                            ),
                            onDismiss = {
                                AppWidgetReceiver.setOneTimeWork(context)
                                finish()
                            },
                            isVoice = false
                        )
                    }

                }
                "com.norrirel.widget.projectAction" -> {
                    // The widget's current project id is preselected. Dismissing the sheet closes
                    // the activity without touching the stored config.
                    ChooseProjectBottomSheet(
                        selectedProjectId = configWidget.project.id,
                        workspaceId = configWidget.workspace.id,
                        applyListener = { project ->
                            scope.launch {
                                // The avatar is downloaded and written to a file inside the update
                                // block. The file is named after the project id, and its absolute
                                // path is stored so the widget can read the image locally.
                                updateAppWidgetState(
                                    context,
                                    PreferencesGlanceStateDefinition,
                                    glanceId
                                ) { preference ->
                                    val config =
                                        preference[AppWidgetReceiver.config]?.let {
                                            Json.decodeFromString<WidgetDataConfig>(it)
                                        } ?: WidgetDataConfig(updateAt = System.currentTimeMillis().toString())

                                    // Download the project avatar and store it as a local file for the widget
                                    val avatar = project?.let { item ->
                                        item.avatar?.images?.medium?.let { url ->
                                            context.getRemoteProjectImage(
                                                url = url,
                                            )?.let {
                                                context.convertBitmapFile(
                                                    bitmap = it,
                                                    name = item.id.toString()
                                                )
                                            }
                                        }
                                    }

                                    preference.toMutablePreferences().apply {
                                        val projectId = project?.id ?: 0L
                                        config.project = EntityWidgetModel(
                                            id = project?.id ?: -1L,
                                            title = project?.name ?: "",
                                            color = project?.color ?: "",
                                            path = avatar?.absolutePath ?: "",
                                            logo = project?.avatar?.images?.medium ?: "",
                                        )
                                        // A chosen project limits the widget's project filter to
                                        // exactly that one id, replacing any earlier list.
                                        config.filter = config.filter.copy(
                                            filterProjects = if (projectId > 0) listOf(
                                                projectId
                                            ) else emptyList()
                                        )
                                        set(
                                            AppWidgetReceiver.config,
                                            Json.encodeToString<WidgetDataConfig>(config)
                                        )
                                    }
                                }
                                // As in the calendar branch, the redraw, the scheduling and finish
                                // come after the preferences write has completed.
                                AppWidget().update(context, glanceId)
                                AppWidgetReceiver.setOneTimeWork(context)
                                finish()
                            }
                        },
                        dismissListener = {
                            finish()
                        },
                    )
                }
                "com.norrirel.widget.mainScreen" -> {
                    // The constant key sends SetConfig once when this branch first composes. It
                    // carries the loaded date, project id and workspace id.
                    LaunchedEffect("main-screen-set-config") {
                        viewModel.setEvent(ActionWidgetContract.Event.SetConfig(
                            configWidget.date,
                            configWidget.project.id,
                            configWidget.workspace.id,
                        ))
                    }
                }
                "com.norrirel.widget.taskScreen" -> {
                    // If the extra is missing, -1 is read and sent as the task id. The other
                    // SetConfig values match the main-screen branch.
                    val taskId = intent.getLongExtra("TASK_ID", -1)
                    LaunchedEffect("task-screen-set-config") {
                        viewModel.setEvent(ActionWidgetContract.Event.SetConfig(
                            configWidget.date,
                            configWidget.project.id,
                            configWidget.workspace.id,
                            taskId
                        ))
                    }
                }
            }
        }
    }
}
