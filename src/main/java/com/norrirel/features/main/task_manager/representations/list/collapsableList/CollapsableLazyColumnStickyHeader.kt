/*
 * Draws the sticky header for one task group in a collapsible lazy list and handles its expand and
 * collapse clicks. Each instance captures its group, the expanded state, the paging sources and
 * the scroll state through its constructor, and implements @Composable (LazyItemScope) -> Unit so
 * it can be passed straight in as item content. The header row shows a rotating arrow, a label
 * chosen by the concrete GroupByTaskModel subtype, and a spinner while that group's tasks refresh.
 * A click builds a new list of expanded group ids, refreshes the group's paging data when it
 * opens, passes the list to onChangeExpandedListener and then launches a scroll to index. When
 * expanded, a second row writes this group into showCreateTaskState so the caller can start task
 * creation.
 */
package com.norrirel.features.main.task_manager.representations.list.collapsableList

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconAction
import com.norrirel.core.compose.icons.vectorIconArrowCompactDown
import com.norrirel.core.compose.icons.vectorIconCall
import com.norrirel.core.compose.icons.vectorIconMeet
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.core.compose.themes.ColorPriority
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupByTaskModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForDateModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForMemberModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForPriorityModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForProjectModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForTypeModel
import com.norrirel.features.main.task_manager.representations.list.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sticky header для collapsable списка.
 */
