/*
 * Renders the cover block of the task settings screen as a lazy list item: a full-width 160dp
 * cover image with edit and delete buttons overlaid in its top-right corner. Tapping the image
 * builds a navigation route to the gallery preview here, while edit and delete only call the
 * caller's callbacks, so loading or clearing the cover happens outside this composable. The access
 * token goes both to the image loader and into the preview route.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.GsonBuilder
import com.norrirel.core.compose.components.image.AppAsyncImageCover
import com.norrirel.core.compose.icons.vectorIconEdit
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.features.main.task_manager.settings_task.R
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.collections.listOf

/**
 * The cover string is both the path handed to the image loader and the value placed in the preview
 * route; only the cover is URL-encoded, while the access token and title are inserted into the
 * route as they are.
 */
@Composable
internal fun LazyItemScope.MainTaskSettingsCover(
    cover: String,
    context: Context,
    rootNavController: NavController,
    accessToken: String,
    onLoadCoverListener: () -> Unit,
    onClearCoverListener: () -> Unit,
) {
    // Only the start edge gets padding, so the image runs to the item's end edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The click handler URL-encodes the cover with UTF-8 and wraps it in a one-element
            // list of Pair("image", encoded). Gson serializes a Kotlin Pair through its fields, so
            // a cover "a b/c.png" becomes [{"first":"image","second":"a+b%2Fc.png"}]. The title is
            // read with context.getString because stringResource is composable and cannot be
            // called inside onClick.
            AppAsyncImageCover(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .clickable(
                        onClick = {
                            val gson = GsonBuilder().create()
                            val callbackJson =
                                gson.toJson(listOf(Pair("image", URLEncoder.encode(cover, StandardCharsets.UTF_8.toString()))))

                            val title = context.getString(R.string.title_cover)

                            rootNavController.navigate("preview_gallery_screen_route/0/$callbackJson/$accessToken/$title/null")
                        }
                    ),
                path = cover,
                errorText = stringResource(R.string.text_cover_could_not_uploaded),
                accessToken = accessToken
            )

            // Declared after the image inside the Box and aligned TopEnd, so the buttons draw on
            // top of the cover's top-right corner.
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Modifier order matters: background and clip come before clickable, so the ripple
                // stays within the rounded 6dp shape. Padding comes last, leaving a 24dp icon
                // inside the 32dp touch target. A null contentDescription leaves the button
                // unlabeled for accessibility services.
                Image(
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            color = Color.White.copy(0.15f),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .clip(RoundedCornerShape(6.dp))
                        .clickable(
                            onClick = { onLoadCoverListener.invoke() }
                        )
                        .padding(4.dp),
                    imageVector = vectorIconEdit(color = Color.White.copy(alpha = 0.9f),
                    ),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(4.dp))

                // Styled the same as the edit button; it does not clear the cover itself and
                // leaves the removal to the caller's callback.
                Image(
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            color = Color.White.copy(0.15f),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .clip(RoundedCornerShape(6.dp))
                        .clickable(
                            onClick = { onClearCoverListener.invoke() }
                        )
                        .padding(4.dp),
                    imageVector = vectorIconTrash(color = Color.White.copy(alpha = 0.9f),
                    ),
                    contentDescription = null
                )
            }
        }

        // Together with the 16dp spacer above, this gives the block uneven vertical spacing: 16dp
        // above it and 8dp below.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
