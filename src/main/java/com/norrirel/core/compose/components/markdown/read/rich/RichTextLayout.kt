/*
 * Wraps composable content in a Column under the theme's bodyMedium style, given through
 * RichTextStyleProvider, and runs that content with RichTextScope as its receiver.
 */
package com.norrirel.core.compose.components.markdown.read.rich

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norrirel.core.compose.components.markdown.ui.RichTextScope

/**
 * Lays children in a column with the body text style.
 */
@Composable
fun RichText(
    modifier: Modifier = Modifier,
    children: @Composable RichTextScope.() -> Unit
) {
    RichTextStyleProvider(MaterialTheme.typography.bodyMedium) {
        Column(modifier = modifier) {
            RichTextScope.children()
        }
    }
}
