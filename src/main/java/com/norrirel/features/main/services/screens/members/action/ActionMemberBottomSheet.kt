/*
 * Shows a bottom sheet of actions for one member, with a single option to exclude them, and sends
 * the exclusion to the view model only after the user agrees in a second confirmation sheet. The
 * sheet reads its loading flag from the view model's state and listens to the view model's
 * one-shot effects. On success it closes through the dismiss callback; on error it shows a toast
 * first and then closes. A local flag decides whether the confirmation sheet is drawn on top of
 * the action list.
 */
package com.norrirel.features.main.services.screens.members.action

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.modals.confirmation.ConfirmActionBottomSheet
import com.norrirel.core.compose.modals.confirmation.getDescriptionConfirmAction
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.features.main.services.R
import kotlinx.coroutines.flow.onEach

@Composable
fun ActionMemberBottomSheet(
    item: ActionMemberModel,
    viewModel: ActionMemberViewModel = hiltViewModel(),
    onDissmissListener: () -> Unit
) {
    val viewState = viewModel.viewState.value
    val context = LocalContext.current
    // remember keeps the flag across recompositions, but not across configuration changes, so a
    // recreated screen starts with the confirmation hidden.
    val showConfirmationAction = remember { mutableStateOf(false) }

    // The constant key starts the collection once, when the sheet enters composition, and cancels
    // it when the sheet leaves; recomposition does not restart it.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // The work happens in onEach, and the empty collect only keeps the flow running.
        viewModel.effect
            .onEach { effect ->
                when (effect) {
                    is ActionMemberContract.Effect.Success -> {
                        onDissmissListener.invoke()
                    }

                    is ActionMemberContract.Effect.Error -> {
                        // The toast text depends on the error type. For example, ErrorCode with
                        // code 404 and message "Not Found" gives the error_code string followed by
                        // ": 404 (Not Found)". Any type not listed gets the generic text.
                        val message = when (val errorState = effect.error) {
                            is ErrorResult.ErrorCode -> {
                                "${context.getString(R.string.error_code)}: ${errorState.code} (${errorState.message})"
                            }

                            is ErrorResult.NoInternet -> {
                                context.getString(R.string.title_no_internet_connect)
                            }

                            is ErrorResult.ErrorAuth -> {
                                context.getString(R.string.title_access_denied)
                            }

                            else -> {
                                context.getString(R.string.text_error_something_went_wrong)
                            }
                        }
                        showToast(context, message)

                        // Because of this call, a failure closes the sheet just as a success does,
                        // so the user has to reopen it to try again.
                        onDissmissListener.invoke()
                    }
                }
            }.collect { }
    }

    ChooseBottomSheet(
        title = stringResource(R.string.title_select_action),
        content = {
            when {
                viewState.isLoading -> {
                    // While loading, the exclude cell is replaced by a spinner row, so it cannot
                    // be tapped again.
                    item { NumberPickerPickerShimmer() }
                }

                else -> {
                    item {
                        // A tap only opens the confirmation; nothing is sent to the view model
                        // yet.
                        SelectedActionImageCell(
                            title = stringResource(id = R.string.title_exclude_user),
                            image = vectorIconTrash(MaterialTheme.colorScheme.primary),
                            clickable = {
                                showConfirmationAction.value = true
                            }
                        )
                    }
                }
            }
        },
        onDissmis = {
            onDissmissListener.invoke()
        }
    )

    // The confirmation is composed in addition to ChooseBottomSheet, which stays shown underneath.
    if (showConfirmationAction.value) {
        val message = stringResource(
            R.string.text_are_you_sure_that_to_revoke_member,
            item.name
        )
        ConfirmActionBottomSheet(
            titleHeader = stringResource(id = R.string.title_exclusion_user),
            description = AnnotatedString(
                message,
                getDescriptionConfirmAction(
                    item.name,
                    message
                )
            ),
            titleApply = stringResource(id = R.string.text_yes_revoke),
            titleAlternative = stringResource(id = R.string.text_cancel),
            onApplyListener = {
                showConfirmationAction.value = false
                viewModel.setEvent(ActionMemberContract.Event.RevokeMember(item.id))
            },
            onDissmisListener = {
                showConfirmationAction.value = false
            }
        )
    }
}

/**
 * A full-width row with a fixed 48dp height and a centred spinner, used as the loading item.
 */
@Composable
private fun NumberPickerPickerShimmer() {
    Box(modifier = Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
        CircleLoading()
    }
}
