/*
 * Renders one Compose row of avatar options and turns each tap into an AvatarSaveParamsObjectModel
 * sent to onUpdateObjectAvatarListener. The colors State is read during composition, so a change
 * to its value recomposes the row with the new entries.
 */
package com.norrirel.features.choose.avatar.screens.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconSubtract
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.ColorAvatarModel

// Lazy list item: a "no color" button followed by one entry per avatar color.
internal class IconsAndColorsItem(
    val onUpdateObjectAvatarListener: (AvatarSaveParamsObjectModel) -> Unit,
    val colors: State<List<ColorAvatarModel>>,
) {
    @Composable
    operator fun invoke() {
        // Every child takes weight 1f, so the width is shared equally. With three colors the row
        // holds four equal slots separated by three 4.dp gaps.
        Row(
            Modifier
                .fillMaxWidth(),
            Arrangement.spacedBy(4.dp),
        ) {
            Box(
                Modifier
                    .weight(1f)
                    .padding(vertical = 4.dp),
                Alignment.Center,
            ) {
                // The clip comes before clickable, so the click ripple is drawn within the 32.dp
                // circle.
                Image(
                    vectorIconSubtract(MaterialTheme.colorScheme.surfaceContainerHigh),
                    null,
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable {
                            // Sends params with neither an object nor a color set.
                            onUpdateObjectAvatarListener.invoke(
                                AvatarSaveParamsObjectModel(
                                    null,
                                    null
                                )
                            )
                        },
                )
            }
            // Colors appear in list order. An empty list leaves only the first button, which then
            // fills the row.
            for (model in colors.value) {
                ColorItemContent(
                    Modifier
                        .weight(1f),
                    model,
                ) {
                    // Each color tap sends only that color and leaves the object slot null.
                    onUpdateObjectAvatarListener.invoke(
                        AvatarSaveParamsObjectModel(
                            null,
                            model
                        )
                    )
                }
            }
        }
    }
}
