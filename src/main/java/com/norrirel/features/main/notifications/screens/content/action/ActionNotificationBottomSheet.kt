/*
 * Offers two toggles for one notification, read or unread and archive or restore, choosing each
 * from the flags in ActionNotificationParams. Taps send events to ActionNotificationViewModel.
 * While its state reports loading, the sheet shows a spinner instead of the actions. Outcomes come
 * back on the effect flow: Success closes the sheet, and Error shows a toast before closing it.
 */
package com.norrirel.features.main.notifications.screens.content.action

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconArchive
import com.norrirel.core.compose.icons.vectorIconCheck
import com.norrirel.core.compose.icons.vectorIconInbox
import com.norrirel.core.compose.icons.vectorIconNotification
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.features.main.notifications.R
import kotlinx.coroutines.flow.onEach

/**
 * Actions on one notification: read or unread and archive or restore, each offered against its
 * current state. The sheet closes after every result.
 */
@Composable
fun ActionNotificationBottomSheet(
    actionParams: ActionNotificationParams,
    viewModel: ActionNotificationViewModel = hiltViewModel(),
    onDismissRequest: () -> Unit
) {
    // The current state decides below whether the spinner or the two action rows are drawn.
    val viewState = viewModel.viewState.value
    val context = LocalContext.current

    // The constant key starts this collector once for the sheet's lifetime, so effects are handled
    // while it stays shown.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach {
            when (it) {
                is ActionNotificationContract.Effect.Success -> onDismissRequest()
                is ActionNotificationContract.Effect.Error -> {
                    // ErrorCode with code 404 and message "Not found" gives "<error_code text>:
                    // 404 (Not found)". An Error built with its default null error falls through
                    // to the generic message.
                    when (val error = it.error) {
                        is ErrorResult.ErrorCode -> context.showToast(context.getString(R.string.error_code) + ": " + error.code + " (${error.message})")
                        is ErrorResult.NoInternet -> context.showToast(context.getString(R.string.title_no_internet_connect))
                        else -> context.showToast(context.getString(R.string.text_error_something_went_wrong))
                    }
                    // The sheet closes after every error too, so retrying means reopening it.
                    onDismissRequest()
                }
            }
        }.collect {}
    }

    // The content lambda adds rows with item{}, so it runs in a lazy-list scope supplied by
    // ChooseBottomSheet.
    ChooseBottomSheet(
        title = stringResource(R.string.title_select_action),
        content = {
            if (viewState.isLoading) {
                // The spinner row takes a fixed 48 dp height.
                item {
                    Box(Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) { CircleLoading() }
                }
            } else {
                item {
                    // An already read notification offers only "mark as unread", and an unread one
                    // offers only "read".
                    if (actionParams.isRead) {
                        SelectedActionImageCell(
                            title = stringResource(R.string.title_mark_as_unread),
                            image = vectorIconNotification(MaterialTheme.colorScheme.primary)
                        ) { viewModel.setEvent(ActionNotificationContract.Event.Unread(actionParams.id)) }
                    } else {
                        SelectedActionImageCell(
                            title = stringResource(R.string.title_read),
                            image = vectorIconCheck(MaterialTheme.colorScheme.primary)
                        ) { viewModel.setEvent(ActionNotificationContract.Event.Read(actionParams.id)) }
                    }
                }
                item {
                    // An archived notification offers only restore, and any other offers only
                    // archive.
                    if (actionParams.isArchive) {
                        SelectedActionImageCell(
                            title = stringResource(R.string.title_restore),
                            image = vectorIconInbox(MaterialTheme.colorScheme.primary)
                        ) { viewModel.setEvent(ActionNotificationContract.Event.Restore(actionParams.id)) }
                    } else {
                        SelectedActionImageCell(
                            title = stringResource(R.string.title_archive),
                            image = vectorIconArchive(MaterialTheme.colorScheme.primary)
                        ) { viewModel.setEvent(ActionNotificationContract.Event.Archive(actionParams.id)) }
                    }
                }
            }
        },
        onDissmis = onDismissRequest
    )
}
