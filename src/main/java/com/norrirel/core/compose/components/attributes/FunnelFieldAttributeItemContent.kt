/*
 * Renders a clickable attribute field as a column of 22 dp rows. When `data` is null, only
 * `titleChoose` is shown, in the theme's outline colour. Otherwise a row shows an async-loaded
 * image, whose optional colour string tints its background, next to the label from `data.first`.
 * If `columnsIconsAttributes` is also non-null, a second row pairs a columns vector icon with that
 * text. Taps anywhere in the column go to `onClickListener`.
 */
package com.norrirel.core.compose.components.attributes

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconColumns

/**
 * In `data`, `first` is both the image hint and the row label, `second` is an optional colour
 * string, and `third` is the image path. `columnsIconsAttributes` is ignored whenever `data` is
 * null.
 */
@Composable
fun FunnelFieldAttributeItemContent(
    titleChoose: String,
    data: Triple<String, String?, String>?,
    columnsIconsAttributes: String?,
    onClickListener: () -> Unit
) {
    // `clip` comes before `clickable`, so the press ripple follows the medium shape instead of a
    // plain rectangle.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, end = 8.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClickListener() },
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // With no data, the row holds only `titleChoose`, and no image or columns row is drawn.
        if (data == null){
            Row(
                modifier = Modifier
                    .height(22.dp)
                    .padding(start = 4.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = titleChoose,
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        else{
            Row(
                modifier = Modifier
                    .height(22.dp)
                    .padding(start = 4.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `parseColor` throws `IllegalArgumentException` on a string it cannot parse, so a
                // malformed `data.second` fails this composition. A null value skips parsing and
                // leaves `color` null.
                val color = data.second?.let {
                    Color(AndroidColor.parseColor(it))
                }
                // The background is painted in the small shape before the clip is applied. When
                // the colour string is absent, `surfaceContainerLow` fills the 20 dp square behind
                // the loading indicator or image.
                AppAsyncImage(
                    path = data.third,
                    hint = data.first,
                    modifier = Modifier
                        .size(20.dp)
                        .background(
                            color = color?: MaterialTheme.colorScheme.surfaceContainerLow,
                            shape = MaterialTheme.shapes.small
                        )
                        .clip(MaterialTheme.shapes.small),
                    sizeLoading = 12.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = data.first,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // This row only appears under a non-null `data`. Its start padding is 2 dp rather than
            // 4 dp.
            if (columnsIconsAttributes != null) {
                Row(
                    modifier = Modifier
                        .height(22.dp)
                        .padding(start = 2.dp, end = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                   // The icon is 24 dp inside a 22 dp-high row, so it is larger than its row's
                   // height.
                   Image(
                        imageVector = vectorIconColumns(MaterialTheme.colorScheme.primary),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The text shares the `onSurfaceVariant` colour and `labelMedium` style with
                    // the label above it.
                    Text(
                        text = columnsIconsAttributes,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
    }
}
