/*
 * Shows a bottom sheet for picking several tags in a workspace. The header lists the tags already
 * chosen, and the body lists fetched tags not yet chosen. Tapping a chosen chip calls
 * detachListener, and tapping an unchosen one calls attachListener. The caller owns the selection,
 * so neither section changes until it passes an updated selectedMultiTags back. The view model
 * gets Init and LoadRemoteTags once per workspaceId and a LoadTags event for each search query,
 * and the body shows the list it exposes through fetchTags.
 */
package com.norrirel.features.choose.multi_tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.components.chips.TagChipComponent
import com.norrirel.core.compose.modals.base.ChooseMultiEntityBottomSheet
import com.norrirel.domain.models.base.tags.TagItemModel

@Composable
fun ChooseMultiTagsBottomSheet(
    workspaceId: Long,
    selectedMultiTags: List<TagItemModel>,
    attachListener: (TagItemModel) -> Unit,
    detachListener: (TagItemModel) -> Unit,
    viewModel: ChooseMultiTagsViewModel = hiltViewModel(),
    dismissListener: () -> Unit,
) {
    // The body hides any fetched tag whose id is in this list, which is rebuilt on each
    // recomposition; for example, selected ids [3] with fetched ids [1, 3, 5] shows 1 and 5.
    val ids = selectedMultiTags.map { it.id }

    // Remembered so the header keeps its scroll position when attaching or detaching recomposes
    // the sheet.
    val scrollState = rememberScrollState()

    // Keyed on workspaceId, so Init is sent on first composition and again only when workspaceId
    // changes.
    LaunchedEffect(key1 = workspaceId) {
        viewModel.setEvent(
            ChooseMultiTagsContract.Event.Init(workspaceId)
        )
    }

    // The body stays empty until the view model's flow first emits, and collection pauses while
    // the lifecycle is below STARTED.
    val fetchTags by viewModel.fetchTags.collectAsStateWithLifecycle(initialValue = emptyList())

    ChooseMultiEntityBottomSheet(
        title = stringResource(id = R.string.title_selected_tags),
        headerRowContent = {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .requiredSizeIn(maxHeight = 300.dp)
                    .padding(start = 16.dp, end = 16.dp)
                    .verticalScroll(scrollState),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            ) {
                // Header chips are drawn as selected; a null color gives a transparent chip and a
                // null title gives an empty label.
                selectedMultiTags.forEach { tag ->
                    val chipColor = tag.color?.let {
                        Color(android.graphics.Color.parseColor(it))
                    } ?: Color.Transparent

                    TagChipComponent(
                        title = tag.title ?: "",
                        color = chipColor,
                        isSelected = true,
                        onClick = { detachListener(tag) }
                    )
                }
            }
        },
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
            ) {
                // Items are keyed by id, so rows keep their identity as results change; a
                // filtered-out tag keeps its key but draws nothing.
                items(fetchTags, key = { it.id.toString() }) {
                    // Only tags that are not selected yet can be attached
                    if (!ids.contains(it?.id)) {
                        val chipColor = it.color?.let { color ->
                            Color(android.graphics.Color.parseColor(color))
                        } ?: Color.Transparent

                        // The full-width Box puts each attachable chip on its own row, aligned to
                        // the start, unlike the header chips, which flow.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp, end = 4.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            TagChipComponent(
                                title = it.title ?: "",
                                color = chipColor,
                                isSelected = false,
                                onClick = { attachListener(it) }
                            )
                        }
                    }
                }
            }
        },
        onSearch = { query ->
            viewModel.setEvent(ChooseMultiTagsContract.Event.LoadTags(query))
        },
        onDissmis = { dismissListener() }
    )

    // Shares the workspaceId key with the Init effect above, so both run on first composition and
    // again whenever workspaceId changes.
    LaunchedEffect(key1 = workspaceId) {
        viewModel.setEvent(ChooseMultiTagsContract.Event.LoadRemoteTags(workspaceId))
    }

}
