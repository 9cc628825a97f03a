/*
 * Shows an action sheet for one deal that offers only deletion, and asks for confirmation before
 * deleting. When the user confirms, the sheet sends a DeleteTask event to the view model. The
 * outcome arrives through the view model's effect flow. On success the sheet pops the root back
 * stack and closes. On error it shows a toast chosen by the error type and then closes. The
 * visible sheets are driven by a single local flag: the action list is always drawn, and the
 * confirmation sheet is added on top while the flag is true.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.bottomSheet.action

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.choose.ChooseActionImageItemModel
import com.norrirel.core.compose.modals.choose.ChooseBottomSheetDialog
import com.norrirel.core.compose.modals.confirmation.ConfirmActionBottomSheet
import com.norrirel.features.main.crm_manager.settings_deal.R
import kotlinx.coroutines.flow.onEach

@Composable
internal fun ActionDealSettingsBottomSheet(
    dealId: String,
    pipelineId: Long,
    rootNavController: NavController,
    viewModel: ActionDealSettingsViewModel = hiltViewModel(),
    onDissmisListener: () -> Unit
) {
    val contractState = viewModel.viewState.value

    val context = LocalContext.current

    // Kept with remember, so the flag survives recomposition but resets to false after a
    // configuration change.
    var showDialogConfirmDelete by remember {
        mutableStateOf(false)
    }

    // The key is a constant, so collection starts once when the sheet enters composition and is
    // cancelled when it leaves. Recomposition does not restart it. The empty collect only drives
    // the onEach handler.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach { event ->
            when (event) {
                is ActionDealSettingsContract.Effect.SuccessDelete -> {
                    // Pops the root controller's top destination first, then tells the caller to
                    // dismiss the sheet.
                    rootNavController.popBackStack()
                    onDissmisListener()
                }

                is ActionDealSettingsContract.Effect.Error -> {
                    // For ErrorCode the toast joins the error_code text, the code and the message,
                    // for example "<error_code>: 404 (Not Found)". Every ErrorResult type not
                    // matched here gets the generic message.
                    when (val error = event.error) {
                        is ErrorResult.ErrorCode -> {
                            showToast(
                                context,
                                "${context.getString(R.string.error_code)}: ${error.code} (${error.message})"
                            )
                        }

                        is ErrorResult.NoInternet -> {
                            showToast(
                                context,
                                context.getString(R.string.title_no_internet_connect)
                            )
                        }

                        is ErrorResult.ErrorAuth -> {
                            showToast(
                                context,
                                context.getString(R.string.title_access_denied)
                            )
                        }

                        else -> {
                            showToast(
                                context,
                                context.getString(R.string.text_error_something_went_wrong)
                            )
                        }
                    }

                    // Runs after every error branch, so the sheet closes whatever the error type.
                    onDissmisListener()
                }

                else -> Unit
            }
        }.collect { }
    }
    // The list is rebuilt on every recomposition. Its single entry has id 0, which is the value
    // applyListener matches for delete.
    val list = mutableListOf<ChooseActionImageItemModel<Int>>()
    list.add(
        ChooseActionImageItemModel(
            id = 0,
            title = stringResource(R.string.title_delete),
            image = vectorIconTrash(
                MaterialTheme.colorScheme.primary
            ),
            false
        )
    )

    ChooseBottomSheetDialog(
        title = stringResource(R.string.title_select_action),
        values = list,
        applyListener = {
            when (it) {
                // Only id 0 opens the confirmation. Any other id does nothing.
                0 -> {
                    showDialogConfirmDelete = true

                }
            }
        }, dismissListener = {
            onDissmisListener()
        }
    )
    if (showDialogConfirmDelete) {
        // Confirming clears the flag and sends DeleteTask with dealId as id and pipelineId as
        // workspaceId. The result comes back through the effect collector above. Cancelling only
        // clears the flag and leaves the action sheet open.
        ConfirmActionBottomSheet(
            titleHeader = stringResource(R.string.title_delete_deal),
            description = AnnotatedString(stringResource(id = R.string.text_are_you_sure_that_to_delete_deal)),
            titleApply = stringResource(R.string.text_yes_delete),
            titleAlternative = stringResource(R.string.text_cancel),
            onApplyListener = {
                showDialogConfirmDelete = false
                viewModel.setEvent(
                    ActionDealSettingsContract.Event.DeleteTask(
                        id = dealId,
                        workspaceId = pipelineId
                    )
                )
            },
            onDissmisListener = {
                showDialogConfirmDelete = false
            }
        )
    }


}
