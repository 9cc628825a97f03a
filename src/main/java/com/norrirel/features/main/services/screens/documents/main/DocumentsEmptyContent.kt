/*
 * Shows a placeholder inside a lazy list when there are no documents, with a button that sends the
 * view model an event to create an article. The internal extension wraps the view model in a
 * private class and calls its Content in the caller's item scope.
 */
package com.norrirel.features.main.services.screens.documents.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.components.empty.base.EmptyListContent
import com.norrirel.features.main.services.R

private class DocumentsEmptyContent(
    private val viewModel: DocumentsViewModel,
) {
    @Composable
    fun LazyItemScope.Content() {
        EmptyListContent(
            title = stringResource(id = R.string.title_create_document),
            description = stringResource(id = R.string.description_create_document),
            textBtn = stringResource(id = R.string.title_create)
        ) {
            // The article name is sent empty; the view model handles the event.
            viewModel.setEvent(
                DocumentsContract.Event.CreateArticle(name = "")
            )
        }
    }
}

@Composable
internal fun LazyItemScope.EmptyDocumentItem(viewModel: DocumentsViewModel) {
    // with makes the new instance the receiver, so Content can run as an extension on this
    // LazyItemScope.
    with(DocumentsEmptyContent(viewModel)) { Content() }
}
