/*
 * Shows gallery cover images as a scrollable grid grouped by author and reports the tapped image
 * upward as cover save parameters. GalleryContent collects the galleries from the view model's
 * flow. For each gallery it emits a header row, then rows of up to three image cells drawn by
 * GalleryItemContent. A tap wraps the item's id and original URL into CoverSaveParamsObjectModel
 * and passes it to the caller's listener.
 */
package com.norrirel.features.choose.avatar.screens.gallery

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.domain.models.base.avatar.CoverSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.GalleriesItemModel
import com.norrirel.domain.models.base.avatar.ObjectTypeGalleryCoverModel
import com.norrirel.features.choose.avatar.R

@Composable
internal fun GalleryContent(
    model: GalleryViewModel = hiltViewModel(),
    onUpdateObjectCoverListener: (CoverSaveParamsObjectModel) -> Unit
) {
    // Starts from an empty list, so nothing is shown until the flow first emits, and collection
    // follows the lifecycle of the hosting owner.
    val state = model.fetchGalleries.collectAsStateWithLifecycle(emptyList())

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp)
    ) {
        // A gallery whose items are null is skipped entirely, header included; an empty list still
        // produces a header but no rows. A null author name leaves only the prefix text.
        state.value.forEach { galleryModel ->
            galleryModel.items?.let { gallery ->
                item {
                    HeaderTitleAvatar(title = galleryModel.authorName ?: "")
                }

                // Split the gallery items into rows of three
                val rows = gallery.withIndex()
                    .groupBy { it.index / 3 }
                    .values
                    .map { row -> row.map { it.value } }

                // groupBy keeps first-seen key order, so rows stay in source order; seven items
                // have indexes 0 to 6, group under keys 0, 1 and 2, and become rows of sizes 3, 3
                // and 1.
                items(rows) { row ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The item passed back to onClick is ignored here; the captured item
                        // supplies the id and original URL that are nested in
                        // ObjectTypeGalleryCoverModel.
                        row.forEach { item ->
                            GalleryItemContent(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(60.dp),
                                model = item,
                                onClick = {
                                    onUpdateObjectCoverListener.invoke(
                                        CoverSaveParamsObjectModel(
                                            ObjectTypeGalleryCoverModel(
                                                item.id,
                                                item.urlOriginal
                                            )
                                        )
                                    )
                                }
                            )
                        }
                        // Pads a short last row so its cells keep about the width of cells in full
                        // rows; a one-item row gets a spacer of weight 2 beside a cell of weight
                        // 1.
                        if (row.size < 3) {
                            Spacer(modifier = Modifier.weight((3 - row.size).toFloat()))
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun HeaderTitleAvatar(title: String) {
    Row(
        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.onSurface
                    )
                ) {
                    // The appended space separates the localized prefix from the author name,
                    // which follows in the primary color.
                    append(stringResource(R.string.title_covers_by) + " ")
                }

                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary
                    )
                ) {
                    append(title)
                }
            },
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
internal fun GalleryItemContent(
    modifier: Modifier,
    model: GalleriesItemModel,
    onClick: (GalleriesItemModel) -> Unit
) {
    // The caller's modifier supplies the weight and the 60 dp height, and the 4 dp top and bottom
    // padding is taken from inside that height.
    Box(
        modifier = modifier
            .clickable { onClick.invoke(model) }
            .padding(top = 4.dp, bottom = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // The image fills the padded box and is clipped to the theme's medium shape, and it
        // handles taps with the same callback as the box.
        AppAsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .clip(MaterialTheme.shapes.medium)
                .clickable { onClick.invoke(model) },
            path = model.urlOriginal.toString(),
            hint = ""
        )
    }
}
