/*
 * Shows a titled bottom sheet, opened expanded, with a search field above a lazy list of caller
 * items. The field's text is kept in local state and each change is also passed to onSearch, so
 * the caller filters the items it emits into content.
 */
package com.norrirel.core.compose.modals.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.search.SearchTextFieldComponent

@Composable
fun ChooseEntityBottomSheet(
    title: String,
    content: LazyListScope.() -> Unit,
    onSearch: (String) -> Unit,
    onDissmis: () -> Unit
) {

    val isExpand = remember { mutableStateOf(false) }
    // Remembered so the typed query survives recomposition; the field reads it back as its text,
    // so without it the field would show an empty string on each redraw.
    val searchQuery = remember { mutableStateOf("") }

    BaseBottomSheet(
        title = title,
        isExpand = true,
        onDissmis = { onDissmis() },
        content = {
            SearchTextFieldComponent(
                text = searchQuery.value,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    )
                    .onFocusChanged {
                        isExpand.value = it.isFocused
                    },
                onSearch = {
                    searchQuery.value = it
                    onSearch(it)
                }
            )

            Spacer(modifier = Modifier.height(12.dp))

            LazyColumn(
                content = { content() }
            )
        }
    )

}