internal class CollapsableLazyColumnStickyHeader(

    private val onChangeExpandedListener: (List<String>) -> Unit,
    private val groupsExpandedList: List<String>,
    private val dataItem: GroupByTaskModel,
    private val isExpanded: Boolean,
    private val pagingItems: List<Pair<String, LazyPagingItems<TaskAdvancedItemModel>>>,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val index: Int,
    private val tasks: LazyPagingItems<TaskAdvancedItemModel>?,
    private val showCreateTaskState: MutableState<Pair<Boolean, GroupByTaskModel?>>
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Called by the lazy list for each composition of this item. It only reads the captured
     * constructor values, so a new expanded state shows up only when the caller builds a new
     * header with fresh arguments.
     */
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {

        // Both rows share one column with a theme background, so the header and the new-task row
        // stay together under a single sticky item.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceBright)
        ) {
            // The row is 40dp tall. clickable comes before padding, so taps on the 10dp and 16dp
            // padded edges still toggle the group.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable(
                        onClick = {
                            toggleGroupOnHeaderClick(
                                onChangeExpandedListener,
                                groupsExpandedList,
                                coroutineScope,
                                dataItem,
                                isExpanded,
                                pagingItems,
                                lazyListState,
                                index
                            )
                        }
                    )
                    .padding(start = 10.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Animates between 0 and 90 degrees whenever isExpanded changes, so the arrow
                // turns a quarter turn as the group opens or closes.
                val rotationState by animateFloatAsState(
                    targetValue = if (isExpanded) {
                        90f
                    } else {
                        0f
                    }
                )
                // This clickable sits inside the row's clickable, and the inner one handles the
                // tap, so a tap on the arrow runs toggleGroupOnArrowClick only. clip comes before
                // clickable to keep the ripple inside the medium shape. The 6dp padding after it
                // leaves a 28dp touch target around a 16dp icon, and rotate comes last so only the
                // drawn icon turns.
                Image(
                    imageVector = vectorIconArrowCompactDown(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(28.dp)
                        .clip(shape = MaterialTheme.shapes.medium)
                        .clickable(
                            onClick = {
                                toggleGroupOnArrowClick(
                                    onChangeExpandedListener,
                                    groupsExpandedList,
                                    coroutineScope,
                                    dataItem,
                                    isExpanded,
                                    pagingItems,
                                    lazyListState,
                                    index
                                )
                            }
                        )
                        .padding(6.dp)
                        .rotate(
                            rotationState
                        )
                )
                // Small fixed gap between the arrow and the group-specific label.
                Spacer(modifier = Modifier.width(2.dp))

                // The label depends on the runtime subtype of dataItem. Each branch ends with a
                // single-line, ellipsized labelMedium text.
                when (dataItem) {
                    is GroupTasksForDateModel -> {

                        // Only the three exact strings get their own title, and any other type
                        // value falls back to title_other. For example, "today" shows title_today,
                        // while "Today" or "next_week" shows title_other.
                        Text(
                            text = stringResource(
                                when (dataItem.type) {
                                    "yesterday" -> R.string.title_yesterday
                                    "today" -> R.string.title_today
                                    "tomorrow" -> R.string.title_tomorrow
                                    else -> R.string.title_other
                                }
                            ),
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

                    is GroupTasksForProjectModel -> {
                        // A null project still produces a header: the avatar is skipped and the
                        // label falls back to text_no_project.
                        val project = dataItem.project
                        if (project != null) {
                            // The background comes from the avatar's hex string. If avatar, color
                            // or backgroundHex is null, it uses surfaceContainerLow instead.
                            // parseColor throws IllegalArgumentException for a string it cannot
                            // parse.
                            val backgroundColor =
                                project.avatar?.color?.backgroundHex?.let { Color(android.graphics.Color.parseColor(it)) }
                                    ?: MaterialTheme.colorScheme.surfaceContainerLow

                            // Modifiers run in order: the background is painted, the faint white
                            // border is drawn over it, and then the image content is clipped to
                            // the same small shape. The project name goes in as the hint.
                            AppAsyncImage(
                                modifier = Modifier
                                    .size(20.dp)
                                    .background(
                                        color = backgroundColor,
                                        shape = MaterialTheme.shapes.small
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = Color.White.copy(alpha = 0.1f),
                                        shape = MaterialTheme.shapes.small
                                    )
                                    .clip(MaterialTheme.shapes.small),
                                path = project.avatar?.images?.medium ?: "",
                                hint = project.name,
                                10.dp
                            )
                            // The spacer is inside the null check, so a header without a project
                            // has no gap before its text.
                            Spacer(modifier = Modifier.width(8.dp))
                        }

                        // Falls back to the localized no-project text only when project is null.
                        // Otherwise the project name is shown as is.
                        Text(
                            text = project?.name ?: stringResource(R.string.text_no_project),
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

                    is GroupTasksForPriorityModel -> {
                        // mapToColor can return null, or a mapping without a color. In either case
                        // the 6dp dot and its spacer are both skipped, and the label starts right
                        // after the arrow.
                        ColorPriority.mapToColor(dataItem.priority)?.color?.let { colorPriority ->
                            Box(
                                modifier = Modifier
                                    .size(6.dp)
                                    .background(color = colorPriority, shape = CircleShape)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }

                        // Maps priority codes to labels: 0 low, 1 middle, 2 high, 3 frozen. Any
                        // other value, for example 4, shows text_no_priotity.
                        Text(
                            text = stringResource(
                                when (dataItem.priority) {
                                    0 -> R.string.text_low
                                    1 -> R.string.text_middle
                                    2 -> R.string.text_high
                                    3 -> R.string.text_frozen
                                    else -> R.string.text_no_priotity
                                }
                            ),
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

                    is GroupTasksForMemberModel -> {
                        // Same pattern as the project branch, but the avatar is circular and
                        // always uses surfaceContainerLow, with no per-member color.
                        val member = dataItem.member
                        if (member != null) {
                            // The background, border and clip all use CircleShape, so the member's
                            // logo is drawn as a round 20dp badge.
                            AppAsyncImage(
                                modifier = Modifier
                                    .size(20.dp)
                                    .background(
                                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                                        shape = CircleShape
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = Color.White.copy(alpha = 0.1f),
                                        shape = CircleShape
                                    )
                                    .clip(CircleShape),
                                path = member.logo ?: "",
                                hint = member.name,
                                10.dp
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }

                        // The result is null only when member is null. A member with neither name
                        // nor email yields "", which shows as empty text rather than
                        // text_no_executor, because the elvis below only catches null.
                        val executorFullName = member?.let {
                            it.name ?:
                            it.email ?: ""
                        }
                        // For example, a member with only an email shows that email, and a null
                        // member shows text_no_executor.
                        Text(
                            text = executorFullName
                                ?: stringResource(R.string.text_no_executor),
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

                    is GroupTasksForTypeModel -> {
                        // This when is an expression over TypeTaskEnum with no else, so adding an
                        // enum value stops compilation here and in the label mapping below until
                        // both are extended.
                        Image(
                            imageVector = when (dataItem.type) {
                                // Each task type gets its own outline-tinted icon at 16dp, smaller
                                // than the 20dp avatars in the other branches.
                                TypeTaskEnum.action -> vectorIconAction(MaterialTheme.colorScheme.outline)

                                TypeTaskEnum.meet -> vectorIconMeet(MaterialTheme.colorScheme.outline)

                                TypeTaskEnum.call -> vectorIconCall(MaterialTheme.colorScheme.outline)
                            },
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(
                                when (dataItem.type) {
                                    TypeTaskEnum.action -> R.string.text_action
                                    TypeTaskEnum.meet -> R.string.text_meeting
                                    TypeTaskEnum.call -> R.string.text_call
                                }
                            ),
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }

                // The weighted spacer takes all remaining width and pushes the loading indicator
                // to the end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // No spinner is shown when the group has no paging items. Only a refresh in
                // progress shows it, not append or prepend loads.
                tasks?.run {
                    if (loadState.refresh is LoadState.Loading) {
                        CircleLoading(modifier = Modifier.size(16.dp))
                    }
                }
            }

            // The new-task row exists only while the group is expanded, so it vanishes together
            // with the group's content.
            if (isExpanded) {
                // Here clickable comes after padding, so the 10dp strips at each side do not react
                // to taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(start = 10.dp, end = 10.dp)
                        .clickable(
                            onClick = {
                                showCreateTaskState.value = Pair(true, dataItem)
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(6.dp))
                    Image(
                        imageVector = vectorIconPlusAdd(color = MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // The weighted column fills the width between the plus icon and the trailing
                    // spacer, so the divider spans only the text area.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // The 1dp divider sits at the top of the 40dp row, separating the new-task
                        // entry from the header above it.
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = MaterialTheme.colorScheme.surfaceContainerHigh
                        )
                        // weight(1f, true) makes the box fill the column height left under the
                        // divider, and the text is centered vertically in that space.
                        Box(
                            modifier = Modifier.weight(1f, true),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            Text(
                                text = stringResource(R.string.text_new_task),
                                color = MaterialTheme.colorScheme.outline,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(6.dp))
                }
            }
        }

    }

    /**
     * Обработчик клика на сам хедер (всю строку).
     */
    private fun toggleGroupOnHeaderClick(
        onChangeExpandedListener: (List<String>) -> Unit,
        groupsExpandedList: List<String>,
        coroutineScope: CoroutineScope,
        dataItem: GroupByTaskModel,
        isExpanded: Boolean,
        pagingItems: List<Pair<String, LazyPagingItems<TaskAdvancedItemModel>>>,
        lazyListState: LazyListState,
        index: Int
    ) {
        // Works on a copy, so the caller's list is never changed in place. A null group id is
        // stored as "other".
        val groupExpandedList = groupsExpandedList.toMutableList()
        val groupId = dataItem.getGroupById() ?: "other"
        // Removing first and re-adding only when opening keeps each id at most once. For example,
        // with ["a","b"], opening "a" gives ["b","a"] and closing "a" gives ["b"].
        groupExpandedList.remove(groupId)
        if (!isExpanded) {
            groupExpandedList.add(groupId)
            // This lookup uses getGroupById() directly, not the "other" fallback. With a null id
            // it compares against the String keys and finds nothing, so no refresh runs.
            pagingItems.find {
                it.first == dataItem.getGroupById()
            }?.second?.refresh()
        }

        // The new list goes to the caller before the scroll is launched, so the expand or collapse
        // is requested first.
        onChangeExpandedListener.invoke(groupExpandedList)

        // Скролл к группе при клике на хедер
        coroutineScope.launch {
            // Runs in a coroutine launched on the given scope, so the click handler returns right
            // away and the list scrolls to this header's index afterwards.
            CollapsableLazyColumnScroll(lazyListState, index)
        }
    }

    /**
     * Обработчик клика на стрелку.
     */
    private fun toggleGroupOnArrowClick(
        onChangeExpandedListener: (List<String>) -> Unit,
        groupsExpandedList: List<String>,
        coroutineScope: CoroutineScope,
        dataItem: GroupByTaskModel,
        isExpanded: Boolean,
        pagingItems: List<Pair<String, LazyPagingItems<TaskAdvancedItemModel>>>,
        lazyListState: LazyListState,
        index: Int
    ) {
        // Goes through the same steps as toggleGroupOnHeaderClick. It copies the list, uses the
        // "other" fallback, removes the id and re-adds it when opening, and refreshes only a group
        // whose id is not null.
        val groupExpandedList = groupsExpandedList.toMutableList()
        val groupId = dataItem.getGroupById() ?: "other"
        groupExpandedList.remove(groupId)
        if (!isExpanded) {
            groupExpandedList.add(groupId)
            pagingItems.find {
                it.first == dataItem.getGroupById()
            }?.second?.refresh()
        }

        // The updated list is handed to the caller before the scroll, in the same order as the
        // header handler.
        onChangeExpandedListener.invoke(groupExpandedList)

        // Скролл к группе при клике на стрелку
        coroutineScope.launch {
            // Launches the scroll to this header's index on the given scope, as the row click
            // does.
            CollapsableLazyColumnScroll(lazyListState, index)
        }
    }

}
