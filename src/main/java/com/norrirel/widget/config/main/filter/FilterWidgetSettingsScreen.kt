/*
 * Lets the user set the task filter of one home-screen widget and saves it into that widget's
 * Glance preferences. FilterWidgetSettingsScreen reads the stored JSON config once and turns it
 * into an Init event for FilterWidgetSettingsViewModel. It then renders the view model's flows
 * through TopSection, CenterSection, BottomSection and a field-editing bottom sheet. Every user
 * action goes back to the view model as a FilterWidgetSettingsContract event, so the view model
 * holds all filter state. Going back calls onApplyListener, which writes the filter into the
 * widget state and refreshes the widget, and only after that pops the screen.
 */
package com.norrirel.widget.config.main.filter

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.common.utils.file.convertBitmapFile
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.empty.base.EmptyListContent
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.image_coil.getRemoteProjectImage
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.core.compose.utils.topBorder
import com.norrirel.domain.models.taskManager.filter.BaseFilterTaskModel
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringProjectModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.features.main.task_manager.filter.components.showBottomSheetChooseMultiValues
import com.norrirel.features.main.task_manager.filter.screens.edit.FilterAppendFieldsBottomSheetDialog
import com.norrirel.widget.R
import com.norrirel.widget.config.model.WidgetDataConfig
import com.norrirel.widget.main.AppWidget
import com.norrirel.widget.models.EntityWidgetModel
import com.norrirel.widget.models.FilterWidgetDataModel
import com.norrirel.widget.receiver.AppWidgetReceiver
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Screen-level composable that links the view model to the widget's Glance state. It loads the
 * saved config in on entry and writes the edited filter out on back. The saved values are strings
 * made from enum names and are turned back into enums on load.
 */
