/*
 * Lets the user type an image URL and submit it. The text lives in local Compose state, and a
 * button tap checks it with invalidUrl. A rejected link shows a toast, and a valid one is passed
 * to onUploadLinkListener. The field sits at the center of a padded full-size Box, while the hint
 * text and the button are pinned to its bottom.
 */
package com.norrirel.features.choose.avatar.screens.link

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrirel.core.common.utils.invalidUrl
import com.norrirel.core.compose.components.base.button.ButtonSmallComponent
import com.norrirel.core.compose.components.base.input.InputTextFieldComponent
import com.norrirel.utils.showToast
import com.norrirel.features.choose.avatar.R

@Composable
fun LinkContent(
    onUploadLinkListener: (link: String) -> Unit
) {
    // Read during composition because the click lambda runs outside it, where CompositionLocals
    // cannot be read. It resolves the error string and shows the toast.
    val context = LocalContext.current

    // Kept with remember, so the text survives recomposition but is lost when the composable
    // leaves composition.
    val valueInputLink = remember { mutableStateOf("") }

    Box(modifier = Modifier
        .fillMaxSize()
        .padding(16.dp),
        contentAlignment = Alignment.TopStart) {
        // Both this field and the column are Box children, so align alone places each of them,
        // with no stacking between them.
        InputTextFieldComponent(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .align(Alignment.Center),
            hint = stringResource(R.string.title_insert_link_to_image),
            value = valueInputLink.value,
            onValueChange = {
                valueInputLink.value = it
            })

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.text_work_any_images_from_internet),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme
                    .typography
                    .bodySmall.copy(
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center
                    )
            )

            Spacer(modifier = Modifier.height(16.dp))

            ButtonSmallComponent(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.text_upload_image),
                contentColor = MaterialTheme.colorScheme.onPrimary,
                containerColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    if (invalidUrl(valueInputLink.value)) {
                        // The check reads the state at click time, so it always sees the latest
                        // text. A link that invalidUrl rejects ends here, and the listener is not
                        // called.
                        val message = context.getString(R.string.link_entered_incorrectly)
                        context.showToast(message)
                    } else onUploadLinkListener.invoke(valueInputLink.value)

                })
        }
    }
}
