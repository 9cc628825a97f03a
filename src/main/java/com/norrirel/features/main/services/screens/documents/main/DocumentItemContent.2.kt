package com.norrirel.features.main.services.screens.documents.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum
import com.norrirel.features.main.services.models.documents.DocumentCell
import com.norrirel.features.main.services.models.documents.DocumentItemCellModel
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState
import com.week.core.compose.components.dragAndDrop.reorder.ReorderableItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders one document row that can be dragged and can take drops. valueItem must be a
 * DocumentCell, since every use casts it and any other type throws.
 */
private class DocumentItemContent(
    private val reorderState: ReorderState<DocumentItemCellModel>,
    private val valueItem: DocumentItemCellModel,
    private val viewModel: DocumentsViewModel,
    private val dataCells: SnapshotStateList<DocumentItemCellModel>,
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val onExpandedClick: (TypeDocumentEnum, Boolean, Long) -> Unit,
    private val onActionDocument: (Long, Long, String, Boolean) -> Unit,
    private val clickableNode: (Long) -> Unit,
    private val currentDocumentId: State<Long>,
    private val onCreateChildDocument: (Long, TypeDocumentEnum) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // The dragged document may be dropped onto this one only if it is another document, not already its child,
        // favorites stay among favorites, and the target is in the "all" or "private" section
        val canDropHere = reorderState.draggedItem?.data?.let { droppedData ->
            droppedData is DocumentCell && droppedData.item.content.id != (valueItem as DocumentCell).item.content.id &&
                    droppedData.item.content.parent?.id != (valueItem as DocumentCell).item.content.id &&
                    (droppedData.type != TypeDocumentEnum.favorite || (valueItem as DocumentCell).type == droppedData.type) &&
                    ((valueItem as DocumentCell).type == TypeDocumentEnum.all || (valueItem as DocumentCell).type == TypeDocumentEnum.private_)
        } ?: false
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows are keyed by cell id. Drops are always accepted here, but onDrop acts only when
            // canDropHere holds. Rows of the "available" type cannot be dragged.
            ReorderableItem(
                reorderableState = reorderState,
                key = (valueItem as DocumentCell).id,
                data = valueItem,
                dragEnabled = (valueItem as DocumentCell).type != TypeDocumentEnum.available,
                dropEnabled = true,
                onDrop = { droptItem ->
                    if (canDropHere) {
                        val dd = droptItem.data
                        // Drop data that is not a DocumentCell is ignored, so no move event is
                        // sent.
                        if (dd is DocumentCell) {
                            // Moves the dragged document under this row's document. position
                            // receives the dragged document's former parent id, which is null when
                            // it had no parent.
                            viewModel.setEvent(
                                DocumentsContract.Event.MoveArticle(
                                    id = dd.item.content.id,
                                    extentContent = null,
                                    parent = (valueItem as DocumentCell).item.content.id,
                                    position = (dd.item.content.parent?.id)
                                )
                            )
                        }
                    }
                },
                onDragStart = { _ ->
                    val itemIndex = dataCells.indexOf(valueItem)
                    if (itemIndex != -1) {
                        // scrollToDocumentIndex runs in a coroutine, so it needs the scope. If the
                        // row is no longer in dataCells, indexOf gives -1 and no scroll happens.
                        scope.launch {
                            lazyListState.scrollToDocumentIndex(itemIndex)
                        }
                    }
                },
                dragComponent = {
                    DocumentItemBody(
                        onExpandedClick = onExpandedClick,
                        valueItem = valueItem,
                        onActionDocument = onActionDocument,
                        clickableNode = clickableNode,
                        currentDocumentId = currentDocumentId
                    )
                },
                content = {
                    ContentDocument(
                        modifier = Modifier.graphicsLayer {
                            // While dragging, the row left in place is drawn at half opacity, and
                            // dragComponent draws the moving copy.
                            alpha = when {
                                isDragging -> 0.5f
                                else -> 1.0f
                            }
                        },
                        currentDocumentId = currentDocumentId.value,
                        canDropTarget = false,
                        isDropTarget = false,
                        hasChildInHoverDrag = (reorderState.hoveredDropTargetKey == (valueItem as DocumentCell).id) && canDropHere,
                        value = (valueItem as DocumentCell).item,
                        onActionDocument = onActionDocument,
                        onCreateChildDocument = { parentId ->
                            onCreateChildDocument(parentId, (valueItem as DocumentCell).cellType)
                        },
                        onExpandedClick = { isExpanded, documentId ->
                            onExpandedClick((valueItem as DocumentCell).type, isExpanded, documentId)
                        },
                        clickableNode = clickableNode,
                    )
                }
            )
        }
    }
}