@Composable
fun FilterWidgetSettingsScreen(
    rootNavController: NavController,
    viewModel: FilterWidgetSettingsViewModel
) {
    val context = LocalContext.current
    val appWidgetId by viewModel.appWidgetId.collectAsStateWithLifecycle()
    // Resolves the Glance id only once the view model has emitted an app widget id; while
    // appWidgetId is null, glanceId stays null too.
    val glanceId = appWidgetId?.let { GlanceAppWidgetManager(context).getGlanceIdBy(it) }


    // The scope is tied to this composition and runs the save on back, since onApplyListener
    // suspends and cannot run inside a click callback directly.
    val coroutineScope = rememberCoroutineScope()
    // The Unit key makes this effect run once when the screen enters composition, using the
    // glanceId seen at that moment. Later changes to glanceId do not restart it.
    LaunchedEffect(Unit) {

        // Without a Glance id there is no stored state to read, so no Init event is sent from
        // here.
        if (glanceId == null) return@LaunchedEffect
        val currentState = getAppWidgetState(
            context,
            PreferencesGlanceStateDefinition,
            glanceId
        )

        // The config is kept as one JSON string under AppWidgetReceiver.config. When nothing is
        // stored yet, a fresh WidgetDataConfig stamped with the current time in milliseconds is
        // used instead.
        val config: WidgetDataConfig = currentState[AppWidgetReceiver.config]?.let {
            Json.decodeFromString<WidgetDataConfig>(it)
        } ?: WidgetDataConfig(updateAt = System.currentTimeMillis().toString())

        // Seeds the view model with the saved workspace, project and filter, so the screen opens
        // on what the widget already uses.
        viewModel.setEvent(
            FilterWidgetSettingsContract.Event.Init(
                workspaceId = config.workspace.id,
                projectId = config.project.id,
                filterFields = config.filter.filterFields.mapNotNull {
                    // mapNotNull drops any stored field name that mapToTypeFilter cannot map to a
                    // null result. For example, ["executors", "unknown"] yields only the executors
                    // field. Overdue and status fall back to all in the same way, while types use
                    // plain map.
                    FieldFilterTaskEnum.mapToTypeFilter(
                        it
                    )
                },
                filterExecutors = config.filter.filterExecutors,
                filterAuthors = config.filter.filterAuthors,
                filterProjects = config.filter.filterProjects,
                overdue = OverdueFilterTaskEnum.mapToOverdue(config.filter.overdue)
                    ?: OverdueFilterTaskEnum.all,
                statuses = StatusFilterTaskEnum.mapToStatus(config.filter.statuses)
                    ?: StatusFilterTaskEnum.all,
                priorities = config.filter.priorities,
                types = config.filter.types.map { TypeTaskEnum.mapToType(it) },
                tags = config.filter.tags,
            )
        )
    }
    // Shared with TopSection, which shows its bottom border as soon as the list can scroll
    // backward, meaning it is no longer at the top.
    val listState = rememberLazyListState()

    // Controls whether FilterAppendFieldsBottomSheetDialog is shown. The empty-state button and
    // the bottom bar both set it to true; only the dialog's dismiss callback sets it back to
    // false.
    var isShowFilterEditBottomSheetDialog by remember { mutableStateOf(false) }


    // This flow drives the whole layout. When it is empty, the empty state shows and the clear-all
    // and edit-filters controls are hidden.
    val filterFieldsFilteringTask by viewModel.filterFieldsFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )
    val executorsFilteringTask by viewModel.executorsFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )
    val authorsFilteringTask by viewModel.authorsFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )
    val projectsFilteringTask by viewModel.projectsFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )
    // Overdue and status are single values, not lists, so they start at all until the view model
    // emits.
    val overdueFilteringTask by viewModel.overdueFilteringTask.collectAsStateWithLifecycle(
        OverdueFilterTaskEnum.all
    )
    val statusesFilteringTask by viewModel.statusesFilteringTask.collectAsStateWithLifecycle(
        StatusFilterTaskEnum.all
    )
    val prioritiesFilteringTask by viewModel.prioritiesFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )
    val typesFilteringTask by viewModel.typesOfTaskFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )
    val tagsFilteringTask by viewModel.tagsFilteringTask.collectAsStateWithLifecycle(emptyList())
    // Kept at screen level rather than inside CenterSection because onApplyListener also needs it
    // to decide which single project to store.
    val fetchProjectsFilteringTask by viewModel.fetchProjectsFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )

    // The paddings keep the top and bottom bars clear of the system bars and the keyboard.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding(),
        topBar = {
            TopSection(
                isShowBorder = listState.canScrollBackward,
                visible = filterFieldsFilteringTask.isNotEmpty(),
                onClearAllListener = {
                    filterFieldsFilteringTask.forEach { field ->
                        viewModel.setEvent(
                            FilterWidgetSettingsContract.Event.ClearFieldFilteringTask(field)
                        )
                    }
                },
                onBackListener = {
                    // Saves the chosen filter into the widget state before leaving the screen
                    coroutineScope.launch {
                        // Builds FilterWidgetDataModel from the current flow values. Enums are
                        // stored by name, so the Init mapping above can read them back on the next
                        // visit.
                        context.onApplyListener(
                            glanceId,
                            fetchProjectsFilteringTask,
                            FilterWidgetDataModel(
                                filterFields = filterFieldsFilteringTask.map { it.name },
                                filterExecutors = executorsFilteringTask,
                                filterAuthors = authorsFilteringTask,
                                filterProjects = projectsFilteringTask,
                                overdue = overdueFilteringTask.name,
                                statuses = statusesFilteringTask.name,
                                priorities = prioritiesFilteringTask,
                                types = typesFilteringTask.map { it.name },
                                tags = tagsFilteringTask,
                            )
                        )
                        // This runs only after onApplyListener has returned, so the widget state
                        // is written before the screen is popped.
                        rootNavController.popBackStack()
                    }
                },
            )
        },

        bottomBar = {
            BottomSection(
                visible = filterFieldsFilteringTask.isNotEmpty(),
                enabled = true,
                onApplyListener = {
                    isShowFilterEditBottomSheetDialog = true
                }
            )
        }
    ) {
        // The list is never null here, since it is collected with emptyList() as its initial
        // value. Only the empty case matters.
        if (filterFieldsFilteringTask.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it), contentAlignment = Alignment.Center
            ) {
                // Shown when no filter fields are chosen yet. Its button opens the same field
                // sheet as the bottom bar.
                EmptyListContent(
                    title = stringResource(R.string.title_add_the_necessary_filters),
                    description = stringResource(R.string.description_add_the_necessary_filters),
                    textBtn = stringResource(R.string.title_add),
                    onClick = {
                        isShowFilterEditBottomSheetDialog = true
                    }
                )
            }
        } else {
            // Picking a value sends SelectingFilteringTask, and clearing a field sends
            // ClearFieldFilteringTask. The view model handles both and emits new lists, which
            // recompose this section.
            CenterSection(
                lazyListState = listState,
                filterFields = filterFieldsFilteringTask,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                viewModel,
                fetchProjectsFilteringTask,
                onSelectClickListener = {
                    viewModel.setEvent(
                        FilterWidgetSettingsContract.Event.SelectingFilteringTask(
                            it
                        )
                    )
                },
                onClearListener = {
                    viewModel.setEvent(
                        FilterWidgetSettingsContract.Event.ClearFieldFilteringTask(it)
                    )
                }
            )
        }
    }

    // The sheet starts from the currently chosen fields. Each change is sent as
    // ChangeFieldsFilteringTask together with the sheet's hidden flag.
    if (isShowFilterEditBottomSheetDialog) {
        FilterAppendFieldsBottomSheetDialog(
            selectedItems = filterFieldsFilteringTask,
            hideExecutors = false,
            applyListener = { field, hidden ->
                viewModel.setEvent(
                    FilterWidgetSettingsContract.Event.ChangeFieldsFilteringTask(
                        field,
                        hidden,
                    )
                )
            }
        ) {
            // The dismiss callback is the only place the sheet flag is reset.
            isShowFilterEditBottomSheetDialog = false
        }
    }
}

