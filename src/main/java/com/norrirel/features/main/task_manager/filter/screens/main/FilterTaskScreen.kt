/*
 * Builds the task filter screen in Compose: a scaffold whose top bar handles back navigation and
 * clearing all filters, whose bottom bar opens an editor for choosing which filter fields are
 * active, and whose body shows those fields with their values. Data comes from FilterTaskViewModel
 * flows, collected with lifecycle awareness, and user actions go back to it as FilterTaskContract
 * events through setEvent. CenterSection turns the active field list and the per-field value lists
 * into rows, and it keeps four flags that open multi-value pickers for executors, authors,
 * projects and tags. A single showFilterEditor flag is shared by the bottom bar, the content and
 * the editor dialog.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.core.compose.utils.topBorder
import com.norrirel.domain.models.taskManager.filter.BaseFilterTaskModel
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringModel
import com.norrirel.features.main.task_manager.filter.R
import com.norrirel.features.main.task_manager.filter.components.showBottomSheetChooseMultiValues
import com.norrirel.features.main.task_manager.filter.screens.edit.FilterAppendFieldsBottomSheetDialog

@Composable
fun FilterTaskScreen(
    rootNavController: NavController,
    viewModel: FilterTaskViewModel
) {

    // The list state is created here rather than inside the content, so the top bar can read the
    // scroll position of the same list the content scrolls.
    val lazyListState = rememberLazyListState()

    // The flag is held with remember, not rememberSaveable, so an open editor closes again if the
    // activity is recreated.
    val showFilterEditor = remember {
        mutableStateOf(false)
    }

    // Until the first emission this is an empty list, so on the first frame both the clear-all
    // action and the bottom bar stay hidden.
    val filterFields by viewModel.filterFieldsFilteringTask.collectAsStateWithLifecycle(emptyList())
    // This defaults to false, so the executors field is not hidden until the flow reports
    // otherwise.
    val isMyTaskApp by viewModel.isMyTask.collectAsStateWithLifecycle(false)

    // The ime, navigation-bar and system-bar paddings keep the bars and content clear of the
    // keyboard and system insets; the content lambda then receives the scaffold's inner padding as
    // it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding(),
        topBar = {
            TopSection(
                showBottomBorder = lazyListState.firstVisibleItemIndex != 0 || lazyListState.firstVisibleItemScrollOffset != 0,
                showClearAll = filterFields.isNotEmpty(),
                onClearAllListener = {
                    viewModel.setEvent(FilterTaskContract.Event.ClearAllFilteringTask)
                },
                onBackListener = {
                    rootNavController.popBackStack()
                }
            )
        },
        bottomBar = {
            if (filterFields.isNotEmpty()) {
                // The bottom bar exists only while at least one field is active. Its button
                // applies nothing itself: it only sets showFilterEditor, which opens the dialog
                // below.
                BottomSection(
                    isEnabled = true,
                    isPrimary = true,
                    onApplyListener = {
                        showFilterEditor.value = true
                    }
                )
            }
        },
        content = {
            FilterTaskScreenContent(
                filterFieldsState = rememberUpdatedState(filterFields),
                showFilterEditor = showFilterEditor,
                lazyListState = lazyListState,
                viewModel = viewModel,
                isMyTask = rememberUpdatedState(isMyTaskApp)
            )(it)
        }
    )

    // The dialog is drawn outside the Scaffold and stays up until its dismiss callback clears the
    // flag. Each toggle of a field is sent at once as a ChangeFieldsFilteringTask event carrying
    // the type and its new isSelected value. hideExecutors uses the same isMyTask value that makes
    // CenterSection drop the executors row.
    if (showFilterEditor.value) {
        FilterAppendFieldsBottomSheetDialog(
            selectedItems = filterFields,
            hideExecutors = isMyTaskApp,
            applyListener = { type, isSelected ->
                viewModel.setEvent(
                    FilterTaskContract.Event.ChangeFieldsFilteringTask(
                        type = type,
                        isSelected = isSelected
                    )
                )
            },
            dismissListener = {
                showFilterEditor.value = false
            }
        )
    }

}

/**
 * A stateless bar 56dp tall. A back icon, a centred title and an optional clear-all label are
 * stacked in one Box and placed by their own align modifiers; every action goes out through the
 * two callbacks.
 */
