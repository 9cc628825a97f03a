/*
 * Settings screen for a Glance app widget, with the suspend helper that saves its choices. The
 * screen loads the widget's stored config into local Compose states once the widget's registration
 * status is known. It then shows a live preview beside editors that write straight into those
 * states. The apply action passes the current values to onApply. onApply merges them into the
 * config, redraws the widget and schedules one-time work, and only then does the screen open the
 * filter manager. For a widget that reports itself unregistered, the current selections are stored
 * at once and no UI is drawn.
 */
package com.norrirel.widget.config.main

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.compose.themes.heightTopAppBar
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.features.choose.workspace.model.ChooseWorkspaceShortDataModel
import com.norrirel.widget.config.main.content.WidgetSettingsContent
import com.norrirel.widget.config.main.content.WidgetSettingsContract
import com.norrirel.widget.config.main.content.WidgetSettingsViewModel
import com.norrirel.widget.config.main.preview.WidgetPreviewContent
import com.norrirel.widget.config.model.WidgetDataConfig
import com.norrirel.widget.config.model.WidgetThemeEnum
import com.norrirel.widget.main.AppWidget
import com.norrirel.widget.models.EntityWidgetModel
import com.norrirel.widget.receiver.AppWidgetReceiver
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString

/**
 * The composable holds every selection in its own remembered state and hands the raw state holders
 * to WidgetSettingsContent, so user edits change the same values that the preview and onApply
 * read.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppWidgetSettingsScreen(
    rootNavController: NavController,
    viewModel: WidgetSettingsViewModel
) {
    // Until the view model emits, the device's default zone id is used. The zone is used for the
    // fallback date and for the preview.
    val timezone by viewModel.timeZone.collectAsStateWithLifecycle(
        TimeZone.getDefault().id
    )
    // A null initial value means the status is still unknown: the store branch and the Scaffold
    // below both stay inactive until a Boolean arrives.
    val isRegistered by viewModel.isRegistered.collectAsStateWithLifecycle(null)
    val themeStyle by viewModel.themeStyle.collectAsStateWithLifecycle("default")
    val context = LocalContext.current
    val appWidgetId by viewModel.appWidgetId.collectAsStateWithLifecycle()
    // glanceId stays null while no app widget id is known, and it is looked up again on each
    // recomposition.
    val glanceId = appWidgetId?.let {
        GlanceAppWidgetManager(context).getGlanceIdBy(it)
    }
    val scope = rememberCoroutineScope()
    // 0 marks "not loaded yet"; the effect below replaces it with the stored date or the current
    // time.
    var selectedDate by remember { mutableStateOf(0L) }
    // The MutableState objects are kept apart from their delegated vars because the settings
    // content receives the holders and writes them, while this function reads the values.
    val selectedWorkspaceState = remember {
        mutableStateOf(ChooseWorkspaceShortDataModel())
    }
    var selectedWorkspace by selectedWorkspaceState
    val selectedProjectState = remember { mutableStateOf(EntityWidgetModel()) }
    var selectedProject by selectedProjectState
    val selectedFontSizeState = remember { mutableStateOf(0) }
    var selectedFontSize by selectedFontSizeState
    val transparencyState = remember { mutableStateOf(100) }
    var transparency by transparencyState
    val selectedWidgetThemeState = remember { mutableStateOf(WidgetThemeEnum.asInApp) }
    var selectedWidgetTheme by selectedWidgetThemeState
    val sortingState = remember { mutableStateOf(SortingTaskEnum.default) }
    var sorting by sortingState
    // The filter count is only shown to the settings content, so a plain delegated var is enough.
    var countActiveFilter by remember { mutableStateOf(0) }
    val isShowCompletedState = remember { mutableStateOf(false) }
    var isShowCompleted by isShowCompletedState

    // A constant key starts this collector once per composition, so it is not restarted when other
    // values change. Each effect is handed the workspace state holder, which lets it change the
    // selection.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            workspaceEffect(effect, selectedWorkspaceState)
        }.collect()
    }

    // Keyed on isRegistered, so it runs on the first composition and again each time the status
    // changes, for example null to false. glanceId is the value captured when the effect starts.
    LaunchedEffect(isRegistered) {
        // Only an explicit false stores anything; null skips this step. The launch uses the
        // screen's coroutine scope, so the write is not cancelled if this effect restarts.
        if (isRegistered != null && isRegistered == false) {
            // An unregistered widget gets the current selection stored right away
            scope.launch {
                context.onApply(
                    glanceId = glanceId,
                    isRegistered = false,
                    date = selectedDate,
                    workspace = selectedWorkspace,
                    project = selectedProject,
                    textSizeIndex = selectedFontSize,
                    widgetTheme = selectedWidgetTheme.name,
                    transparency = transparency,
                    isShowCompleted = isShowCompleted,
                    sorting = sorting
                )
            }
        }
        // Loading needs a resolved GlanceId; without one the local states keep their initial
        // values.
        if (glanceId != null) {
            getAppWidgetState(
                context = context,
                definition = PreferencesGlanceStateDefinition,
                glanceId = glanceId!!
            ).also { preferences ->
                val widgetDataConfig = preferences[AppWidgetReceiver.config]?.let {
                    Json.decodeFromString<WidgetDataConfig>(it)
                } ?: WidgetDataConfig(
                    updateAt = System.currentTimeMillis().toString()
                )
                // Any stored date below 1 counts as unset and becomes the current instant. For
                // example, 0 is replaced, while a positive value is kept as is. The zone passed to
                // Calendar does not change the millisecond value it returns.
                selectedDate = if (widgetDataConfig.date < 1L) {
                    val instance = Calendar.getInstance(
                        TimeZone.getTimeZone(timezone)
                    )
                    instance.timeInMillis
                } else {
                    widgetDataConfig.date
                }
                // A workspace id below 1 means none is stored. The view model is asked for the
                // default workspace, and selectedWorkspace keeps its empty value here.
                if (widgetDataConfig.workspace.id < 1L) {
                    viewModel.setEvent(
                        event = WidgetSettingsContract.Event.GetDefaultWorkspaceId
                    )
                } else {
                    // The stored entity's title becomes the chooser model's name; onApply maps it
                    // back the other way.
                    selectedWorkspace = ChooseWorkspaceShortDataModel(
                        id = widgetDataConfig.workspace.id,
                        name = widgetDataConfig.workspace.title,
                        color = widgetDataConfig.workspace.color,
                        logo = widgetDataConfig.workspace.logo
                    )
                }
                selectedProject = widgetDataConfig.project
                selectedFontSize = widgetDataConfig.textSizeIndex
                // The theme is stored as its enum name (onApply writes WidgetThemeEnum.name) and
                // turned back into the enum here.
                selectedWidgetTheme = WidgetThemeEnum.mapToTheme(
                    widgetDataConfig.widgetTheme
                )
                transparency = widgetDataConfig.transparency
                isShowCompleted = widgetDataConfig.isShowCompleted
                // An unknown or missing sorting name falls back to the default order instead of
                // failing.
                sorting = SortingTaskEnum.mapToSorting(widgetDataConfig.sorting) ?: SortingTaskEnum.default
                // Count the filters that are enabled in the stored widget configuration
                with(widgetDataConfig.filter) {
                    // A filter counts only when its key is in filterFields. List filters add their
                    // entry count, and the single-value filters add at most 1. For example, two
                    // executors, three tags and overdue set to something other than "all" give 2 +
                    // 3 + 1 = 6.
                    countActiveFilter = if (filterFields.contains("executors")) {
                        this.filterExecutors.size
                    } else {
                        0
                    }
                    countActiveFilter += if (filterFields.contains("authors")) {
                        this.filterAuthors.size
                    } else {
                        0
                    }
                    countActiveFilter += if (filterFields.contains("projects")) {
                        this.filterProjects.size
                    } else {
                        0
                    }
                    countActiveFilter += if (filterFields.contains("tags")) {
                        this.tags.size
                    } else {
                        0
                    }
                    countActiveFilter += if (filterFields.contains("priorities")) {
                        this.priorities.size
                    } else {
                        0
                    }
                    countActiveFilter += if (filterFields.contains("types_of_tasks")) {
                        this.types.size
                    } else {
                        0
                    }
                    countActiveFilter += if (filterFields.contains("overdue")) {
                        // For overdue and statuses, "all" means no restriction, so only another
                        // value adds one to the count.
                        if (this.overdue != "all") {
                            1
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                    countActiveFilter += if (filterFields.contains("statuses")) {
                        if (this.statuses != "all") {
                            1
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                }
            }
        }
    }

    // Nothing is drawn while registration is null or false; the screen only appears for a
    // registered widget.
    if (isRegistered == true) {
        Scaffold(
            modifier = Modifier
                .imePadding()
                .navigationBarsPadding()
                .systemBarsPadding(),
            topBar = {
                TopAppBar(
                    title = { topBarTitle(context) },
                    modifier = Modifier
                        .height(heightTopAppBar()),
                    navigationIcon = {
                        topBarNavigation(
                            context,
                            scope,
                            isRegistered,
                            glanceId,
                            appWidgetId,
                            selectedDate,
                            selectedWorkspace,
                            selectedProject,
                            selectedFontSize,
                            transparency,
                            selectedWidgetTheme,
                            isShowCompleted,
                            sorting
                        )
                    },
                    actions = {},
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.surfaceBright
                    )
                )
            },
            content = {
                Column(
                    modifier = Modifier
                        .padding(it)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The preview reads the local states directly, so every edit shows up in it on
                    // the next recomposition without saving first.
                    WidgetPreviewContent(
                        context = context,
                        selectedProject = selectedProject,
                        widgetSize = selectedFontSize,
                        timeMillis = selectedDate,
                        timeZone = timezone,
                        themeApp = themeStyle,
                        widgetTheme = selectedWidgetTheme,
                        alpha = transparency
                    )
                    // The state holders are passed so the content can change them in place.
                    // filtersCount is a plain value because the count is only updated when the
                    // stored config is loaded. The trailing lambda is the action that saves and
                    // opens the filters.
                    WidgetSettingsContent(
                        selectedWorkspace = selectedWorkspaceState,
                        selectedProject = selectedProjectState,
                        selectedFontSize = selectedFontSizeState,
                        sorting = sortingState,
                        selectedWidgetTheme = selectedWidgetThemeState,
                        filtersCount = countActiveFilter,
                        isShowCompleted = isShowCompletedState,
                        transparency = transparencyState
                    ) {
                        // onApply suspends until storage and scheduling finish, so the filter
                        // manager opens only after the widget state has been written.
                        scope.launch {
                            context.onApply(
                                glanceId = glanceId,
                                isRegistered = isRegistered == true,
                                date = selectedDate,
                                workspace = selectedWorkspace,
                                project = selectedProject,
                                textSizeIndex = selectedFontSize,
                                widgetTheme = selectedWidgetTheme.name,
                                transparency = transparency,
                                isShowCompleted = isShowCompleted,
                                sorting = sorting
                            )
                            // The widget id is put into the route so that the filter manager opens
                            // the same widget whose state was just written.
                            rootNavController.navigate("widget_filter_manager_screen_route/$appWidgetId")
                        }
                    }
                }
            }
        )
    }
}

/**
 * This merges the screen's selections into the JSON config stored in the widget's Glance
 * preferences, redraws the widget, and schedules one-time work through the receiver. Fields it
 * does not receive are kept from the stored config. Because it suspends until the steps finish,
 * callers can act on the stored result afterwards.
 */