/**
 * Writes the filter and, when exactly one project is chosen, that project (with its cached logo)
 * into the widget config, then refreshes the widget and schedules its one-time work.
 */
suspend fun Context.onApplyListener(
    glanceId: GlanceId?,
    fetchProjects: List<TaskFilteringProjectModel>,
    filter: FilterWidgetDataModel
) {
    // With no widget to write to, nothing is saved, but the one-time work is still scheduled.
    if (glanceId == null) {
        AppWidgetReceiver.setOneTimeWork(this)
        return
    }
    // The state update reads the current preferences, replaces only the config entry and returns
    // the changed copy, leaving every other key as it was.
    updateAppWidgetState(
        this,
        PreferencesGlanceStateDefinition,
        glanceId
    ) { glancePref ->
        val updatePref = glancePref.toMutablePreferences()
        // Same fallback as on load: a missing config becomes a fresh WidgetDataConfig stamped with
        // the current time.
        val item = glancePref[AppWidgetReceiver.config].let {
            if (it == null) {
                WidgetDataConfig(updateAt = System.currentTimeMillis().toString())
            } else {
                Json.decodeFromString<WidgetDataConfig>(it)
            }
        }

        // copy keeps every stored field except project and filter. Workspace and updateAt stay as
        // they were read.
        val config = item.copy(
            project = if (fetchProjects.count { it.isSelected } != 1) {
                // A project is stored only when exactly one is selected. With zero or two
                // selected, for example, count is not 1 and the project is reset to a default
                // EntityWidgetModel.
                EntityWidgetModel()
            } else {
                // first() cannot throw here because exactly one project is selected.
                val projectData = fetchProjects.first { it.isSelected }
                // The logo can be null. In that case no image is fetched and the stored path ends
                // up empty.
                val projectLogo = projectData.logo

                val imageProjectBitmap: Bitmap? = if (projectLogo != null) {
                    // Fetches the project logo as a Bitmap so the widget can later show it from a
                    // local file.
                    getRemoteProjectImage(projectLogo)
                } else {
                    null
                }

                val imageBitmap =
                    imageProjectBitmap?.let {
                        // Writes the bitmap to a file named after the project id, so each project
                        // keeps its own image file.
                        convertBitmapFile(
                            it,
                            "${projectData.id}"
                        )
                    }

                // Falls back to an empty path when there is no logo or no bitmap came back.
                val projectFile = imageBitmap?.absolutePath ?: ""

                EntityWidgetModel(
                    id = projectData.id,
                    title = projectData.name,
                    color = projectData.color,
                    path = projectFile,
                    logo = projectLogo,
                )

            },
            filter = filter,
        )

        // The whole config is written back as one JSON string under the same key that the screen
        // reads on entry.
        updatePref[AppWidgetReceiver.config] = Json.encodeToString(config)
        updatePref
    }

    // The refresh must come after updateAppWidgetState has finished, so the widget renders the new
    // config.
    AppWidget().update(this, glanceId)
    AppWidgetReceiver.setOneTimeWork(this)
}

/**
 * Fixed 56dp header holding a back button, a centered title and an optional clear-all action.
 * isShowBorder and visible come from the screen's list state and its chosen fields.
 */
