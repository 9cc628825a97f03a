/*
 * Renders the deal-filter screen: a top bar with back and clear-all actions, a scrollable list of
 * filter cells for the chosen fields, and a bottom button that opens the field editor, or an empty
 * state with its own add button when no fields are chosen. Everything shown comes from view-model
 * flows collected with the lifecycle, and every user action goes back as a FilterDealContract
 * event through setEvent. FilterDealScreen owns the list scroll state and the editor flag, so the
 * top bar, the bottom bar, the empty state and the editor sheet all work from the same state.
 * CenterSection rebuilds its cell models on each recomposition from four option flows and opens
 * multi-choice sheets for executors and tags.
 */
package com.norrirel.features.main.crm_manager.filter.screens.main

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.norrirel.core.compose.components.empty.base.EmptyListContent
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.core.compose.utils.topBorder
import com.norrirel.domain.models.crm.filter.BaseFilterDealModel
import com.norrirel.domain.models.crm.filter.DealFilteringModel
import com.norrirel.domain.models.crm.filter.FieldFilterDealEnum
import com.norrirel.features.main.crm_manager.filter.R
import com.norrirel.features.main.crm_manager.filter.components.FilteringCell
import com.norrirel.features.main.crm_manager.filter.components.showBottomSheetChooseMultiValues
import com.norrirel.features.main.crm_manager.filter.screens.edit.FilterEditFieldsBottomSheet

/**
 * Wires the three Scaffold sections and the field-editor sheet to one view model; the composable
 * itself holds only scroll position and whether the editor is open.
 */
@Composable
fun FilterDealScreen(rootNavController: NavController, viewModel: FilterDealViewModel) {
    // Created here rather than inside CenterSection so that TopSection can read the same scroll
    // position for its border.
    val lazyListState = rememberLazyListState()
    // Set to true by either the bottom button or the empty-state button, and reset only by the
    // sheet's dismissListener.
    val showFilterEditor = remember { mutableStateOf(false) }
    // The initial emptyList means the empty state shows until the flow first emits.
    val filterFields = viewModel.filterFieldsFilteringDeal.collectAsStateWithLifecycle(emptyList())

    // isScrolled reads the first visible item's index and the offset inside it, so the top border
    // shows whenever the list has moved.
    Scaffold(
        modifier =
          Modifier.fillMaxSize().imePadding().navigationBarsPadding().systemBarsPadding(),
        topBar = {
            TopSection(
                isScrolled = (lazyListState.firstVisibleItemIndex != 0 ||
                  lazyListState.firstVisibleItemScrollOffset != 0),
                hasFilters = filterFields.value.isNotEmpty(),
                onClearAllListener = {
                    viewModel.setEvent(FilterDealContract.Event.ClearAllFilteringDeal)
                },
                onBackListener = { rootNavController.popBackStack() },
            )
        },
        bottomBar = {
            if (filterFields.value.isNotEmpty()) {
                // enabled and loading are fixed here; the callback only opens the field editor,
                // despite its name.
                BottomSection(
                    enabled = true,
                    loading = false,
                    onApplyListener = { showFilterEditor.value = true }
                )
            }
        },
        content = { padding ->
            if (filterFields.value.isNotEmpty()) {
                // The Scaffold padding is applied so the list is not laid out under the top and
                // bottom bars.
                CenterSection(
                    lazyListState = lazyListState,
                    filterFields = filterFields.value,
                    modifier = Modifier.fillMaxSize().padding(padding),
                    viewModel = viewModel,
                    onSelectClickListener = { filter ->
                        viewModel.setEvent(FilterDealContract.Event.SelectingFilteringDeal(filter))
                    },
                    onClearListener = { field ->
                        viewModel.setEvent(FilterDealContract.Event.ClearFieldFilteringDeal(field))
                    });
            } else {
                Box(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    EmptyListContent(
                        title = stringResource(R.string.title_add_the_necessary_filters),
                        description = stringResource(R.string.description_add_the_necessary_filters),
                        textBtn = stringResource(R.string.title_add),
                        onClick = { showFilterEditor.value = true })
                }
            }
        })

    // Composed after the Scaffold so the sheet draws over it; each applied change becomes one
    // ChangeFieldsFilteringDeal event carrying the field and its value, and the sheet stays open
    // until dismissed.
    if (showFilterEditor.value) {
        FilterEditFieldsBottomSheet(
            selectedItems = filterFields.value,
            applyListener = { field, value ->
                viewModel.setEvent(
                    FilterDealContract.Event.ChangeFieldsFilteringDeal(
                        field, value
                    )
                )
            },
            dismissListener = { showFilterEditor.value = false })
    }
}

