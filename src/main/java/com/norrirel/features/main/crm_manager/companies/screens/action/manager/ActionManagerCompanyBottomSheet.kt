/*
 * Shows an action sheet for one company whose only action is deletion. A shared MutableState pair
 * controls it: the flag shows or hides the sheet and the string carries the company id. While the
 * sheet is shown, the composable collects the view model's effects. An error shows a toast chosen
 * by the error kind and closes the sheet. A successful delete closes the sheet and pops the root
 * back stack. The view state's loading flag swaps the delete cell for a spinner.
 */
package com.norrirel.features.main.crm_manager.companies.screens.action.manager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.features.main.crm_manager.companies.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * The caller opens the sheet by setting showSettings to (true, id), and both dismissal and effects
 * reset it to (false, null).
 */
@Composable
fun ActionManagerCompanyBottomSheet(
    showSettings: MutableState<Pair<Boolean, String?>>,
    rootNavController: NavController,
    viewModel: ActionManagerCompanyViewModel = hiltViewModel()
) {
    // When the flag is false nothing is composed, so the LaunchedEffect below leaves composition
    // and its effect collection is cancelled.
    if (showSettings.value.first) {
        val viewState = viewModel.viewState.value
        val context = LocalContext.current

        // The constant key starts collection once per entry into composition rather than on every
        // recomposition, and hiding then reshowing the sheet starts a fresh collection.
        LaunchedEffect(key1 = "launch-listen-to-effects") {
            viewModel.effect.onEach { effect ->
                when (effect) {
                    is ActionManagerCompanyContract.Effect.Error -> {
                        // For example, ErrorCode with code 500 and message "fail" gives a toast of
                        // the error_code string followed by ": 500 (fail)".
                        when (effect.error) {

                            is ErrorResult.ErrorCode -> {
                                showToast(
                                    context,
                                    context.getString(R.string.error_code) + ": " + effect.error.code + " (${effect.error.message})"
                                )
                            }

                            is ErrorResult.NoInternet -> {
                                showToast(context, context.getString(R.string.title_no_internet_connect))
                            }

                            is ErrorResult.ErrorAuth -> {
                                showToast(context, context.getString(R.string.title_access_denied))
                            }

                            else -> {
                                showToast(context, context.getString(R.string.text_error_something_went_wrong))
                            }
                        }

                        // Every error closes the sheet after its toast and clears the stored id.
                        showSettings.value = Pair(false, null)
                    }

                    is ActionManagerCompanyContract.Effect.SuccessDelete -> {
                        // The sheet is hidden before the back stack is popped, so it does not stay
                        // open over the previous screen.
                        showSettings.value = Pair(false, null)
                        rootNavController.popBackStack()
                    }

                    else -> {}
                }
            }.collect()
        }

        // If the flag is true but the id is null, no sheet is drawn, yet effects are still
        // collected.
        showSettings.value.second?.let { id ->
            ChooseBottomSheet(
                title = stringResource(id = R.string.title_select_action),
                content = {
                    if (viewState.isLoading) {
                        // While a request is running, a centred spinner is the only item, so no
                        // second delete can be sent.
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 12.dp, vertical = 12.dp)
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.align(Alignment.Center),
                                    color = MaterialTheme.colorScheme.primary
                                )
                            }
                        }
                    } else {
                        item {
                            // Each tap sends DeleteCompany with the id captured from showSettings,
                            // and the view model's effects decide how the sheet closes.
                            SelectedActionImageCell(
                                title = stringResource(id = R.string.title_delete),
                                image = vectorIconTrash(color = MaterialTheme.colorScheme.primary),
                                clickable = {
                                    viewModel.setEvent(ActionManagerCompanyContract.Event.DeleteCompany(id))
                                }
                            )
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
