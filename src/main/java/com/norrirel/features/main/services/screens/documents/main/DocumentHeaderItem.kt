/*
 * Renders one sticky section header in the documents list and, when the tariff allows it, makes
 * that header a drop target for dragged document cells. HeaderDocumentItem wraps the latest
 * favorites list and private section id in remembered State, builds a DocumentHeaderItem and runs
 * its Content inside the LazyItemScope. Content works out whether the current drag may land here,
 * passes that to StickyHeaderDocument for highlighting, and sends a drop to handleDrop. handleDrop
 * turns the drop into a MoveArticle or ToogleFavorite event on the view model, or into a toast.
 */
package com.norrirel.features.main.services.screens.documents.main

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.norrirel.utils.showToast
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel
import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum
import com.norrirel.features.main.services.common.StickyHeaderDocument
import com.norrirel.features.main.services.models.documents.DocumentCell
import com.norrirel.features.main.services.models.documents.DocumentItemCellModel
import com.norrirel.features.main.services.models.documents.HeaderCell
import com.norrirel.features.main.services.R
import com.norrirel.features.main.services.screens.documents.main.DocumentsContract.Event
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState
import com.week.core.compose.components.dragAndDrop.drop.dropTarget
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState

/**
 * Holds the inputs for one header row; favArticles and privateDocumentId are read through .value
 * only when a drop happens, so handleDrop sees the values current at that moment.
 */
internal class DocumentHeaderItem(
    private val reorderState: ReorderState<DocumentItemCellModel>,
    private val availabilityTariff: Boolean,
    private val valueItem: DocumentItemCellModel,
    private val favArticles: State<List<TreeNodeModel>?>,
    private val viewModel: DocumentsViewModel,
    private val context: Context,
    private val privateDocumentId: State<Long?>
) {
    @Composable
    fun LazyItemScope.Content() {
        // Assumes this object is only built for HeaderCell values; any other cell type makes this
        // cast throw ClassCastException.
        val item = valueItem as HeaderCell
        // A drop is accepted only from another section, never from favorites and never onto the available section
        val isNotEquals = reorderState.draggedItem?.data?.let { dragItem ->
            dragItem.cellType != item.type && dragItem.cellType != TypeDocumentEnum.favorite && item.type != TypeDocumentEnum.available
        } ?: false

        // The add, expanded and expand-change arguments are passed only when the cell's own
        // availabilityTariff is true, and are null otherwise.
        StickyHeaderDocument(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (availabilityTariff) {
                        // Registered under the header's id, the same key compared with
                        // hoveredDropTargetKey below, so the highlight follows the target the drag
                        // is over.
                        Modifier.dropTarget(
                            key = item.id,
                            state = reorderState.dndState,
                            onDrop = { draggedItem -> handleDrop(isNotEquals, draggedItem) },
                            onDragEnter = { }
                        )
                    } else Modifier
                ),
            isPaid = item.availabilityTariff,
            title = item.title,
            titleColor = item.textColor,
            isHighlighted = reorderState.hoveredDropTargetKey == item.id && isNotEquals,
            icon = item.image,
            onAddClick = if (item.availabilityTariff) {
                item.onAddListener
            } else null,
            isExpanded = if (item.availabilityTariff) {
                item.isExpanded
            } else null,
            onExpandedChange = if (item.availabilityTariff) {
                item.onExpandedListener
            } else null,
            isLoading = item.isLoading
        )
    }

    /**
     * Re-checks the eligibility computed during composition and does nothing for same-section
     * drops, drops from favorites or drops onto the available header. Example: a private document
     * dropped on the all header gives private != all, not favorite, not available, so a
     * MoveArticle with currentParentId null is sent.
     */
    private fun handleDrop(isNotEquals: Boolean, draggedItem: DraggedItemState<DocumentItemCellModel>) {
        if (!isNotEquals) return
        val item = valueItem as HeaderCell

        when (item.type) {
            TypeDocumentEnum.`private` -> {
                // Nothing happens while the private section id is still null, and drags whose data
                // is not a DocumentCell are ignored.
                privateDocumentId.value?.let { parentId ->
                    (draggedItem.data as? DocumentCell)?.let { cell ->
                        val documentItem = cell.item.content
                        // Moves the article to the top level (upperId null). previousParentId is the
                        // article's current parent id, or -1 when it has no parent.
                        viewModel.setEvent(
                            Event.MoveArticle(
                                articleId = documentItem.id,
                                upperId = null,
                                currentParentId = parentId,
                                previousParentId = documentItem.parent?.id ?: -1
                            )
                        )
                    }
                }
            }
            // The same move, except currentParentId is null because no section id is involved.
            TypeDocumentEnum.all -> {
                (draggedItem.data as? DocumentCell)?.let { cell ->
                    val documentItem = cell.item.content
                    viewModel.setEvent(
                        Event.MoveArticle(
                            articleId = documentItem.id,
                            upperId = null,
                            currentParentId = null,
                            previousParentId = documentItem.parent?.id ?: -1
                        )
                    )
                }
            }
            // Sends ToogleFavorite with isFavorite false only when no favorite has the dragged
            // article's id; if favArticles holds null, find also yields null, so the event is
            // sent. An id already in favorites shows the toast instead.
            TypeDocumentEnum.favorite -> {
                if (item.type == TypeDocumentEnum.favorite) {
                    if (favArticles.value?.find { v -> v.id == (draggedItem.data as DocumentCell).item.content.id } == null) {
                        (draggedItem.data as? DocumentCell)?.let { cell ->
                            val documentItem = cell.item.content
                            viewModel.setEvent(
                                Event.ToogleFavorite(
                                    articleId = documentItem.id,
                                    upperId = null,
                                    parentId = documentItem.parent?.id,
                                    isFavorite = false
                                )
                            )
                        }
                    } else {
                        context.showToast(context.getString(R.string.text_document_is_already_favorites))
                    }
                }
            }
            else -> { }
        }
    }
}

@Composable
internal fun LazyItemScope.HeaderDocumentItem(
    state: ReorderState<DocumentItemCellModel>,
    availableForTariff: Boolean,
    item: DocumentItemCellModel,
    viewModel: DocumentsViewModel,
    favoriteArticleTreeViewData: List<TreeNodeModel>?,
    context: Context,
    privateDocumentId: Long?
) {
    val favArticles = rememberUpdatedState(favoriteArticleTreeViewData)
    val privateId = rememberUpdatedState(privateDocumentId)
    // A new DocumentHeaderItem is built on every recomposition; with makes it a receiver alongside
    // LazyItemScope, so its Content extension can be called.
    with(DocumentHeaderItem(state, availableForTariff, item, favArticles, viewModel, context, privateId)) { Content() }
}
