/*
 * Shows a bottom sheet of actions for one company, driven by a shared MutableState pair in which
 * the Boolean opens the sheet and the String is the company id. The caller opens it by setting
 * that pair, and every way of closing resets it to false and null. Settings navigates to the
 * company manager route with the id. Delete sends an event to ActionCompanyViewModel. Its effect
 * flow then closes the sheet, after showing a toast on error.
 */
package com.norrirel.features.main.crm_manager.companies.screens.action.main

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
import com.norrirel.features.main.crm_manager.companies.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun ActionCompanyBottomSheet(
    showSettings: MutableState<Pair<Boolean, String?>>,
    rootNavController: NavController,
    model: ActionCompanyViewModel = hiltViewModel()

) {

    // Nothing here runs while the flag is false, so the effect collector below is cancelled on
    // close and restarted on the next open.
    if (showSettings.value.first) {

        val state = model.viewState.value
        val context = LocalContext.current

        // The constant key starts collection once per opening rather than on every recomposition.
        LaunchedEffect("launch-listen-to-effects") {
            model.effect.onEach { effect ->
                when (effect) {
                    is ActionCompanyContract.Effect.SuccessDelete -> {
                        // A successful delete only closes the sheet; the toast path is for errors
                        // alone.
                        showSettings.value = Pair(false, null)
                    }

                    is ActionCompanyContract.Effect.Error -> {
                        // ErrorCode shows the localized label plus code and message, for example
                        // "…: 404 (Not found)". Any other ErrorResult falls to the generic
                        // message.
                        when(effect.error){
                            is ErrorResult.ErrorCode -> showToast(context, context.getString(R.string.error_code) + ": " + effect.error.code + " (${effect.error.message})")
                            is ErrorResult.NoInternet -> showToast(context, context.getString(R.string.title_no_internet_connect))
                            is ErrorResult.ErrorAuth -> showToast(context, context.getString(R.string.title_access_denied))
                            else -> showToast(context, context.getString(R.string.text_error_something_went_wrong))
                        }
                        // Any error also closes the sheet, so a failed delete does not leave it
                        // open.
                        showSettings.value = Pair(false, null)
                    }

                    else -> {

                    }
                }
            }.collect()
        }

        // With a null id the sheet stays hidden even though the flag is true, while effects are
        // still collected.
        if(showSettings.value.second != null){

            val idCompanyNav = showSettings.value.second.toString()

            ChooseBottomSheet(
                title = stringResource(id = R.string.title_select_action),
                content = {
                    if(state.isLoading) {
                        // Placeholder item while the company data is loading
                        item { }
                    }else{
                        // Navigating first and then resetting the state closes the sheet once the
                        // route is pushed.
                        item {
                            SelectedActionImageCell(
                                title = stringResource(id = R.string.text_settings),
                                image = vectorIconSettings(color = MaterialTheme.colorScheme.primary),
                                clickable = {
                                    rootNavController.navigate("company_manager_screen_route/" + idCompanyNav)
                                    showSettings.value = Pair(false, null)
                                }
                            )
                        }

                        // Delete leaves the sheet open; it closes only when the view model emits
                        // SuccessDelete or Error.
                        item {
                            SelectedActionImageCell(
                                title = stringResource(id = R.string.title_delete),
                                image = vectorIconTrash(color = MaterialTheme.colorScheme.primary),
                                clickable = {
                                    model.setEvent(
                                        ActionCompanyContract.Event.DeleteCompany(
                                        id = idCompanyNav
                                    ))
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
