/*
 * Builds a titled bottom sheet, opened expanded, that stacks a caller header row, a search field
 * and caller content, separated by 12 dp spacers. Unlike the single-choice sheets, content is a
 * plain composable rather than lazy-list items, so the caller supplies its own list layout.
 */
package com.norrirel.core.compose.modals.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.search.SearchTextFieldComponent

@Composable
fun ChooseMultiEntityBottomSheet(
    title: String,
    headerRowContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
    onSearch: (String) -> Unit,
    onDissmis: () -> Unit
) {

    // Holds the query shown in the field; it starts empty each time this sheet enters composition
    // and is dropped when it leaves.
    val searchQuery = remember { mutableStateOf("") }

    BaseBottomSheet(
        title = title,
        isExpand = true,
        onDissmis = { onDissmis() },
        content = {
            headerRowContent()

            Spacer(modifier = Modifier.height(12.dp))

            SearchTextFieldComponent(
                text = searchQuery.value,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                onSearch = {
                    searchQuery.value = it
                    onSearch(it)
                }
            )

            Spacer(modifier = Modifier.height(12.dp))

            content()
        }
    )
}
