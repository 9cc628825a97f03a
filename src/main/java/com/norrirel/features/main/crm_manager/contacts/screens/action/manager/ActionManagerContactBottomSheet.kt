/*
 * Shows a bottom sheet of actions for one contact while the first value of the caller's
 * showSettings pair is true, taking the contact id from the second value. Tapping delete sends a
 * DeleteContact event to the view model. The view model's one-shot effects then either close the
 * sheet and pop the root back stack on success, or show a toast for the kind of error and close
 * the sheet. The caller owns showSettings, and every path that closes the sheet resets it to
 * Pair(false, null).
 */
package com.norrirel.features.main.crm_manager.contacts.screens.action.manager

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.features.main.crm_manager.contacts.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun ActionManagerContactBottomSheet(
    showSettings: MutableState<Pair<Boolean, String?>>,
    rootNavController: NavController,
    viewModel: ActionManagerContractViewModel = hiltViewModel()
) {
    if (showSettings.value.first) {
        val viewState = viewModel.viewState.value
        val context = LocalContext.current

        // The constant key starts this collector once while the sheet is shown. It is cancelled
        // when showSettings.first turns false and this branch leaves composition.
        LaunchedEffect(key1 = "launch-listen-to-effects") {
            viewModel.effect.onEach { effect ->
                when (effect) {
                    is ActionManagerContactContract.Effect.SuccessDelete -> {
                        showSettings.value = Pair(false, null)
                        // Success pops the root back stack as well as closing the sheet, so the
                        // caller's screen is left too.
                        rootNavController.popBackStack()
                    }

                    is ActionManagerContactContract.Effect.Error -> {
                        // ErrorCode shows its code and message after a localized prefix. Any
                        // ErrorResult not matched here falls back to a generic message.
                        when (val error = effect.error) {
                            is ErrorResult.ErrorCode -> context.showToast("${context.getString(R.string.error_code)}: ${error.code} (${error.message})")
                            is ErrorResult.NoInternet -> context.showToast(context.getString(R.string.title_no_internet_connect))
                            is ErrorResult.ErrorAuth -> context.showToast(context.getString(R.string.title_access_denied))
                            else -> context.showToast(context.getString(R.string.text_error_something_went_wrong))
                        }

                        // The sheet closes after every error, so a retry needs the caller to open
                        // it again.
                        showSettings.value = Pair(false, null)
                    }
                }
            }.collect()
        }

        // A null id renders nothing, even while the flag is true.
        showSettings.value.second?.let { contactId ->
            ChooseBottomSheet(
                title = stringResource(R.string.title_select_action),
                content = {
                    when {
                        // While viewState.isLoading is true, the spinner replaces the delete row,
                        // so delete cannot be tapped again until loading ends.
                        viewState.isLoading -> item { CircularProgressIndicator() }
                        else -> {
                            item {
                                SelectedActionImageCell(
                                    title = stringResource(R.string.title_delete),
                                    image = vectorIconTrash(MaterialTheme.colorScheme.primary),
                                    clickable = {
                                        viewModel.setEvent(
                                            ActionManagerContactContract.Event.DeleteContact(contactId)
                                        )
                                    }
                                )
                            }
                        }
                    }
                },
                onDissmis = {
                    showSettings.value = Pair(false, null)
                }
            )
        }
    }
}