@Composable
fun TopSection(
    isShowBorder: Boolean,
    visible: Boolean,
    onClearAllListener: () -> Unit,
    onBackListener: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .then(
                if (isShowBorder) {
                    // The border appears only while the list below is scrolled, which separates
                    // the header from the content under it.
                    Modifier.bottomBorder(
                        1.dp,
                        0.dp,
                        MaterialTheme.colorScheme.surfaceContainer
                    )
                } else {
                    Modifier
                }
            )
            .padding(start = 8.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // clickable comes before padding, so the whole 40dp circle takes taps while the icon is
        // drawn 8dp inside it.
        Image(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable(onClick = {
                    onBackListener()
                })
                .padding(8.dp)
                .align(Alignment.CenterStart),
            imageVector = vectorIconBack(
                MaterialTheme.colorScheme.outline
            ),
            contentDescription = null
        )
        // The title fills the full width and is centered, so it stays centered whatever is drawn
        // at either side.
        Text(
            text = stringResource(R.string.text_filters),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge.copy(textAlign = TextAlign.Center),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Clear-all is shown only when at least one filter field is chosen.
        if (visible) {
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .clickable(onClick = {
                        onClearAllListener()
                    })
                    .padding(horizontal = 4.dp)
                    .align(Alignment.CenterEnd),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.text_clear_all),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Turns the chosen filter fields into rows, one row per field whose option list is non-empty, and
 * owns the multi-choice sheets for executors, authors, projects and tags. Projects come in from
 * the caller; every other option list is collected from the view model here.
 */
@Composable
fun CenterSection(
    lazyListState: LazyListState,
    filterFields: List<FieldFilterTaskEnum>,
    modifier: Modifier,
    viewModel: FilterWidgetSettingsViewModel,
    fetchProjects: List<TaskFilteringProjectModel>,
    onSelectClickListener: (data: BaseFilterTaskModel) -> Unit,
    onClearListener: (data: FieldFilterTaskEnum) -> Unit,
) {
    // One flag per multi-choice sheet. Each is local to this section and is reset by its sheet's
    // dismiss callback.
    var executorsFilteringTaskShow by remember { mutableStateOf(false) }
    var authorsFilteringTaskShow by remember { mutableStateOf(false) }
    var projectsFilteringTaskShow by remember { mutableStateOf(false) }
    var tagsFilteringTaskShow by remember { mutableStateOf(false) }

    val fetchExecutorsFilteringTask by viewModel.fetchExecutorsFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )
    val fetchAuthorsFilteringTask by viewModel.fetchAuthorsFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )
    val fetchOverdueFilteringTask by viewModel.fetchOverdueFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )
    val fetchStatusesFilteringTask by viewModel.fetchStatusesFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )
    val fetchPrioritiesFilteringTask by viewModel.fetchPrioritiesFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )
    val fetchTypesFilteringTask by viewModel.fetchTypesFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )
    val fetchTagsFilteringTask by viewModel.fetchTagsFilteringTask.collectAsStateWithLifecycle(
        emptyList()
    )

    // Rebuilt on every recomposition. Rows always come in this fixed order, not the order of
    // filterFields. A field is skipped when it is chosen but its option list is still empty.
    val filteringItems = arrayListOf<TaskFilteringModel>().apply {
        // Executors, authors, projects and tags set showClear to true. Overdue, statuses,
        // priorities and types set it to false.
        if (filterFields.contains(FieldFilterTaskEnum.executors) && fetchExecutorsFilteringTask.isNotEmpty()) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.executors,
                    title = stringResource(R.string.text_executors),
                    showClear = true,
                    items = fetchExecutorsFilteringTask
                )
            )
        }

        if (filterFields.contains(FieldFilterTaskEnum.authors) && fetchAuthorsFilteringTask.isNotEmpty()) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.authors,
                    title = stringResource(R.string.title_authors),
                    showClear = true,
                    items = fetchAuthorsFilteringTask
                )
            )
        }

        if (filterFields.contains(FieldFilterTaskEnum.projects) && fetchProjects.isNotEmpty()) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.projects,
                    title = stringResource(R.string.title_projects),
                    showClear = true,
                    items = fetchProjects
                )
            )
        }

        // Overdue is a single value that falls back to all, so its row shows no clear action.
        if (filterFields.contains(FieldFilterTaskEnum.overdue) && fetchOverdueFilteringTask.isNotEmpty()) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.overdue,
                    title = stringResource(R.string.title_overdue),
                    showClear = false,
                    items = fetchOverdueFilteringTask
                )
            )
        }

        if (filterFields.contains(FieldFilterTaskEnum.statuses) && fetchStatusesFilteringTask.isNotEmpty()) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.statuses,
                    title = stringResource(R.string.title_statuses),
                    showClear = false,
                    items = fetchStatusesFilteringTask
                )
            )
        }

        if (filterFields.contains(FieldFilterTaskEnum.priorities) && fetchPrioritiesFilteringTask.isNotEmpty()) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.priorities,
                    title = stringResource(R.string.title_priorities),
                    showClear = false,
                    items = fetchPrioritiesFilteringTask
                )
            )
        }

        if (filterFields.contains(FieldFilterTaskEnum.types_of_tasks) && fetchTypesFilteringTask.isNotEmpty()) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.types_of_tasks,
                    title = stringResource(R.string.text_types_of_tasks),
                    showClear = false,
                    items = fetchTypesFilteringTask
                )
            )
        }

        if (filterFields.contains(FieldFilterTaskEnum.tags) && fetchTagsFilteringTask.isNotEmpty()) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.tags,
                    title = stringResource(R.string.text_tags),
                    showClear = true,
                    items = fetchTagsFilteringTask,
                )
            )
        }
    }

    Column(
        modifier
            .fillMaxWidth(), verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Each type is added at most once above, so using the type as the key gives the unique
        // keys that LazyColumn needs.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState
        ) {
            items(
                count = filteringItems.size,
                key = {
                    filteringItems[it].type
                },
                itemContent = {
                    val item = filteringItems[it]
                    FilterWidgetSettingsItem(
                        item,
                        onSelectClickListener = onSelectClickListener,
                        onClearListener = onClearListener,
                        onShowAllListener = {
                            // Opens the multi-choice sheet of the matching field
                            when (item.type) {
                                // Only the four multi-choice fields have a sheet. Tapping show all
                                // on any other row does nothing.
                                FieldFilterTaskEnum.executors -> executorsFilteringTaskShow = true
                                FieldFilterTaskEnum.authors -> authorsFilteringTaskShow = true
                                FieldFilterTaskEnum.projects -> projectsFilteringTaskShow = true
                                FieldFilterTaskEnum.tags -> tagsFilteringTaskShow = true
                                else -> Unit
                            }
                        },
                    )
                }
            )
        }
    }


    // Each sheet splits the same option list by isSelected into a selected part and an unselected
    // part. Picking a value sends the same select event the rows use.
    if (executorsFilteringTaskShow) {
        showBottomSheetChooseMultiValues(
            title = stringResource(R.string.title_select_executors),
            selectedItems = fetchExecutorsFilteringTask.filter { it.isSelected },
            items = fetchExecutorsFilteringTask.filter { !it.isSelected },
            onSelectClickListener = onSelectClickListener,
            onDissmisListener = {
                executorsFilteringTaskShow = false
            }
        )
    }

    if (authorsFilteringTaskShow) {
        showBottomSheetChooseMultiValues(
            title = stringResource(R.string.title_select_authors),
            selectedItems = fetchAuthorsFilteringTask.filter { it.isSelected },
            items = fetchAuthorsFilteringTask.filter { !it.isSelected },
            onSelectClickListener = onSelectClickListener,
            onDissmisListener = {
                authorsFilteringTaskShow = false
            }
        )
    }

    // Unlike the others, projects come from the fetchProjects parameter, the same list the screen
    // later passes to onApplyListener.
    if (projectsFilteringTaskShow) {
        showBottomSheetChooseMultiValues(
            title = stringResource(R.string.title_select_projects),
            selectedItems = fetchProjects.filter { it.isSelected },
            items = fetchProjects.filter { !it.isSelected },
            onSelectClickListener = onSelectClickListener,
            onDissmisListener = {
                projectsFilteringTaskShow = false
            }
        )
    }

    if (tagsFilteringTaskShow) {
        showBottomSheetChooseMultiValues(
            title = stringResource(R.string.title_selected_tags),
            selectedItems = fetchTagsFilteringTask.filter { it.isSelected },
            items = fetchTagsFilteringTask.filter { !it.isSelected },
            onSelectClickListener = onSelectClickListener,
            onDissmisListener = {
                tagsFilteringTaskShow = false
            }
        )
    }
}

/**
 * Bottom bar with a top border. The edit-filters button shows only when visible is true, while the
 * bordered, padded row is drawn either way.
 */
@Composable
fun BottomSection(
    visible: Boolean,
    enabled: Boolean,
    onApplyListener: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .topBorder(1.dp, 0.dp, MaterialTheme.colorScheme.surfaceContainer)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (visible) ButtonMediumComponent(
            false,
            {
                Icon(
                    imageVector = Icons.Outlined.Edit,
                    contentDescription = null
                )
            },
            enabled,
            Modifier,
            stringResource(R.string.text_edit_filters),
            MaterialTheme.colorScheme.onSurfaceVariant,
            MaterialTheme.colorScheme.surfaceContainerLow,
        ) {
            // Despite the parameter's name, the screen uses this callback to open the
            // field-editing sheet, not to save.
            onApplyListener()
        }
    }
}
