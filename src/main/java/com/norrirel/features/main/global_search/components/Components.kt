/*
 * Composable empty states for the global search screen, holding no state of their own.
 * SearchEmptyItemsContent shows a "nothing found" title, a description and an illustration.
 * SearchEmptyAttributeContent lists four attribute prefixes, each drawn by
 * SearchAttributeItemContent with the same callback. Tapping a row passes that row's prefix text,
 * such as "tag:", to the caller's applyAttributeSearch, and the caller decides how to apply it.
 */
package com.norrirel.features.main.global_search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.features.main.global_search.R

/**
 * Takes no parameters, so its width and padding are fixed here rather than set by the caller.
 */
@Composable
fun SearchEmptyItemsContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is capped at one line with an ellipsis, while the description below has no
        // line limit and can wrap.
        Text(
            modifier = Modifier,
            text = stringResource(R.string.title_nothing_was_found),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier,
            text = stringResource(R.string.desc_nothing_was_found),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp),
            painter = painterResource(R.drawable.illustration_empty_search),
            contentDescription = null
        )
    }
}

/**
 * Unlike the other composables here, this one takes its modifier from the caller, so the caller
 * controls the list's size and padding.
 */
@Composable
fun SearchEmptyAttributeContent(
    modifier: Modifier,
    applyAttributeSearch: (filter: String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The prefixes are literal strings rather than resources, so they are not translated, and
        // each literal is exactly the text handed to the callback. The order of these four calls
        // sets the order of the rows on screen.
        SearchAttributeItemContent(
            name = "name:",
            desc = stringResource(R.string.title_search_by_headline),
            applyAttributeSearch = applyAttributeSearch
        )
        SearchAttributeItemContent(
            name = "description:",
            desc = stringResource(R.string.title_search_by_descriptions),
            applyAttributeSearch = applyAttributeSearch
        )
        SearchAttributeItemContent(
            name = "id:",
            desc = stringResource(R.string.title_search_by_id),
            applyAttributeSearch = applyAttributeSearch
        )
        SearchAttributeItemContent(
            name = "tag:",
            desc = stringResource(R.string.title_search_by_tags),
            applyAttributeSearch = applyAttributeSearch
        )
    }
}

@Composable
fun SearchAttributeItemContent(
    name: String,
    desc: String,
    applyAttributeSearch: (filter: String) -> Unit
) {
    // The whole fixed-height row is the tap target, not just the chip. Tapping the "id:" row calls
    // applyAttributeSearch("id:"), colon included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clickable(
                onClick = {
                    applyAttributeSearch(name)
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background is applied before the padding, so the 6dp and 3dp insets fall inside the
        // coloured shape and form a chip around the prefix.
        Text(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = MaterialTheme.shapes.small
                )
                .padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp),
            text = name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall.copy(textAlign = TextAlign.Center),
            color = MaterialTheme.colorScheme.outline
        )
        Spacer(
            modifier = Modifier.width(8.dp)
        )
        // The description is limited to one line so that it fits the 32dp row, and it ends with an
        // ellipsis when it is too long.
        Text(
            modifier = Modifier,
            text = desc,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