internal suspend fun Context.onApply(
    glanceId: GlanceId?,
    isRegistered: Boolean,
    date: Long,
    workspace: ChooseWorkspaceShortDataModel,
    project: EntityWidgetModel,
    textSizeIndex: Int,
    widgetTheme: String,
    transparency: Int,
    isShowCompleted: Boolean,
    sorting: SortingTaskEnum
) {
    // Without a GlanceId nothing is written or redrawn, and only the one-time work is scheduled.
    if (glanceId != null) {
        updateAppWidgetState(
            context = this,
            definition = PreferencesGlanceStateDefinition,
            glanceId = glanceId
        ) { preferences ->
            val mutablePreferences = preferences.toMutablePreferences()
            // The existing config is decoded first so that copy() keeps every field this function
            // does not set, such as the other filter lists. A missing key starts from a default
            // config.
            val widgetDataConfig =
                preferences[AppWidgetReceiver.config]?.let {
                    Json.decodeFromString<WidgetDataConfig>(it)
                } ?: WidgetDataConfig(
                    updateAt = System.currentTimeMillis().toString()
                )
            // The chooser model is turned into the entity shape the config stores, with name
            // mapped to title.
            val entityWorkspace = EntityWidgetModel(
                id = workspace.id,
                title = workspace.name,
                color = workspace.color,
                logo = workspace.logo
            )
            // The whole config is serialized back under the same key. registered takes the
            // caller's flag, and recordingDate and updateAt are both stamped with the current
            // time.
            mutablePreferences[AppWidgetReceiver.config] = Json.encodeToString(
                widgetDataConfig.copy(
                    registered = isRegistered,
                    date = date,
                    workspace = entityWorkspace,
                    project = project,
                    textSizeIndex = textSizeIndex,
                    transparency = transparency,
                    isShowCompleted = isShowCompleted,
                    sorting = sorting.name,
                    widgetTheme = widgetTheme,
                    filter = widgetDataConfig.filter.copy(
                        filterProjects = when {
                            // The project filter is rebuilt from the chosen project: id 5 gives a
                            // list containing only 5, while id 0 or below gives an empty list. The
                            // other filter fields stay as stored.
                            project.id > 0L -> listOf(project.id)
                            else -> listOf()
                        }
                    ),
                    recordingDate = System.currentTimeMillis(),
                    updateAt = System.currentTimeMillis().toString()
                )
            )
            // The lambda's return value is what updateAppWidgetState saves as the widget's new
            // preferences.
            mutablePreferences
        }
        // The redraw runs only after the state write has finished, so the widget renders the
        // config just saved.
        AppWidget().update(this, glanceId)
        // The one-time work is scheduled after the redraw, and it is scheduled on both branches,
        // so even a call without a GlanceId triggers it.
        AppWidgetReceiver.setOneTimeWork(this)
    } else {
        AppWidgetReceiver.setOneTimeWork(this)
    }
}
