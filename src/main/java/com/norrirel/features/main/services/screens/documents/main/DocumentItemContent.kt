package com.norrirel.features.main.services.screens.documents.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
 * Класс отображение основного содержимое элемента Документа
 * @param onExpandedClick функция для нажатия по кнопке разворота списков документов
 * @param valueItem Value DocumentCell
 * @param onActionDocument событие действий над документом
 * @param clickableNode событие нажатия на элемент
 * */
class DocumentItemContent(
    private val onExpandedClick: (TypeDocumentEnum, Boolean, Long) -> Unit,
    private val currentDocumentId: State<Long>,
    private val onActionDocument: (Long, Long?, String, Boolean) -> Unit,
    private val clickableNode: (Long) -> Unit,
    private val valueItem: DocumentItemCellModel
) {
    /**
     * Collapses the dragged document once, when this dragged copy enters composition, not on each
     * recomposition.
     */
    @Composable
    operator fun invoke(it: DocumentItemCellModel) {
        LaunchedEffect(Unit) {
            onExpandedClick(
                (valueItem as DocumentCell).type,
                true,
                valueItem.item.content.id
            )
        }
        // Arguments are positional, so their order must match ContentDocument. The two empty
        // lambdas leave those callbacks without effect here.
        ContentDocument(
            Modifier,
            currentDocumentId.value,
            false,
            true,
            false,
            (valueItem as DocumentCell).item,
            onActionDocument,
            { },
            { _, _ -> },
            clickableNode
        )
    }
}

@Composable
private fun DocumentItemBody(
    onExpandedClick: (TypeDocumentEnum, Boolean, Long) -> Unit,
    valueItem: DocumentItemCellModel,
    onActionDocument: (Long, Long?, String, Boolean) -> Unit,
    clickableNode: (Long) -> Unit,
    currentDocumentId: State<Long>,
) = DocumentItemContent(onExpandedClick, currentDocumentId, onActionDocument, clickableNode, valueItem)(valueItem)

/**
 * Renders one document row that can be dragged and can take drops. valueItem must be a
 * DocumentCell, since its first use casts it and any other type throws.
 */
@Composable
internal fun LazyItemScope.DocumentItem(
    reorderState: ReorderState<DocumentItemCellModel>,
    valueItem: DocumentItemCellModel,
    viewModel: DocumentsViewModel,
    dataCells: SnapshotStateList<DocumentItemCellModel>,
    scope: CoroutineScope,
    lazyListState: LazyListState,
    onExpandedClick: (TypeDocumentEnum, Boolean, Long) -> Unit,
    onActionDocument: (Long, Long?, String, Boolean) -> Unit,
    clickableNode: (Long) -> Unit,
    currentDocumentId: State<Long>,
    onCreateChildDocument: (Long, TypeDocumentEnum) -> Unit
) {
        // The dragged document may be dropped onto this one only if it is another document, not already its child,
        // favorites stay among favorites, and the target is in the "all" or "private" section
        val canDropHere = reorderState.draggedItem?.data?.let { droppedData ->
            droppedData is DocumentCell && droppedData.item.content.id != (valueItem as DocumentCell).item.content.id &&
                    droppedData.item.content.parent?.id != valueItem.item.content.id &&
                    (droppedData.type != TypeDocumentEnum.favorite || valueItem.type == droppedData.type) &&
                    (valueItem.type == TypeDocumentEnum.all || valueItem.type == TypeDocumentEnum.`private`)
        } ?: false
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows are keyed by cell id. Drops are always accepted here, but onDrop acts only when
            // canDropHere holds. Rows of the "available" type cannot be dragged.
            ReorderableItem(
                state = reorderState,
                key = (valueItem as DocumentCell).id,
                data = valueItem,
                enabled = valueItem.type != TypeDocumentEnum.available,
                onDrop = { droppedItem ->
                    if (canDropHere) {
                        val droppedData = droppedItem.data
                        // Drop data that is not a DocumentCell is ignored, so no move event is
                        // sent.
                        if (droppedData is DocumentCell) {
                            // Moves the dragged document under this row's document. previousParentId
                            // receives the dragged document's former parent id, which is null when
                            // it had no parent.
                            viewModel.setEvent(
                                DocumentsContract.Event.MoveArticle(
                                    articleId = droppedData.item.content.id,
                                    upperId = null,
                                    currentParentId = valueItem.item.content.id,
                                    previousParentId = (droppedData.item.content.parent?.id)
                                )
                            )
                        }
                    }
                },
                onDragEnter = { _ ->
                    val itemIndex = dataCells.indexOf(valueItem)
                    if (itemIndex != -1) {
                        // scrollLazyListToIndex runs in a coroutine, so it needs the scope. If the
                        // row is no longer in dataCells, indexOf gives -1 and no scroll happens.
                        scope.launch {
                            scrollLazyListToIndex(lazyListState, itemIndex)
                        }
                    }
                },
                draggableContent = {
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
                        activeId = currentDocumentId.value,
                        isAddDisabled = false,
                        isRoot = false,
                        isSelected = (reorderState.hoveredDropTargetKey == valueItem.id) && canDropHere,
                        node = valueItem.item,
                        onActionDocument = onActionDocument,
                        onCreateChildDocument = { parentId ->
                            onCreateChildDocument(parentId, valueItem.cellType)
                        },
                        onExpandedClick = { isExpanded, documentId ->
                            onExpandedClick(valueItem.type, isExpanded, documentId)
                        },
                        clickableNode = clickableNode,
                    )
                }
            )
        }
}
