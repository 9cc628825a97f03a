/*
 * Shows caller-built list items in a titled bottom sheet that opens collapsed.
 */
package com.norrirel.core.compose.modals.base

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import com.norrirel.core.compose.base.BaseBottomSheet

@Composable
fun ChooseBottomSheet(
    title: String,
    content: LazyListScope.() -> Unit,
    onDissmis: () -> Unit
) {
    BaseBottomSheet(
        title = title,
        isExpand = false,
        onDissmis = { onDissmis() },
        content = {
            LazyColumn(
                content = { content() }
            )
        }
    )
}