@Composable
fun TopSection(
    showBottomBorder: Boolean,
    showClearAll: Boolean,
    onClearAllListener: () -> Unit,
    onBackListener: () -> Unit
) {

    // The border is added only when the caller reports that the list is scrolled. When the list is
    // at index 0 with offset 0, then() receives the empty Modifier, so nothing is drawn. For
    // example, index 0 with offset 12 already shows the border.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .then(
                if (showBottomBorder) Modifier.bottomBorder(
                    strokeWidth = 1.dp,
                    height = 0.dp,
                    color = MaterialTheme.colorScheme.surfaceContainer
                ) else Modifier
            )
            .padding(start = 8.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The order of the modifiers matters here. Clipping before clickable keeps the ripple and
        // the touch target inside the 40dp circle, and the padding after clickable insets only the
        // drawn icon, to 24dp.
        Image(
            imageVector = vectorIconBack(color = MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable {
                    // Navigation is left to the caller; FilterTaskScreen pops the root back stack
                    // here.
                    onBackListener()
                }
                .padding(8.dp)
                .align(Alignment.CenterStart)
        )

        // The title fills the whole width and centres within it, so it is centred on the bar and
        // not on the space between the icon and clear-all. Long text is cut to one line with an
        // ellipsis.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            text = stringResource(R.string.text_filters),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge.copy(
                textAlign = TextAlign.Center,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Shown only while filters exist. The 32dp pill is clipped before clickable so the ripple
        // follows the theme's medium shape, and the 4dp padding sits inside the tap area.
        if (showClearAll) {
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .clickable { onClearAllListener() }
                    .padding(start = 4.dp, end = 4.dp)
                    .align(Alignment.CenterEnd),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.text_clear_all),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

}

/**
 * Builds the list of filter rows from the active field types and the values fetched for each one.
 * It draws them in a LazyColumn and hosts the bottom-sheet pickers that the multi-value rows can
 * open. Every selection, from a row or from a picker, goes through the same onSelectClickListener.
 */
@Composable
fun CenterSection(
    lazyListState: LazyListState,
    filterFields: List<FieldFilterTaskEnum>,
    modifier: Modifier,
    isMyTaskApp: Boolean,
    viewModel: FilterTaskViewModel,
    onSelectClickListener: (BaseFilterTaskModel) -> Unit,
    onClearListener: (type: FieldFilterTaskEnum) -> Unit
) {

    // Each value list defaults to empty, so a field's row stays hidden until its values arrive,
    // even if the field is already active.
    val fetchExecutorsFilteringTask by viewModel.fetchExecutorsFilteringTask.collectAsStateWithLifecycle(emptyList())
    val fetchAuthorsFilteringTask by viewModel.fetchAuthorsFilteringTask.collectAsStateWithLifecycle(emptyList())
    val fetchProjectsFilteringTask by viewModel.fetchProjectsFilteringTask.collectAsStateWithLifecycle(emptyList())
    val fetchOverdueFilteringTask by viewModel.fetchOverdueFilteringTask.collectAsStateWithLifecycle(emptyList())
    val fetchStatusesFilteringTask by viewModel.fetchStatusesFilteringTask.collectAsStateWithLifecycle(emptyList())
    val fetchPrioritiesFilteringTask by viewModel.fetchPrioritiesFilteringTask.collectAsStateWithLifecycle(emptyList())
    val fetchTypesFilteringTask by viewModel.fetchTypesFilteringTask.collectAsStateWithLifecycle(emptyList())
    val fetchTagsFilteringTask by viewModel.fetchTagsFilteringTask.collectAsStateWithLifecycle(emptyList())

    // Only these four fields get a picker flag. Rows for overdue, statuses, priorities and task
    // types have no sheet in this function.
    val showExecutorsMultiValues = remember {
        mutableStateOf(false)
    }
    val showAuthorsMultiValues = remember {
        mutableStateOf(false)
    }
    val showProjectsMultiValues = remember {
        mutableStateOf(false)
    }
    val showTagsMultiValues = remember {
        mutableStateOf(false)
    }

    // The list is rebuilt on every recomposition, in a fixed order: executors, authors, projects,
    // overdue, statuses, priorities, types of tasks, tags. A row needs its type in filterFields
    // and a non-empty value list. For example, with filterFields = [tags, authors] and no author
    // values yet, the list holds only the tags row.
    val list = arrayListOf<TaskFilteringModel>().apply {
        // Executors has one more condition: the row is dropped whenever isMyTaskApp is true,
        // whatever the field list says.
        if (filterFields.contains(FieldFilterTaskEnum.executors)
            && fetchExecutorsFilteringTask.isNotEmpty()
            && !isMyTaskApp
        ) {
            // showClear is true only for the four picker-backed fields (executors, authors,
            // projects, tags) and false for the other four.
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.executors,
                    title = stringResource(R.string.text_executors),
                    showClear = true,
                    items = fetchExecutorsFilteringTask
                )
            )
        }
        if (filterFields.contains(FieldFilterTaskEnum.authors)
            && fetchAuthorsFilteringTask.isNotEmpty()
        ) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.authors,
                    title = stringResource(R.string.title_authors),
                    showClear = true,
                    items = fetchAuthorsFilteringTask
                )
            )
        }
        if (filterFields.contains(FieldFilterTaskEnum.projects)
            && fetchProjectsFilteringTask.isNotEmpty()
        ) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.projects,
                    title = stringResource(R.string.title_projects),
                    showClear = true,
                    items = fetchProjectsFilteringTask
                )
            )
        }
        if (filterFields.contains(FieldFilterTaskEnum.overdue)
            && fetchOverdueFilteringTask.isNotEmpty()
        ) {
            // Overdue, statuses, priorities and task types are built with showClear = false, so
            // their rows are not given the clear action.
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.overdue,
                    title = stringResource(R.string.title_overdue),
                    showClear = false,
                    items = fetchOverdueFilteringTask
                )
            )
        }
        if (filterFields.contains(FieldFilterTaskEnum.statuses)
            && fetchStatusesFilteringTask.isNotEmpty()
        ) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.statuses,
                    title = stringResource(R.string.title_statuses),
                    showClear = false,
                    items = fetchStatusesFilteringTask
                )
            )
        }
        if (filterFields.contains(FieldFilterTaskEnum.priorities)
            && fetchPrioritiesFilteringTask.isNotEmpty()
        ) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.priorities,
                    title = stringResource(R.string.title_priorities),
                    showClear = false,
                    items = fetchPrioritiesFilteringTask
                )
            )
        }
        if (filterFields.contains(FieldFilterTaskEnum.types_of_tasks)
            && fetchTypesFilteringTask.isNotEmpty()
        ) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.types_of_tasks,
                    title = stringResource(R.string.text_types_of_tasks),
                    showClear = false,
                    items = fetchTypesFilteringTask
                )
            )
        }
        if (filterFields.contains(FieldFilterTaskEnum.tags)
            && fetchTagsFilteringTask.isNotEmpty()
        ) {
            add(
                TaskFilteringModel(
                    type = FieldFilterTaskEnum.tags,
                    title = stringResource(R.string.text_tags),
                    showClear = true,
                    items = fetchTagsFilteringTask
                )
            )
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The LazyColumn uses the list state hoisted by the caller, and that same state drives the
        // top bar's border.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = lazyListState
        ) {
            // Each row is keyed by its field type. The keys are unique because each type is added
            // at most once above, and LazyColumn requires unique keys. The key also keeps a row's
            // item state attached to its field when other rows appear or disappear. The item
            // content gets the whole list with the index, called in the item scope, plus the four
            // picker flags so a row can open its sheet.
            items(
                key = {
                    list[it].type
                },
                count = list.size
            ) { position ->
                CenterSectionItemContent(
                    items = list,
                    onSelectClickListener = { item ->
                        onSelectClickListener(item)
                    },
                    onClearListener = {
                        onClearListener(it)
                    },
                    showChooseMultiExecutors = showExecutorsMultiValues,
                    showChooseMultiAuthors = showAuthorsMultiValues,
                    showChooseMultiProjects = showProjectsMultiValues,
                    showChooseMultiTags = showTagsMultiValues
                )(this, position)
            }

        }

    }

    // Each picker splits one value list into the selected items and the rest, using isSelected. A
    // pick is forwarded to the shared onSelectClickListener, and the split is recomputed from the
    // updated flow on the next recomposition. Dismissing the sheet only resets its own flag.
    if (showExecutorsMultiValues.value) {
        showBottomSheetChooseMultiValues(
            title = stringResource(R.string.title_select_executors),
            selectedItems = fetchExecutorsFilteringTask.filter { it.isSelected },
            items = fetchExecutorsFilteringTask.filterNot { it.isSelected },
            onSelectClickListener = {
                onSelectClickListener(it)
            },
            onDissmisListener = {
                showExecutorsMultiValues.value = false
            }
        )
    }
    if (showAuthorsMultiValues.value) {
        showBottomSheetChooseMultiValues(
            title = stringResource(R.string.title_select_authors),
            selectedItems = fetchAuthorsFilteringTask.filter { it.isSelected },
            items = fetchAuthorsFilteringTask.filterNot { it.isSelected },
            onSelectClickListener = {
                onSelectClickListener(it)
            },
            onDissmisListener = {
                showAuthorsMultiValues.value = false
            }
        )
    }
    if (showProjectsMultiValues.value) {
        showBottomSheetChooseMultiValues(
            title = stringResource(R.string.title_select_projects),
            selectedItems = fetchProjectsFilteringTask.filter { it.isSelected },
            items = fetchProjectsFilteringTask.filterNot { it.isSelected },
            onSelectClickListener = {
                onSelectClickListener(it)
            },
            onDissmisListener = {
                showProjectsMultiValues.value = false
            }
        )
    }

    // The tags sheet uses the title_selected_tags string, while the other three use their
    // title_select_* strings.
    if (showTagsMultiValues.value) {
        showBottomSheetChooseMultiValues(
            title = stringResource(R.string.title_selected_tags),
            selectedItems = fetchTagsFilteringTask.filter { it.isSelected },
            items = fetchTagsFilteringTask.filterNot { it.isSelected },
            onSelectClickListener = {
                onSelectClickListener(it)
            },
            onDissmisListener = {
                showTagsMultiValues.value = false
            }
        )
    }

}

/**
 * A full-width row with a top divider and 16dp padding that holds a single medium button labelled
 * with the edit-filters string. The button's enabled state comes straight from isEnabled.
 */
@Composable
fun BottomSection(
    isEnabled: Boolean,
    isPrimary: Boolean,
    onApplyListener: () -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .topBorder(
                strokeWidth = 1.dp,
                height = 0.dp,
                color = MaterialTheme.colorScheme.surfaceContainer
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Taps reach the caller through onClick.
        ButtonMediumComponent(
            enabled = isEnabled,
            modifier = Modifier,
            text = stringResource(R.string.text_edit_filters),
            textColor = MaterialTheme.colorScheme.onSurfaceVariant,
            backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
            onClick = {
                onApplyListener()
            }
        )

    }

}
