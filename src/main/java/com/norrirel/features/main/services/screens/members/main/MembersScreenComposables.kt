@file:Suppress("ktlint:standard:filename")

package com.norrirel.features.main.services.screens.members.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.features.main.services.R

/**
 * The item is typed as a LazyItemScope lambda, so it can be passed directly as an item's content
 * in a lazy list. Text longer than one line is cut with an ellipsis.
 */
object MembersScreenComposables {
    // Placeholder item shown when the member search finds nothing
    internal val nothingFoundItem: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            text = stringResource(id = R.string.text_nothing_as_found),
            style =
                MaterialTheme.typography.labelLarge.copy(
                    textAlign = TextAlign.Center,
                ),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
