/*
 * Builds the deal settings top bar by wiring TopSection's callbacks to navigation, the view model
 * and a dialog flag. Back pops the root back stack, the win-status callback sends an
 * UpdateWinStatusDeal event, and the action callback sets showActionDealSettings to true. The two
 * remembered lambdas read the State objects when they are called, so they see current values
 * without being rebuilt on each recomposition.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.norrirel.core.common.utils.findActivity

@Composable
fun DealSettingsTopSectionContent(
    isLoadingUpdate: Boolean,
    rootNavController: NavController,
    context: Context,
    dealIdState: State<String?>,
    viewModel: DealSettingsViewModel,
    workspaceIdState: State<Long?>,
    statusDealState: State<String?>,
    showActionDealSettings: MutableState<Boolean>,
){
    TopSection(
        statusDeal = statusDealState.value,
        isLoading = isLoadingUpdate,
        onBackListener = remember<() -> Unit>(rootNavController, context) {
            {
                // popBackStack returns false when nothing could be popped; the activity found from
                // the context is then finished instead, and nothing happens if none is found.
                if (!rootNavController.popBackStack()){
                    context.findActivity()?.finish()
                }
            }
        },
        onUpdateWinStatusListener = remember<(String) -> Unit>(dealIdState, viewModel, workspaceIdState, statusDealState) {
            { status ->
                dealIdState.value?.let {
                    // Nothing is sent while the deal id is null, and a null workspace id is sent
                    // as -1.
                    viewModel.setEvent(
                        DealSettingsContract.Event.UpdateWinStatusDeal(
                            dealId = it,
                            workspaceId = workspaceIdState.value ?: -1L,
                            // Selecting the current status again clears it
                            winStatus = if (statusDealState.value.equals(status)){
                                null
                            } else {
                                status
                            }
                        )
                    )
                }
            }
        },
        onActionListener = {
            showActionDealSettings.value = true
        }
    )
}
