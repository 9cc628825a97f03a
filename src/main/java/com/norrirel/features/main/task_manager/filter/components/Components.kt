/*
 * Builds the Compose UI for the task filter's attribute groups and the sheet that picks their
 * values. FilteringCell chooses which filter models appear as chips: selected ones first, topped
 * up to six with unselected ones, plus a "show all" chip when some are hidden. It passes the
 * selected count to TitleBlockAttribute for the header and the chosen list to FlowRowFiltering,
 * which turns each model subtype into a chip. showBottomSheetChooseMultiValues lists every value
 * with the selected ones as header chips and filters the rows by a search query. Taps go back to
 * the caller only through callbacks; the composables here hold no selection state, and only the
 * sheet keeps its own query and scroll state.
 */
package com.norrirel.features.main.task_manager.filter.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.chips.DefaultChipComponent
import com.norrirel.core.compose.components.chips.PriorityChipComponent
import com.norrirel.core.compose.components.chips.ProjectChipComponent
import com.norrirel.core.compose.components.chips.TagChipComponent
import com.norrirel.core.compose.components.chips.TypeChipComponent
import com.norrirel.core.compose.components.chips.UserChipComponent
import com.norrirel.core.compose.icons.vectorIconAction
import com.norrirel.core.compose.icons.vectorIconCall
import com.norrirel.core.compose.icons.vectorIconMeet
import com.norrirel.core.compose.modals.base.ChooseMultiEntityBottomSheet
import com.norrirel.core.compose.themes.ColorPriority
import com.norrirel.domain.models.taskManager.filter.BaseFilterTaskModel
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringAuthorModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringExecutorModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringOverdueModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringPriorityModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringProjectModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringShowAllModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringStatusModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTagModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTypeModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.features.main.task_manager.filter.R

/**
 * Header row for one attribute group: the title, an optional count in the outline color, and a
 * "clear" text button at the far end. For example, a count of 3 shows "3" beside the title, while
 * a count of 0 shows no number and no spacer.
 */
@Composable
fun TitleBlockAttribute(
    title: String,
    count: Int,
    isClearable: Boolean,
    onClearListener: () -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(24.dp)
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title and count all leftover width, so the clear button is pushed to
        // the end edge and the title side shrinks first when space is short.
        Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium
            )

            // Only a positive count is drawn. Zero or a negative value hides both the spacer and
            // the number, so a group with nothing selected shows just its title.
            if (0 < count) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = count.toString(),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelMedium
                )
            }

        }

        // The button appears only when the caller passes isClearable. It only calls
        // onClearListener; any reset of the selection must happen in the caller.
        if (isClearable) {
            // The clip comes before clickable, so the press ripple is cut to the theme's medium
            // shape. The horizontal padding comes after it, so the padded area still counts as
            // part of the tap target.
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .clickable { onClearListener() }
                    .padding(start = 4.dp, end = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.text_clear),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }

    }
}

/**
 * Draws one filter group with an optional header and a flow of chips. Worked example: with 10
 * items and 2 selected, the chips are the 2 selected plus the first 4 unselected, making 6, then
 * "show all" because 6 < 10. With 8 selected, all 8 show with no unselected ones, followed by
 * "show all". With only 5 items, all 5 show and there is no "show all".
 */
