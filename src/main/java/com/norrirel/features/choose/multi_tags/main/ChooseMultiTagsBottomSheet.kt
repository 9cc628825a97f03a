/*
 * A Compose bottom sheet for picking several tags in one workspace. The tags the caller passes in
 * are shown as chips in a capped, scrollable area at the top, and the view model's fetched tags
 * that are not yet picked are listed below a search field. Tapping a chip only reports attach or
 * detach through the listeners, so the caller must pass back an updated list before the chip
 * moves. A long press opens an action sheet that either sends a delete to the view model or opens
 * the edit sheet. An applied edit goes to the view model and then to changeListener.
 */
package com.norrirel.features.choose.multi_tags.main

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.chips.TagChipComponent
import com.norrirel.core.compose.components.search.SearchTextFieldComponent
import com.norrirel.core.compose.icons.vectorIconAdd
import com.norrirel.core.compose.icons.vectorIconEdit
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.features.choose.multi_tags.R
import com.norrirel.features.choose.multi_tags.edit.EditTagBottomSheet

@Composable
fun ChooseMultiTagsBottomSheet(
    workspaceId: Long,
    selectedMultiTags: List<TagItemModel>,
    attachListener: (TagItemModel) -> Unit,
    changeListener: (tagId: Long, title: String, color: String) -> Unit,
    detachListener: (TagItemModel) -> Unit,
    viewModel: ChooseMultiTagsViewModel = hiltViewModel(),
    dismissListener: () -> Unit,
) {
    // Ids of the picked tags, rebuilt on every recomposition and used below to hide picked tags
    // from the fetched list; each lookup is a linear scan of this list.
    val selectedTagsId = selectedMultiTags.map { it.id }

    val vertScrollState = rememberScrollState()

    // Each sheet's state pairs a visibility flag with the tag it acts on, and a sheet is shown
    // only when the flag is true and the tag is non-null. Closing always resets the state to false
    // to null, so no stale tag is carried into the next opening.
    val showActionTag = remember { mutableStateOf<Pair<Boolean, TagItemModel?>>(false to null) }
    val showEditTag = remember { mutableStateOf<Pair<Boolean, TagItemModel?>>(false to null) }

    // The search field shows the view model's querySearch rather than local text, starting from ""
    // until the flow emits; the create row below also depends on this value.
    val query by viewModel.querySearch.collectAsStateWithLifecycle("")

    // Empty until the view model's first emission after Init, so the list starts blank.
    val fetchTags by viewModel.fetchTags.collectAsStateWithLifecycle(emptyList())

    BaseBottomSheet(
        title = stringResource(R.string.title_selected_tags),
        true,
        onDissmis = dismissListener
    ) {
        // requiredSizeIn caps the picked-chip area at 300dp and verticalScroll lets extra rows
        // scroll inside it. Because padding comes before verticalScroll, the padding stays fixed
        // outside the scrolling content.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .requiredSizeIn(maxHeight = 300.dp)
                .padding(start = 16.dp, end = 16.dp)
                .verticalScroll(vertScrollState),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Top),
        ) {
            // A null color falls back to transparent, but a non-null string is passed to
            // Color.parseColor, which throws IllegalArgumentException if it cannot parse the
            // value. Tapping a picked chip detaches it and a long press opens the action sheet.
            selectedMultiTags.forEach { tag ->
                TagChipComponent(
                    title = tag.title.orEmpty(),
                    color = tag.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Transparent,
                    isSelected = true,
                    onLongClick = {
                        showActionTag.value = true to tag
                    },
                    onClick = {
                        detachListener(tag)
                    }
                )
            }
        }

        Spacer(Modifier.height(12.dp))

        SearchTextFieldComponent(
            text = query,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            onSearch = { viewModel.setEvent(ChooseMultiTagsContract.Event.LoadTags(it)) }
        )

        Spacer(Modifier.height(12.dp))

        LazyColumn(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)) {
            // The create row appears only for a non-empty query and sends CreateTag with the query
            // text as the title, so an empty field can never request a tag with an empty name.
            if (query.isNotEmpty()) {
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth().height(40.dp)
                            .clip(MaterialTheme.shapes.medium)
                            .clickable {
                                viewModel.setEvent(
                                    ChooseMultiTagsContract.Event.CreateTag(
                                        query,
                                        workspaceId
                                    )
                                )
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            imageVector = vectorIconAdd(color = MaterialTheme.colorScheme.outline
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )

                        Spacer(Modifier.width(12.dp))

                        Text(
                            text = stringResource(R.string.text_create_tag_by_name, query),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
            // Every fetched tag takes an item slot, but a tag whose id is in selectedTagsId emits
            // nothing, so picked tags appear only in the chip area above.
            items(fetchTags) { tag ->
                // Tags that are already selected are shown in the row above
                if (!selectedTagsId.contains(tag.id)) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp, end = 4.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        TagChipComponent(
                            title = tag.title.orEmpty(),
                            color = tag.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Transparent,
                            isSelected = false,
                            onLongClick = {
                                showActionTag.value = true to tag
                            },
                            onClick = {
                                attachListener(tag)
                            }
                        )
                    }
                }
            }
        }
    }

    // Keyed on workspaceId, this sends Init once when the sheet enters composition and again
    // whenever the id changes.
    LaunchedEffect(workspaceId) {
        viewModel.setEvent(ChooseMultiTagsContract.Event.Init(workspaceId))
    }

    // Both conditions are checked so the action sheet never opens without a target. selectedTag is
    // read once here and captured by both actions below.
    if (showActionTag.value.first && showActionTag.value.second != null) {
        val selectedTag = showActionTag.value.second

        ChooseBottomSheet(
            title = stringResource(R.string.title_tag_action, selectedTag?.title.orEmpty()),
            content = {
                item {
                    // The edit state is set before the action state is cleared, so the tag moves
                    // into the edit sheet and the action sheet closes in the same state change.
                    SelectedActionImageCell(
                        title = stringResource(R.string.text_edit),
                        image = vectorIconEdit(MaterialTheme.colorScheme.primary),
                        clickable = {
                            showEditTag.value = true to selectedTag
                            showActionTag.value = false to null
                        }
                    )
                }
                item {
                    // The fallback id of -1L is only reached when selectedTag is null, which the
                    // check above rules out. The action sheet closes right after the event is
                    // sent.
                    SelectedActionImageCell(
                        title = stringResource(R.string.title_delete),
                        image = vectorIconTrash(MaterialTheme.colorScheme.primary),
                        clickable = {
                            viewModel.setEvent(
                                ChooseMultiTagsContract.Event.DeleteTag(
                                    tagId = selectedTag?.id ?: -1L,
                                    workspaceId = workspaceId
                                )
                            )
                            showActionTag.value = false to null
                        }
                    )
                }
            },
            onDissmis = {
                showActionTag.value = false to null
            }
        )
    }

    // The elvis return leaves the composable early if the tag is null, although the condition
    // already requires it to be non-null. On apply, ChangeTag goes to the view model first, then
    // changeListener lets the caller refresh its own copy of the picked tags, and finally the edit
    // sheet closes.
    if (showEditTag.value.first && showEditTag.value.second != null) {
        EditTagBottomSheet(
            item = showEditTag.value.second ?: return,
            applyListener = { id, title, color ->
                viewModel.setEvent(ChooseMultiTagsContract.Event.ChangeTag(id, title, color, workspaceId))
                changeListener(id, title, color)
                showEditTag.value = false to null
            },
            onDissmis = {
                showEditTag.value = false to null
            }
        )
    }
}
