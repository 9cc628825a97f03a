/*
 * Builds an avatar picker as one scrolling column with a colors row, rows of icons, and a header
 * plus rows of images for each gallery. The three lists come from flows on the view model and
 * start out empty. Icons are grouped nine per row and gallery images five per row. Each row is
 * drawn by an item object that is called like a function. Every row gets the same listener, which
 * hands the chosen AvatarSaveParamsObjectModel back to the caller.
 */
package com.norrirel.features.choose.avatar.screens.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.ColorAvatarModel
import com.norrirel.domain.models.base.avatar.IconAvatarsModel
import com.norrirel.domain.models.base.avatar.MainGalleriesItemModel
import com.norrirel.domain.models.base.avatar.MainGalleriesModel
import com.norrirel.features.choose.avatar.R

/**
 * The avatar parameter only reaches the icon rows. By default the view model comes from Hilt and
 * is scoped to the nearest ViewModelStoreOwner.
 */
@Composable
fun IconsAndColorsContent(
    avatar: AvatarSaveParamsObjectModel,
    viewModel: IconsAndColorsViewModel = hiltViewModel(),
    onUpdateObjectAvatarListener: (objectAvatar: AvatarSaveParamsObjectModel) -> Unit
) {

    // Until each flow emits, its empty initial list means only the headers are drawn. Collection
    // pauses while the lifecycle is below STARTED.
    val colors by viewModel.fetchColors.collectAsStateWithLifecycle(listOf())
    val icons by viewModel.fetchIcons.collectAsStateWithLifecycle(listOf())
    val mainGalleriesAvatar by viewModel.fetchMainGalleriesAvatar.collectAsStateWithLifecycle(listOf())

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp)
    ) {

        // number of icons shown per row
        val colorRowChunks = 9

        // The header text is the localized prefix followed by this literal.
        item { HeaderTitleAvatar(author = "#1 colors") }

        item {
            colorsRowContent(
                colors,
                onUpdateObjectAvatarListener
            )
        }

        item { HeaderTitleAvatar(author = "#1 icons") }

        // Each icon's index is divided by nine to pick its row, and groupBy keeps rows in the
        // order they first appear. For example, 20 icons give rows of 9, 9 and 2, and an empty
        // list gives no rows.
        val iconRowChunks = icons
            .withIndex()
            .groupBy { it.index / colorRowChunks }
            .values.map { group -> group.map { it.value } }

        // Rows are looked up by position because no keys are given, so lazy items are identified
        // by their index.
        items(iconRowChunks.size) { rowIndex ->
            val row = iconRowChunks[rowIndex]
            iconRowContent(
                icons = row,
                onUpdateObjectAvatarListener = onUpdateObjectAvatarListener,
                avatar = avatar
            )
        }

        // This loop runs while the list content is being built. A gallery whose items are null
        // adds nothing, not even a header. A gallery with an empty list adds a header and no rows.
        mainGalleriesAvatar.forEach { galleries ->
            val galleryItems = galleries.items
            if (galleryItems != null) {
                item {
                    galleryHeaderContent(galleries)
                }

                val imageRowChunks = 5
                // This uses the same index grouping as the icons, with five per row. For example,
                // 12 images give rows of 5, 5 and 2.
                val imageRows = galleryItems
                    .withIndex()
                    .groupBy { it.index / imageRowChunks }
                    .values.map { group -> group.map { it.value } }

                items(imageRows.size) { rowIndex ->
                    val row = imageRows[rowIndex]
                    imageRowContent(
                        images = row,
                        onUpdateObjectAvatarListener = onUpdateObjectAvatarListener
                    )
                }
            }
        }
    }

}

/**
 * Shows two spans in labelMedium: the localized prefix in onSurface color, then the author in
 * primary color.
 */