@Composable
fun FilteringCell(
    title: String? = null,
    isClearable: Boolean = false,
    items: List<BaseFilterTaskModel>,
    onClickListener: () -> Unit,
    onSelectClickListener: (BaseFilterTaskModel) -> Unit,
    onClearListener: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selected items first, topped up with unselected ones to six, then a "show all" chip
        val selectedList = items.filter { it.getIsSelected() }.toMutableList()
        // This copy lets selectedList keep the true selected count for the header while
        // currentList is padded with unselected items and the "show all" marker.
        val currentList = selectedList.toMutableList()

        // Once six or more items are selected, no unselected items are added. Every selected item
        // is still shown, so the visible list can grow past six.
        if (currentList.size < 6) {
            val unselectedList = items.filter { !it.getIsSelected() }.toMutableList()
            // Six is the target number of value chips before the "show all" chip is added.
            val countToAdd = 6 - currentList.size

            // This guard keeps subList inside range. For example, with 2 selected and 3
            // unselected, countToAdd is 4, which is greater than 3, so all 3 are added. When the
            // two numbers are equal, the else branch takes the whole list.
            if (countToAdd > unselectedList.size) {
                currentList += unselectedList
            } else {
                currentList += unselectedList.subList(0, countToAdd)
            }
        }

        // "Show all" is added only when some items are left out, which is judged by comparing list
        // sizes. A group whose items all fit gets no extra chip.
        if (currentList.size < items.size) {
            // TaskFilteringShowAllModel is used without a constructor call, so the same instance
            // is added to every group. FlowRowFiltering tells it apart by type.
            currentList += TaskFilteringShowAllModel
        }

        // A null title drops the whole header, including the clear button, so such a group cannot
        // be cleared from here.
        if (title != null) {
            // The header count is the number of selected items, not the number of chips drawn. The
            // "show all" marker and unselected fillers do not change it.
            TitleBlockAttribute(
                title = title,
                selectedList.size,
                isClearable = isClearable,
                onClearListener = onClearListener
            )
        }
        // onClickListener is used both for tapping the chip area and for the "show all" chip, so
        // either one opens the same full chooser.
        FlowRowFiltering(currentList, onClickListener, onSelectClickListener)
    }

}