/**
 * Stateless header: the back icon, the centred title and the optional clear-all button are stacked
 * in one Box and placed by their own alignments.
 */
@Composable
fun TopSection(
    isScrolled: Boolean,
    hasFilters: Boolean,
    onClearAllListener: () -> Unit,
    onBackListener: () -> Unit,
) {

    Box(
        modifier =
          Modifier.fillMaxWidth()
            .height(56.dp)
            .then(
              other =
                if (isScrolled) {
                    // The divider appears only while the list is scrolled; otherwise an empty
                    // Modifier is chained so the rest of the chain is unchanged.
                    Modifier.bottomBorder(1.dp, 0.dp, MaterialTheme.colorScheme.surfaceContainer)
                } else Modifier)
            .padding(start = 8.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // clip comes before clickable so the ripple is circular, and padding comes after clickable
        // so the whole 40dp area stays tappable while the icon draws inside the inset.
        Image(
            modifier =
              Modifier.size(40.dp)
                .clip(shape = CircleShape)
                .clickable { onBackListener() }
                .padding(8.dp)
                .align(Alignment.CenterStart),
            imageVector = vectorIconBack(MaterialTheme.colorScheme.outline),
            contentDescription = null,
        )

        // Fills the full bar width, so the title is centred on the bar itself, not on the space
        // left between the side buttons.
        Text(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            text = stringResource(R.string.text_filters),
            style =
              MaterialTheme.typography.labelLarge.copy(textAlign = TextAlign.Center),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            color = MaterialTheme.colorScheme.onSurface,
        )

        // Shown only when at least one field is chosen, matching the screen's empty-state
        // condition.
        if (hasFilters) {
            Box(
                modifier =
                  Modifier.height(32.dp)
                    .clip(shape = MaterialTheme.shapes.medium)
                    .clickable { onClearAllListener() }
                    .padding(start = 4.dp, end = 4.dp)
                    .align(Alignment.CenterEnd),
                contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(R.string.text_clear_all),
                        color = MaterialTheme.colorScheme.outline,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
        }
    }
}

/**
 * Turns the chosen fields plus their option lists into cells and manages the executor and tag
 * selection sheets; selection and clearing are forwarded to the caller as callbacks.
 */
@Composable
fun CenterSection(
    lazyListState: LazyListState,
    filterFields: List<FieldFilterDealEnum>,
    modifier: Modifier,
    viewModel: FilterDealViewModel,
    onSelectClickListener: (BaseFilterDealModel) -> Unit,
    onClearListener: (field: FieldFilterDealEnum) -> Unit,
) {

    // Local sheet flags, set by a cell tap and reset by each sheet's onDissmisListener.
    val showChooseMultiExecutors = remember { mutableStateOf(false) }
    val showChooseMultiTags = remember { mutableStateOf(false) }

    val executors =
        viewModel.fetchExecutorsFilteringTask.collectAsStateWithLifecycle(emptyList())
    val statuses =
        viewModel.fetchStatusesFilteringTask.collectAsStateWithLifecycle(emptyList())
    val latestUpdated =
        viewModel.fetchLatestUpdatedFilteringTask.collectAsStateWithLifecycle(
            emptyList())
    val tags = viewModel.fetchTagsFilteringTask.collectAsStateWithLifecycle(emptyList())

    // Rebuilt on every recomposition in a fixed order (executors, statuses, latest_updated, tags),
    // whatever the order of filterFields. A field is skipped when its options are empty. For
    // example, filterFields = [tags, executors] with no executors loaded yields a single tags
    // cell.
    val filteringModels = arrayListOf<DealFilteringModel>()
    // showClear is true only for executors and tags; the statuses and latest-updated cells get no
    // clear control.
    if (filterFields.contains(FieldFilterDealEnum.executors) && executors.value.isNotEmpty())
        filteringModels.add(
            DealFilteringModel(
                type = FieldFilterDealEnum.executors,
                title = stringResource(R.string.text_executors),
                showClear = true,
                items = executors.value))
    if (filterFields.contains(FieldFilterDealEnum.statuses) && statuses.value.isNotEmpty())
        filteringModels.add(
            DealFilteringModel(
                type = FieldFilterDealEnum.statuses,
                title = stringResource(R.string.title_statuses),
                showClear = false,
                items = statuses.value))
    if (filterFields.contains(FieldFilterDealEnum.latest_updated) &&
      latestUpdated.value.isNotEmpty())
        filteringModels.add(
            DealFilteringModel(
                type = FieldFilterDealEnum.latest_updated,
                title = stringResource(R.string.title_latest_updated),
                showClear = false,
                items = latestUpdated.value))
    if (filterFields.contains(FieldFilterDealEnum.tags) && tags.value.isNotEmpty())
        filteringModels.add(
            DealFilteringModel(
                type = FieldFilterDealEnum.tags,
                title = stringResource(R.string.text_tags),
                showClear = true,
                items = tags.value))

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keying by type is unique because each type is added at most once above, and it keeps
        // item identity stable when cells appear or disappear.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState) {
            items(
                items = filteringModels,
                key = { it.type },
            ) { cell ->
                FilteringCell(
                    title = cell.title,
                    showClear = cell.showClear,
                    items = cell.items,
                    onClickListener = {
                        when (cell.type) {
                            // Only executors and tags open a multi-choice sheet; for statuses and
                            // latest_updated the tap does nothing here, and selection goes through
                            // onSelectClickListener inside FilteringCell.
                            FieldFilterDealEnum.executors -> {
                                showChooseMultiExecutors.value = true
                            }

                            FieldFilterDealEnum.tags -> {
                                showChooseMultiTags.value = true
                            }

                            else -> {}
                        }
                    },
                    onSelectClickListener = onSelectClickListener,
                    onClearListener = { onClearListener(cell.type) })
            }
        }
    }

    // The current executor list is split into selected and unselected parts on each recomposition,
    // so the sheet reflects whatever the flow last emitted. The explicit == true and == false
    // checks put an item in one list only when isSelected is a real boolean; a null value would
    // land in neither list.
    if (showChooseMultiExecutors.value) {
        showBottomSheetChooseMultiValues(
            title = stringResource(R.string.title_select_executors),
            selectedItems = executors.value.filter { it.isSelected == true },
            items = executors.value.filter { it.isSelected == false },
            onSelectClickListener = { onSelectClickListener(it) },
            onDissmisListener = { showChooseMultiExecutors.value = false })
    }

    // Same split as for executors, applied to the current tag list.
    if (showChooseMultiTags.value) {
        showBottomSheetChooseMultiValues(
            title = stringResource(R.string.title_selected_tags),
            selectedItems = tags.value.filter { it.isSelected == true },
            items = tags.value.filter { it.isSelected == false },
            onSelectClickListener = { onSelectClickListener(it) },
            onDissmisListener = { showChooseMultiTags.value = false })
    }
}

/**
 * Bottom bar with a top divider and a single left-aligned button; enabled and loading pass
 * straight through to the button.
 */
@Composable
fun BottomSection(enabled: Boolean, loading: Boolean, onApplyListener: () -> Unit) {
    Row(
        modifier =
          Modifier.fillMaxWidth()
            .topBorder(1.dp, 0.dp, MaterialTheme.colorScheme.surfaceContainer)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
            // icon is an empty lambda, so the button shows only its text.
            ButtonMediumComponent(
                modifier = Modifier,
                text = stringResource(R.string.text_edit_filters),
                icon = {},
                enabled = enabled,
                isLoading = loading,
                textColor = MaterialTheme.colorScheme.onSurfaceVariant,
                backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
                onClick = { onApplyListener() })
        }
}