@Composable
internal fun HeaderTitleAvatar(author: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(top = 16.dp, bottom = 4.dp)
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface
                    )
                ) {
                    // The appended space keeps the prefix separate from the author span.
                    append(stringResource(id = R.string.title_avatars_by) + " ")
                }
                withStyle(
                    style = SpanStyle(
                        color = androidx.compose.material3.MaterialTheme.colorScheme.primary
                    )
                ) {
                    append(author)
                }
            },
            style = androidx.compose.material3.MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun ColorItemContent(
    modifier: Modifier,
    item: ColorAvatarModel,
    onClick: (objectAvatar: ColorAvatarModel) -> Unit
) {
    // Both the outer cell and the inner circle are clickable with the same item. The circle takes
    // taps on itself, and the outer cell catches taps in the surrounding padding.
    Box(
        modifier = modifier
            .clickable { onClick(item) }
            .padding(vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // parseColor runs during composition and throws IllegalArgumentException for a hex string
        // it cannot parse.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(
                    Color(android.graphics.Color.parseColor(item.backgroundHex)),
                    CircleShape,
                )
                .clickable {
                    onClick(item)
                }
        )
    }
}

@Composable
fun IconItemContent(
    modifier: Modifier,
    item: IconAvatarsModel,
    onClick: (objectAvatar: IconAvatarsModel) -> Unit
) {
    Box(
        modifier = modifier
            .clickable { onClick(item) }
            .padding(vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // Padding is applied after size, clip and clickable. The whole 32 dp circle is the tap
        // target, while the image is drawn in the inner 20 dp.
        AppAsyncImage(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .clickable {
                    onClick(item)
                }
                .padding(6.dp),
            path = item.urlOriginal.toString(),
            hint = ""
        )
    }
}

@Composable
fun ImageItemContent(
    modifier: Modifier,
    item: MainGalleriesItemModel,
    onClick: (objectAvatar: MainGalleriesItemModel) -> Unit
) {
    Box(
        modifier = modifier
            .clickable { onClick(item) }
            .padding(vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // Gallery images are 60 dp, clipped to the theme's medium shape, with no inner padding.
        AppAsyncImage(
            modifier = Modifier
                .size(60.dp)
                .clip(MaterialTheme.shapes.medium)
                .clickable {
                    onClick(item)
                },
            path = item.urlOriginal.toString(),
            hint = ""
        )
    }
}

/**
 * rememberUpdatedState lets the item object read the latest colors list on every recomposition,
 * and the object is then invoked directly.
 */
@Composable
private fun colorsRowContent(
    colors: List<ColorAvatarModel>,
    onUpdateObjectAvatarListener: (AvatarSaveParamsObjectModel) -> Unit
) = IconsAndColorsItem(onUpdateObjectAvatarListener, rememberUpdatedState(colors))()

/**
 * The single row is wrapped in a one-element list. The resulting object is invoked with this
 * LazyItemScope and 0. The current avatar is passed along, unlike for image rows.
 */
@Composable
private fun LazyItemScope.iconRowContent(
    icons: List<IconAvatarsModel>,
    onUpdateObjectAvatarListener: (AvatarSaveParamsObjectModel) -> Unit,
    avatar: AvatarSaveParamsObjectModel
) = IconsRowItemContent(listOf(icons), onUpdateObjectAvatarListener, avatar)(this, 0)

/**
 * Creates the gallery's header object and invokes it in place.
 */
@Composable
private fun galleryHeaderContent(galleries: MainGalleriesModel) = GalleryHeaderItem(galleries)()

/**
 * Follows the same pattern as iconRowContent: one row wrapped in a list and invoked with this
 * scope and 0, but without an avatar.
 */
@Composable
private fun LazyItemScope.imageRowContent(
    images: List<MainGalleriesItemModel>,
    onUpdateObjectAvatarListener: (AvatarSaveParamsObjectModel) -> Unit
) = ImagesRowItemContent(listOf(images), onUpdateObjectAvatarListener)(this, 0)