/**
 * Lays out the given models as wrapping chips with 4dp gaps. Each subtype has its own chip and
 * label, and a tap on a value chip passes that model to onSelectClickListener. A subtype with no
 * branch below draws nothing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowFiltering(
    values: List<BaseFilterTaskModel>,
    onClickListener: () -> Unit,
    onSelectClickListener: (BaseFilterTaskModel) -> Unit
) {
    // The whole flow row is clickable, so a tap on the space between or around chips calls
    // onClickListener. A tap on a chip goes to that chip's own handler.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClickListener() }
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
    ) {
        // The lambda parameter hides the list parameter of the same name. Inside the loop, values
        // means a single model, not the list.
        values.forEach { values ->
            when (values) {
                is TaskFilteringExecutorModel -> {
                    // When the user has an empty name, the chip shows the email instead, so it
                    // never shows a blank label for someone who has an email.
                    UserChipComponent(
                        id = values.id,
                        name = values.name.ifEmpty { values.email },
                        logo = values.logo,
                        isSelected = values.isSelected,
                        onClickListener = { onSelectClickListener(values) }
                    )
                }

                is TaskFilteringAuthorModel -> {
                    UserChipComponent(
                        id = values.id,
                        name = values.name.ifEmpty { values.email },
                        logo = values.logo,
                        isSelected = values.isSelected,
                        onClickListener = { onSelectClickListener(values) }
                    )
                }

                is TaskFilteringProjectModel -> {
                    ProjectChipComponent(
                        id = values.id,
                        title = values.name,
                        color = values.color,
                        logo = values.logo,
                        isSelected = values.isSelected,
                        onClickListener = { onSelectClickListener(values) }
                    )
                }

                is TaskFilteringOverdueModel -> {
                    // Each of the three overdue options gets its own fixed label. The option is
                    // shown as one chip, and its selection comes from the model.
                    when (values.overdue) {
                        OverdueFilterTaskEnum.all -> {
                            DefaultChipComponent(
                                text = stringResource(id = R.string.text_all_tasks),
                                isSelected = values.isSelected,
                                onClickListener = { onSelectClickListener(values) }
                            )
                        }

                        OverdueFilterTaskEnum.overdue -> {
                            DefaultChipComponent(
                                text = stringResource(id = R.string.text_overdue_tasks),
                                isSelected = values.isSelected,
                                onClickListener = { onSelectClickListener(values) }
                            )
                        }

                        OverdueFilterTaskEnum.pending -> {
                            DefaultChipComponent(
                                text = stringResource(id = R.string.text_not_overdue_tasks),
                                isSelected = values.isSelected,
                                onClickListener = { onSelectClickListener(values) }
                            )
                        }
                    }
                }

                is TaskFilteringStatusModel -> {
                    // Status options work like the overdue ones. The "all" option uses the same
                    // text_all_tasks string as the overdue "all" option.
                    when (values.status) {
                        StatusFilterTaskEnum.all -> {
                            DefaultChipComponent(
                                text = stringResource(id = R.string.text_all_tasks),
                                isSelected = values.isSelected,
                                onClickListener = { onSelectClickListener(values) }
                            )
                        }

                        StatusFilterTaskEnum.completed -> {
                            DefaultChipComponent(
                                text = stringResource(id = R.string.text_completed_tasks),
                                isSelected = values.isSelected,
                                onClickListener = { onSelectClickListener(values) }
                            )
                        }

                        StatusFilterTaskEnum.unfulfilled -> {
                            DefaultChipComponent(
                                text = stringResource(id = R.string.text_unfulfilled_tasks),
                                isSelected = values.isSelected,
                                onClickListener = { onSelectClickListener(values) }
                            )
                        }
                    }
                }

                is TaskFilteringPriorityModel -> {
                    // ColorPriority.mapToColor can return null. In that case the priority chip is
                    // not drawn at all, even though the item still counts toward the six.
                    val priority = ColorPriority.mapToColor(values.priority)
                    priority?.let {
                        PriorityChipComponent(
                            title = stringResource(id = when (values.priority) {
                                0 -> R.string.text_low
                                1 -> R.string.text_middle
                                2 -> R.string.text_high
                                3 -> R.string.text_frozen
                                else -> R.string.text_priority
                            }),
                            color = priority.color,
                            isSelected = values.isSelected,
                            onClickListener = { onSelectClickListener(values) }
                        )
                    }
                }

                is TaskFilteringTypeModel -> {
                    when (values.type) {
                        // The icon tint follows the chip state: onPrimary when selected and
                        // primary when not. The same rule is repeated for the call and meeting
                        // types.
                        TypeTaskEnum.action -> {
                            TypeChipComponent(
                                title = stringResource(id = R.string.text_action),
                                actionImage = vectorIconAction(if (values.isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary),
                                isSelected = values.isSelected,
                                onClick = { onSelectClickListener(values) }
                            )
                        }

                        TypeTaskEnum.call -> {
                            TypeChipComponent(
                                title = stringResource(id = R.string.text_call),
                                actionImage = vectorIconCall(if (values.isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary),
                                isSelected = values.isSelected,
                                onClick = { onSelectClickListener(values) }
                            )
                        }

                        TypeTaskEnum.meet -> {
                            TypeChipComponent(
                                title = stringResource(id = R.string.text_meeting),
                                actionImage = vectorIconMeet(if (values.isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary),
                                isSelected = values.isSelected,
                                onClick = { onSelectClickListener(values) }
                            )
                        }
                    }
                }

                is TaskFilteringTagModel -> {
                    // A tag with a null title shows an empty label instead of failing.
                    val title = values.tag.title ?: ""
                    // The color string goes through android.graphics.Color.parseColor, for example
                    // a value such as "#RRGGBB". A null color gives a transparent chip color.
                    val color = values.tag.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Transparent

                    TagChipComponent(
                        title = title,
                        color = color,
                        isSelected = values.isSelected,
                        onClick = { onSelectClickListener(values) }
                    )
                }

                is TaskFilteringShowAllModel -> {
                    // The "show all" chip is never drawn as selected and does not toggle any
                    // filter. It only calls onClickListener to open the full list.
                    DefaultChipComponent(
                        text = stringResource(id = R.string.text_show_all),
                        isSelected = false,
                        onClickListener = {
                            onClickListener()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows the multi-select sheet for one attribute. The header lists selectedItems as chips drawn
 * unselected, and a tap on one passes it to onSelectClickListener. The body lists all items that
 * match the current search text. Selection changes happen only through the caller's callback and
 * the new lists it supplies.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showBottomSheetChooseMultiValues(
    title: String,
    selectedItems: List<BaseFilterTaskModel>,
    items: List<BaseFilterTaskModel>,
    onSelectClickListener: (BaseFilterTaskModel) -> Unit,
    onDissmisListener: () -> Unit,

    ) {
    // The scroll state is remembered so the header's scroll position lasts across recompositions.
    // The header is capped at 300dp tall and scrolls when there are more chips.
    val vertScrollState = rememberScrollState()
    // The query lives in Compose state, so each onSearch update recomposes the sheet and filters
    // the rows again. It starts empty, which matches every item.
    var query by remember { mutableStateOf("") }

    ChooseMultiEntityBottomSheet(
        title = title,
        headerRowContent = {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .requiredSizeIn(maxHeight = 300.dp)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(vertScrollState),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Only executor, author, project and tag models get header chips. Any other type
                // in selectedItems is skipped without showing anything.
                selectedItems.forEach { t ->
                    when (t) {
                        is TaskFilteringExecutorModel -> {
                            UserChipComponent(
                                id = t.id,
                                name = t.name.ifEmpty { t.email },
                                logo = t.logo,
                                isSelected = false,
                                onClickListener = { onSelectClickListener(t) }
                            )
                        }

                        is TaskFilteringAuthorModel -> {
                            UserChipComponent(
                                id = t.id,
                                name = t.name.ifEmpty { t.email },
                                logo = t.logo,
                                isSelected = false,
                                onClickListener = { onSelectClickListener(t) }
                            )
                        }

                        is TaskFilteringProjectModel -> {
                            ProjectChipComponent(
                                id = t.id,
                                title = t.name,
                                color = t.color,
                                logo = t.logo,
                                isSelected = false,
                                onClickListener = { onSelectClickListener(t) }
                            )
                        }

                        is TaskFilteringTagModel -> {
                            val title = t.tag.title ?: ""
                            val color = t.tag.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Transparent

                            TagChipComponent(
                                title = title,
                                color = color,
                                isSelected = false,
                                onClick = { onSelectClickListener(t) }
                            )
                        }
                    }
                }
            }
        },
        content = {
            val filteredItems = items
                .filter {
                    // Matching is a case-insensitive substring test, so the query "an" matches the
                    // name "Anna". An empty query matches every item. Executors and authors are
                    // matched by name only, not by the email that their chips fall back to. Item
                    // types not listed here always pass the filter.
                    when (it) {
                        is TaskFilteringExecutorModel -> it.name.lowercase()
                            .contains(query.lowercase())

                        is TaskFilteringAuthorModel -> it.name.lowercase()
                            .contains(query.lowercase())

                        is TaskFilteringProjectModel -> it.name.lowercase()
                            .contains(query.lowercase())

                        is TaskFilteringTagModel -> {
                            // A null tag title is treated as empty, so that tag matches only an
                            // empty query.
                            val title = it.tag.title ?: ""
                            title.lowercase()
                                .contains(query.lowercase())
                        }

                        else -> true
                    }
                }

            LazyColumn {
                // Rows are built by index over filteredItems. That list is computed again on every
                // composition of the content, so it always follows the current query and items.
                items(filteredItems.size) { i ->
                    val item = filteredItems[i]
                    // The whole padded row is the tap target and passes the item to the caller.
                    // Rows have no selected mark; selection shows only in the header chips.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelectClickListener(item) }
                            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Types other than the four named ones appear as rows with an empty label.
                        // They still respond to taps.
                        Text(
                            text = when (item) {
                                is TaskFilteringExecutorModel -> item.name
                                is TaskFilteringAuthorModel -> item.name
                                is TaskFilteringProjectModel -> item.name
                                is TaskFilteringTagModel -> item.tag.title ?: ""
                                else -> ""
                            },
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        },
        onSearch = {
            query = it
        },
        onDissmis = {
            onDissmisListener()
        }
    )
}
