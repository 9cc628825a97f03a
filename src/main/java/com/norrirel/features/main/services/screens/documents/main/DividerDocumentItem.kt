/*
 * Turns the gap between document rows into a drop target for the reorder drag-and-drop state.
 * During composition it works out whether the current drag may be dropped here, using the dragged
 * item and this divider's upperId, parentId, level and section type. That one flag decides both
 * whether the highlight line is drawn and whether onDrop does anything. On a drop it sends one of
 * three view model events: MoveBookmark, ToogleFavorite with isFavorite false, or MoveArticle. The
 * extension function at the end builds a fresh instance on each recomposition and wraps
 * privateDocumentId in rememberUpdatedState, so the drop handler reads the current value.
 */
package com.norrirel.features.main.services.screens.documents.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum
import com.norrirel.features.main.services.models.documents.DividerDocumentCell
import com.norrirel.features.main.services.models.documents.DocumentCell
import com.norrirel.features.main.services.models.documents.DocumentItemCellModel
import com.week.core.compose.components.dragAndDrop.drop.dropTarget
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState

/**
 * Thin drop zone between document rows. Dropping a dragged document here sends a move, bookmark or
 * favourite event to the view model. valueItem must be a DividerDocumentCell, because the first access
 * casts it.
 */
class DividerDocumentItem(
    private val viewModel: DocumentsViewModel,
    private val reorderState: ReorderState<DocumentItemCellModel>,
    private val privateDocumentId: State<Long?>,
    private val valueItem: DocumentItemCellModel
) {
    /**
     * Works out the drop permission first, then lays out the strip, whose indent grows with the
     * divider's nesting level.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {

        // Ширина отступа равна базовому отступу для первого уровня + ширина отступа для каждого уровня
        val width = 9 + (valueItem as DividerDocumentCell).level * 24

        // Recomputed on every recomposition from reorderState.draggedItem. It is false when
        // nothing is being dragged or the payload is not a DocumentCell. The onDrop lambda below
        // captures the value from the latest composition.
        val isDraggedItemTarget = reorderState.draggedItem?.data?.let { data ->
            if (data is DocumentCell) {
                // The dragged cell's id is compared with this divider's neighbours.
                val id = data.item.content.id
                // A divider whose upperId is the dragged document rejects it, and the next check
                // does the same for parentId. A null id skips its check.
                val upperId = valueItem.upperId

                // ID перемещаемого не должен быть равен UpperID
                if (upperId != null && id == upperId) {
                    return@let false
                }

                val parentId = valueItem.parentId

                // ID перемещаемого не должен быть равен ParentID
                if (parentId != null && id == parentId) {
                    return@let false
                }

                // A dragged favourite may land only on a divider of the favourite type; dragged
                // items of other types pass this check.
                if (data.type == TypeDocumentEnum.favorite && valueItem.type != data.type) {
                    return@let false
                }

                // Если в избранном, то он должен быть на первом уровне
                if (valueItem.type == TypeDocumentEnum.favorite && valueItem.parentId != null) {
                    // Favourite dividers accept drops only at top level, where parentId is null.
                    return@let false
                }

                // The combined condition reduces to valueItem.type == available, so dividers in
                // the available section never accept drops.
                if (valueItem.type != TypeDocumentEnum.favorite && valueItem.type == TypeDocumentEnum.available) return@let false

                return@let true
            }

            false
        } ?: false

        @Composable
        fun View() {
            // The line shows only while this divider is the hovered target and the drop would be
            // accepted. Its start padding comes from the width above; for example, level 2 gives 9
            // + 2 * 24 = 57 dp.
            if (reorderState.hoveredDropTargetKey == valueItem.id && isDraggedItemTarget) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = width.dp, end = 9.dp),
                    thickness = 2.dp,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
        // A 13 dp strip registered under valueItem.id, which is the same key View compares with
        // hoveredDropTargetKey.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(13.dp)
                .dropTarget(
                    key = valueItem.id,
                    state = reorderState.dndState,
                    onDrop = { state ->
                        if (!isDraggedItemTarget) return@dropTarget
                        if (valueItem.cellType == TypeDocumentEnum.favorite && state.data.cellType != TypeDocumentEnum.favorite) {
                            // Reached when a non-favourite cell is dropped into favourites. Items
                            // the current user has bookmarked are moved as a bookmark, and any
                            // other item goes through ToogleFavorite with isFavorite false. Both
                            // events pass the dragged item's own parent id, not the divider's.
                            if ((state.data as DocumentCell).item.content.isCurrentUserBookmark == true) {
                                val stateData = state.data
                                // Only DocumentCell payloads produce an event; a payload of any
                                // other type sends nothing.
                                when (stateData) {
                                    is DocumentCell -> {
                                        viewModel.setEvent(
                                            DocumentsContract.Event.MoveBookmark(
                                                articleId = stateData.item.content.id,
                                                upperId = valueItem.upperId,
                                                parentId = stateData.item.content.parent?.id
                                            )
                                        )
                                    }
                                }
                            } else {
                                // При перемещении
                                val stateData = state.data
                                when (stateData) {
                                    is DocumentCell -> {
                                        viewModel.setEvent(
                                            DocumentsContract.Event.ToogleFavorite(
                                                articleId = stateData.item.content.id,
                                                upperId = valueItem.upperId,
                                                parentId = stateData.item.content.parent?.id,
                                                isFavorite = false
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            // При переносе события, если мы переносим внутри избранное то нам нужно их редактировать
                            if (valueItem.cellType == TypeDocumentEnum.favorite) {
                                val stateData = state.data
                                when (stateData) {
                                    is DocumentCell -> {
                                        // Inside favourites the same split applies. Bookmarked
                                        // items are reordered, others go through the favourite
                                        // toggle with isFavorite set to false.
                                        if (stateData.item.content.isCurrentUserBookmark == true) {
                                            viewModel.setEvent(
                                                DocumentsContract.Event.MoveBookmark(
                                                    articleId = stateData.item.content.id,
                                                    upperId = valueItem.upperId,
                                                    parentId = stateData.item.content.parent?.id
                                                )
                                            )
                                        } else {
                                            // При перемещении
                                            viewModel.setEvent(
                                                DocumentsContract.Event.ToogleFavorite(
                                                    articleId = stateData.item.content.id,
                                                    upperId = valueItem.upperId,
                                                    parentId = stateData.item.content.parent?.id,
                                                    isFavorite = false
                                                )
                                            )
                                        }

                                    }
                                }
                            } else {

                                // Изменяем parenItemId если перетаскиваем NodePrivate, потому что приватная страница рутовая
                                val parentId = if (valueItem.type == TypeDocumentEnum.private) {
                                    // In the private section a top-level divider has a null
                                    // parentId, so the private root id is used instead. For
                                    // example, a null parentId with privateDocumentId 42 gives
                                    // currentParentId 42. If both are null, null is sent.
                                    valueItem.parentId ?: privateDocumentId.value
                                } else {
                                    // Other sections pass the divider's parentId unchanged,
                                    // including null.
                                    valueItem.parentId
                                }


                                val stateData = state.data
                                // The previousParentId fallback of -1 differs from the row drop in
                                // DocumentItem, which passes null for a document without a parent.
                                when (stateData) {
                                    is DocumentCell -> {
                                        // The item is placed after upperId under the computed
                                        // parent. A document without a parent is sent with
                                        // previousParentId of -1.
                                        viewModel.setEvent(
                                            DocumentsContract.Event.MoveArticle(
                                                articleId = stateData.item.content.id,
                                                upperId = valueItem.upperId,
                                                currentParentId = parentId,
                                                previousParentId = stateData.item.content.parent?.id ?: -1L
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // View draws nothing unless the strip is highlighted, so the Row is normally an empty
            // spacer.
            View()
        }
    }
}

/**
 * Entry point used from the lazy list. A new DividerDocumentItem is built on every recomposition.
 * privateDocumentId goes through rememberUpdatedState, so the drop handler reads the latest value
 * rather than the one captured at construction.
 */
@Composable
internal fun LazyItemScope.DividerDocumentItem(
    item: DocumentItemCellModel,
    state: ReorderState<DocumentItemCellModel>,
    viewModel: DocumentsViewModel,
    privateDocumentId: Long?
) = DividerDocumentItem(viewModel, state, rememberUpdatedState(privateDocumentId), item)(this)
