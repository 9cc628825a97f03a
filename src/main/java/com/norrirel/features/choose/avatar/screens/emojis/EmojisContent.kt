/*
 * Renders a scrollable emoji picker grouped by module, built from the emoji list that the view
 * model's flow emits. Each module with a non-null emoji list becomes a header item followed by
 * rows of up to nine equal-width cells. Tapping a cell wraps that emoji's id and original URL in
 * an AvatarSaveParamsObjectModel, with null as its second argument, and passes it to the caller's
 * listener. HeaderTitleAvatar and EmojiItemContent draw the header and each cell.
 */
package com.norrirel.features.choose.avatar.screens.emojis

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.EmojiItemModel
import com.norrirel.domain.models.base.avatar.ObjectTypeEmojiAvatarModel

@Composable
fun EmojisContent(model: EmojisViewModel = hiltViewModel(), onUpdateObjectAvatarListener: (value: AvatarSaveParamsObjectModel) -> Unit) {

    // Starts as an empty list, so the column shows nothing until the flow emits, and collection
    // follows the lifecycle.
    val fetchEmojis by model.fetchEmojis.collectAsStateWithLifecycle(initialValue = emptyList())

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
    ) {

        // A module whose emojis is null is skipped entirely, header included. A non-null but empty
        // list still gets a header with no rows, and a null name shows as empty header text.
        fetchEmojis.forEach { module ->

            module.emojis?.let { emojis ->
                item {
                    HeaderTitleAvatar(title = module.name?:"")
                }

                // Split the emojis into rows of 9
                val rows = emojis
                    .withIndex()
                    .groupBy { it.index / 9 }
                    .values
                    .map { it.map { indexed -> indexed.value } }

                // Each chunk becomes one lazy item. For example, 20 emojis give indices divided by
                // 9 equal to 0, 1 and 2, so there are rows of 9, 9 and 2.
                items(
                    items = rows
                ) { row ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {

                        // Every cell has weight 1, so the row's width is split evenly among its
                        // cells.
                        row.forEach { emoji ->
                            EmojiItemContent(
                                modifier = Modifier.weight(1f),
                                model = emoji,
                                onClick = {
                                    val data = AvatarSaveParamsObjectModel(
                                        ObjectTypeEmojiAvatarModel(
                                            emoji.id,
                                            emoji.urlOriginal
                                        ),
                                        null
                                    )
                                    onUpdateObjectAvatarListener.invoke(data)
                                }
                            )
                        }

                        // A short last row gets a spacer weighted by the missing cell count, so
                        // its cells keep the width of a full row. For example, 2 emojis give a
                        // spacer of weight 7, for a total weight of 9.
                        if (row.size < 9) {
                            Spacer(modifier = Modifier.weight((9 - row.size).toFloat()))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a module name as a small label above that module's emoji rows.
 */
@Composable
internal fun HeaderTitleAvatar(title: String) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun EmojiItemContent(modifier: Modifier, model: EmojiItemModel, onClick: (emojiItemModel: EmojiItemModel) -> Unit) {
    // Taps on the padding around the image are handled by this Box, and taps on the image by its
    // own clickable. Both pass the same model.
    Box(
        modifier = modifier
            .clickable { onClick(model) }
            .padding(top = 4.dp, bottom = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // A 32dp image clipped to the theme's medium shape and loaded from the emoji's original
        // URL.
        AppAsyncImage(
            Modifier
                .size(32.dp)
                .clip(MaterialTheme.shapes.medium)
                .clickable { onClick(model) },
            model.urlOriginal.toString(),
            ""
        )
    }
}
