/*
 * Shows a dashed, rounded tap area that opens the system content picker for images and passes the
 * chosen image to the caller as a File. The picker's Uri goes through
 * ContentUriUtils.copyFileToInternalStorage. Only a non-null path from that call reaches
 * onUploadImageListener. A cancelled pick, which gives a null Uri, calls nothing. A centered
 * illustration with a prompt and a bottom note about file size make up the rest of the area.
 */
package com.norrirel.features.choose.avatar.screens.upload

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrirel.core.common.utils.file.ContentUriUtils
import com.norrirel.core.compose.icons.illustrations.vectorIllustrationEmptyFiles
import com.norrirel.core.compose.utils.dashedBorder
import com.norrirel.features.choose.avatar.R
import java.io.File

@Composable
fun UploadContent(onUploadImageListener: (File) -> Unit) {
    // Read during composition so the result callback, which runs later and outside composition,
    // still has a Context to pass on.
    val context = LocalContext.current

    // The launcher is remembered, so it stays the same registered instance across recompositions.
    // GetContent takes a MIME filter and returns a Uri, or null when the user backs out.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent(),
            onResult = { uri: Uri? ->
                uri?.let {
                    // The call returns a nullable path string, and the listener is skipped
                    // whenever it is null.
                    ContentUriUtils.copyFileToInternalStorage(context, it)?.let {
                        onUploadImageListener.invoke(File(it))
                    }
                }
            })

    // Padding comes first, so the border sits 16dp inside the bounds. Clip follows the border, so
    // the click ripple is cut to the same 16dp corners.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .dashedBorder(
                strokeWidth = 1.dp,
                color = MaterialTheme.colorScheme.surfaceContainerHighest,
                cornerRadiusDp = 16.dp,
            )
            .clip(RoundedCornerShape(16.dp))
            .clickable {
                launcher.launch("image/*")
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Its own align(Center) overrides the Box's TopStart default and centers the group.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                imageVector = vectorIllustrationEmptyFiles(),
                contentDescription = null,
                modifier = Modifier
                    .width(240.dp)
                    .height(120.dp),
                contentScale = ContentScale.Fit,
            )
            Text(
                text = stringResource(id = R.string.text_click_to_load_image),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall.copy(
                    textAlign = TextAlign.Center,
                )
            )
        }
        // This is aligned separately to BottomCenter and is not laid out in the Column, so it
        // stays at the bottom edge whatever the Column's height.
        Text(
            text = stringResource(id = R.string.text_maximum_file_size),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    bottom = 12.dp,
                ),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
            )
        )
    }
}
