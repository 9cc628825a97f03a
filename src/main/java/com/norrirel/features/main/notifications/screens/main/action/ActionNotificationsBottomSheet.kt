/*
 * Bottom sheet offering two bulk actions on notifications, read all and archive all, backed by an
 * injected view model. Taps are sent to the model as events, and the outcome comes back on the
 * model's effect flow, which a launched coroutine collects. A success effect just closes the
 * sheet; an error effect shows a toast and then closes it. While the state reports loading, a
 * single spinner row replaces both action rows.
 */
package com.norrirel.features.main.notifications.screens.main.action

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
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.features.main.notifications.R
import kotlinx.coroutines.flow.onEach

@Composable
fun ActionNotificationsBottomSheet(
    model: ActionNotificationsViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {
    // The loading flag read here decides whether the spinner row or the two action rows are built.
    val viewState = model.viewState.value
    val context = LocalContext.current

    // Shows errors as toasts and closes the sheet on any effect
    LaunchedEffect("launch-listen-to-effects") {
        // onEach does the handling and the empty collect only keeps the flow subscribed,
        // suspending for the coroutine's lifetime.
        model.effect.onEach {
            when(it) {
                is ActionNotificationsContract.Effect.Success -> {
                    dismissListener()
                }
                is ActionNotificationsContract.Effect.Error -> {
                    when (val error = it.error) {
                        is ErrorResult.ErrorCode -> {
                            // With code 404 and message "Not Found" the toast reads the error_code
                            // string, then ": 404 (Not Found)".
                            context.showToast(context.getString(R.string.error_code) + ": " + error.code +" (${error.message})")
                        }
                        is ErrorResult.NoInternet -> {
                            context.showToast(context.getString(R.string.title_no_internet_connect))
                        }
                        else -> {
                            context.showToast(context.getString(R.string.text_error_something_went_wrong))
                        }
                    }
                    dismissListener()
                }
            }
        }.collect {}
    }

    ChooseBottomSheet(
        title = stringResource(R.string.title_select_action),
        content = {
            if (viewState.isLoading) {
                // Neither action row is offered while loading, so no second request can be started
                // from the sheet.
                item {
                    ListItemLoading()
                }
            } else {
                item {
                    SelectedActionImageCell(
                        title = stringResource(R.string.title_read_all),
                        image = vectorIconCheck(color = MaterialTheme.colorScheme.primary)
                    ) {
                        // No result is handled here; it arrives later as an effect on the
                        // collector above.
                        model.setEvent(ActionNotificationsContract.Event.ReadAll)
                    }
                }
                item {
                    SelectedActionImageCell(
                        title = stringResource(R.string.title_archive_all),
                        image = vectorIconArchive(color = MaterialTheme.colorScheme.primary)
                    ) {
                        model.setEvent(ActionNotificationsContract.Event.ArchiveAll)
                    }
                }
            }
        },
        onDissmis = dismissListener
    )
}

@Composable
private fun ListItemLoading() {
    // A fixed 48 dp full-width row centres the spinner in the list.
    Box(modifier = Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
        CircleLoading()
    }
}
