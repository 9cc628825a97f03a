/*
 * Shows a bottom sheet of actions for one contact while showSettings holds true and a contact id,
 * and closes it by resetting that pair to false and null. Choosing settings navigates to the
 * contact manager route with the id and closes the sheet at once. Choosing delete sends an event
 * to the view model, and the sheet stays open until the view model emits a success or error
 * effect. Those effects are collected for as long as the sheet is shown and handled by a local
 * function.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.action.main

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
import com.norrirel.core.compose.icons.vectorIconSettings
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.features.main.crm_manager.contacts.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun ActionContactBottomSheet(
    showSettings: MutableState<Pair<Boolean, String?>>,
    rootNavController: NavController,
    viewModel: ActionContractViewModel = hiltViewModel()
) {
    if (showSettings.value.first) {
        val state = viewModel.viewState.value
        val context = LocalContext.current
        // A local function, so it captures the current context and showSettings for toasts and for
        // closing the sheet.
        fun effectHandler(effect: ActionContactContract.Effect) {
            when (effect) {
                is ActionContactContract.Effect.SuccessDelete -> {
                    showSettings.value = Pair(false, null)
                }

                is ActionContactContract.Effect.Error -> {
                    when (effect.error) {
                        is ErrorResult.ErrorCode -> {
                            // The toast text is the error_code string, then the numeric code, then
                            // the server message in parentheses.
                            context.showToast("${context.getString(R.string.error_code)}: ${effect.error.code} (${effect.error.message})")
                        }

                        is ErrorResult.NoInternet -> {
                            context.showToast(context.getString(R.string.title_no_internet_connect))
                        }

                        is ErrorResult.ErrorAuth -> {
                            context.showToast(context.getString(R.string.title_access_denied))
                        }

                        else -> {
                            context.showToast(context.getString(R.string.text_error_something_went_wrong))
                        }
                    }
                    // Every error kind closes the sheet after its toast, so the user has to reopen
                    // it to retry.
                    showSettings.value = Pair(false, null)
                }

                else -> {}
            }
        }

        // The key is a constant, so collection starts when this branch enters composition. It is
        // cancelled when showSettings turns false, and a new collector starts each time the sheet
        // reopens.
        LaunchedEffect("launch-listen-to-effects") {
            viewModel.effect.onEach { effectHandler(it) }.collect()
        }
        // A null id shows nothing, even when the flag is true.
        showSettings.value.second?.let { contactId ->
            ChooseBottomSheet(
                title = stringResource(R.string.title_select_action),
                content = {
                    if (state.isLoading) {
                        // While loading, an empty item replaces both actions, so neither can be
                        // tapped.
                        item {
                        }
                    } else {
                        item {
                            SelectedActionImageCell(
                                title = stringResource(R.string.text_settings),
                                image = vectorIconSettings(color = MaterialTheme.colorScheme.primary),
                                clickable = {
                                    rootNavController.navigate("contact_manager_screen_route/$contactId")
                                    showSettings.value = Pair(false, null)
                                }
                            )
                        }
                        // Delete leaves the sheet open; the SuccessDelete or Error effect closes
                        // it.
                        item {
                            SelectedActionImageCell(
                                title = stringResource(R.string.title_delete),
                                image = vectorIconTrash(color = MaterialTheme.colorScheme.primary),
                                clickable = {
                                    viewModel.setEvent(ActionContactContract.Event.DeleteContact(contactId))
                                }
                            )
                        }
                    }
                },
                onDissmis = { showSettings.value = Pair(false, null) },
            )
        }
    }
}
