/*
 * Shows gradient cover images in a three-column grid fed by the view model's gradient flow.
 * Tapping a tile wraps its id and original url in a gradient cover object, then in save params
 * passed to the caller's listener.
 */
package com.norrirel.features.choose.avatar.screens.gradients

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.domain.models.base.avatar.CoverSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.GradientsAvatarsModel
import com.norrirel.domain.models.base.avatar.ObjectTypeGradientCoverModel

@Composable
internal fun GradientsContent(
    model: GradientsViewModel = hiltViewModel(),
    onUpdateObjectCoverListener: (CoverSaveParamsObjectModel) -> Unit
) {
    // Collection is lifecycle-aware, and the grid starts from an empty list, so it renders no rows
    // until the flow first emits.
    val state = model.fetchGradients.collectAsStateWithLifecycle(initialValue = emptyList())
    // Drives both the row grouping and the spacer weights below, so changing it keeps short rows
    // aligned.
    val countColumn = 3

    // The padding arguments are start, top and end, each 16dp; the bottom keeps its default of
    // zero.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp, top = 16.dp, 16.dp)
    ) {
        // Split the gradients into rows of countColumn items
        val rows = state.value.withIndex()
            .groupBy { it.index / countColumn }
            .map { entry -> entry.value.map { it.value } }

        // Example: seven gradients have indexes 0–2 in row 0, 3–5 in row 1 and 6 in row 2. groupBy
        // keeps first-seen key order, so rows stay in list order.
        items(rows) { list ->

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                list.forEach { item ->

                    GradientItemContent(
                        modifier = Modifier
                            .weight(1f)
                            .height(60.dp),
                        item = item,
                        onClick = {
                            onUpdateObjectCoverListener(
                                CoverSaveParamsObjectModel(
                                    ObjectTypeGradientCoverModel(
                                        item.id,
                                        item.urlOriginal
                                    )
                                )
                            )
                        }
                    )
                }

                // A last row holding one item gets a spacer of weight 2. That item then takes the
                // same one-third width as tiles in full rows instead of stretching.
                if (list.size < countColumn) {
                    Spacer(modifier = Modifier.weight((countColumn - list.size).toFloat()))
                }
            }
        }
    }
}

/**
 * Renders one tile inside the weighted, fixed-height modifier from the caller, with 4dp vertical
 * padding. Any tap reports this tile's item.
 */
@Composable
fun GradientItemContent(
    modifier: Modifier,
    item: GradientsAvatarsModel,
    onClick: (GradientsAvatarsModel) -> Unit
) {
    Box(
        modifier = modifier
            .clickable { onClick(item) }
            .padding(top = 4.dp, bottom = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Fills the tile, is clipped to the theme's medium shape, and loads from the item's
        // original url converted to a string.
        AppAsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .clip(MaterialTheme.shapes.medium)
                .clickable { onClick(item) }, path = item.urlOriginal.toString(), hint = "",
        )
    }
}
