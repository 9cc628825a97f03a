/*
 * Draws a 56dp top bar for the preview gallery with a back button, a title with an optional
 * description line, and a download button. The back button pops the navigation back stack. The
 * download button reads the pager's current page, takes the matching pair from items and passes
 * its first and second strings, with accessToken, to downloadFile. A toast confirms the download
 * only when that call returns true. Title and description are each cut to a single line with an
 * ellipsis.
 */
package com.norrirel.features.main.preview_gallery.screen

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.norrirel.core.common.utils.downloadFile
import com.norrirel.core.common.utils.findActivity
import com.norrirel.utils.showToast
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.features.main.preview_gallery.R

import kotlin.Pair

@Composable
internal fun PreviewGalleryTopBar(
    colorBackground: Color,
    navController: NavController,
    items: List<Pair<String, String>>,
    pagerState: PagerState,
    context: Context,
    accessToken: String,
    title: String,
    description: String
) {
    // The row is fixed at 56dp high, with the two 40dp icons at its ends and the text column
    // between them.
    Row(
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(
                colorBackground
            )
            .bottomBorder(
                1.dp,
                0.dp,
                Color.White
            )
            .padding(start = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,

        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before clickable so the touch ripple is circular. padding comes after
        // clickable, so the whole 40dp stays tappable while the drawn icon shrinks by 8dp on each
        // side.
        Image(
            imageVector = com.norrirel.core.compose.icons.vectorIconBack(Color.White),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable {
                    navController.popBackStack()
                }
                .padding(8.dp)
        )

        // weight(1f) gives this column all the width left after the two icons, which pushes the
        // download icon to the right edge.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall
            )
            // With an empty description no second line is drawn, so the centred arrangement leaves
            // the title alone in the middle.
            if (description.isNotEmpty()) {
                Text(
                    text = description,
                    color = MaterialTheme.colorScheme.outline,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        Image(
            imageVector = com.norrirel.core.compose.icons.vectorIconDownload(Color.White),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable {
                    // The pager page count must match items; a page with no item does nothing.
                    val item = items.getOrNull(pagerState.currentPage) ?: return@clickable
                    // If no Activity can be found from context, the tap does nothing.
                    context.findActivity()?.let {
                        // The Boolean from downloadFile decides whether the user sees a
                        // confirmation. On false, nothing is shown.
                        if (
                            downloadFile(
                                it,
                                accessToken,
                                item.first,
                                item.second
                            )
                        ) {
                            val text = context.getString(R.string.text_file_download_has_started)
                            showToast(context, text)
                        }
                    }
                }
                .padding(8.dp)
        )
    }
}
