/*
 * Shows a bottom sheet where the user can publish a document to the internet and copy its share
 * link. The sheet reads four flows from the view model: the URL, the article id, the workspace id
 * and the public flag. The switch asks the view model to flip publication. While the document is
 * public, a field shows the URL and a button copies it and also sends a sent event. Errors come in
 * as one-off effects, which a launched effect collects and shows as toasts.
 */
package com.norrirel.features.main.knowledge_base.document.screens.share

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.copyText
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonSmallComponent
import com.norrirel.core.compose.components.base.input.InputTextFieldComponent
import com.norrirel.core.compose.components.base.switch_.SwitchButton
import com.norrirel.utils.showToast
import com.norrirel.features.main.knowledge_base.document.R
import kotlinx.coroutines.flow.onEach

@Composable
fun ShareDocumentBottomSheet(
    model: ShareDocumentViewModel = hiltViewModel(),
    onDissmisListener: () -> Unit,
) {
    // The URL and both ids stay null until their flows emit. The public flag starts false, so the
    // link block is hidden until the view model reports the document as public.
    val url by model.url.collectAsStateWithLifecycle(initialValue = null)
    val articleId by model.articleId.collectAsStateWithLifecycle(initialValue = null)
    val workspaceId by model.workspaceId.collectAsStateWithLifecycle(initialValue = null)
    val isPublicShareLink by model.isPublicShareLink.collectAsStateWithLifecycle(initialValue = false)
    val context: Context = LocalContext.current


    // Because the key is a constant, the collector starts once when the sheet enters composition
    // and is not restarted on recomposition. It is cancelled when the sheet leaves composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        model.effect.onEach {
            when (it) {
                is ShareDocumentContract.Effect.Error -> {
                    // An ErrorCode error gets its code and message appended after the localized
                    // label. For example, code 404 with message "Not Found" gives "<label>: 404
                    // (Not Found)". Any other error type falls back to the generic text.
                    val errorText = when (val error = it.error) {
                        is ErrorResult.ErrorCode -> context.getString(R.string.error_code) + ": " + error.code + " (" + error.message + ")"
                        is ErrorResult.NoInternet -> context.getString(R.string.title_no_internet_connect)
                        is ErrorResult.ErrorAuth -> context.getString(R.string.title_access_denied)
                        else -> context.getString(R.string.text_error_something_went_wrong)
                    }

                    showToast(context, errorText)
                }


            }
        }.collect {}
    }

    BaseBottomSheet(stringResource(R.string.title_share_a_document), false, onDissmis = { onDissmisListener() }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
        ) {
            if (isPublicShareLink) {
                // The field shows the URL, or an empty string while it is null. Its change handler
                // is empty, so typed edits never reach the view model.
                InputTextFieldComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    hint = stringResource(R.string.link_entered_incorrectly),
                    value = url ?: "",
                    onValueChange = {

                    }
                )

                Spacer(modifier = Modifier.height(8.dp))

                ButtonSmallComponent(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.title_copy_link),
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                    onClick = {
                        if (workspaceId != null && articleId != null) {
                            // The double-bang operators are needed because delegated state
                            // properties cannot be smart-cast, even after the null check above.
                            // The event is sent only when both ids are known. The copy below runs
                            // either way and copies an empty string if the URL is still null.
                            model.setEvent(ShareDocumentContract.Event.SentEvent(articleId!!, workspaceId!!))
                        }
                        context.copyText(url ?: "")
                    },
                    containerColor = MaterialTheme.colorScheme.primary
                )

                Spacer(modifier = Modifier.height(16.dp))
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The weight lets the label take the width that remains beside the switch.
                // Limiting it to one line with an ellipsis keeps the switch from being pushed off
                // the row.
                Text(
                    text = stringResource(R.string.title_publish_on_internet),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Spacer(modifier = Modifier.width(8.dp))

                SwitchButton(
                    checked = isPublicShareLink,
                    true,
                    width = 33.dp,
                    height = 16.dp,
                    padding = 2.dp,
                    onCheckedChange = {
                        if (articleId != null && workspaceId != null) {
                            // This sends the negation of the current flag and ignores the value
                            // passed to the lambda. The switch therefore only changes once the
                            // view model emits a new flag. Taps made before both ids are known do
                            // nothing.
                            model.setEvent(ShareDocumentContract.Event.UpdateIsPublishShareLinkDocument(workspaceId = workspaceId!!, articleId = articleId!!, isPublish = !isPublicShareLink))
                        }
                    }
                )

            }

        }
    }

}
