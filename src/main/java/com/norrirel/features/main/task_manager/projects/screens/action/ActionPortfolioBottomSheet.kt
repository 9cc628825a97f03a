/*
 * Shows a bottom sheet of actions for a project or portfolio item. Projects get a settings row and
 * a delete row, while portfolios get only delete. Delete is gated behind a confirmation sheet that
 * is toggled by local remembered state. Confirming sends a delete event to the view model. A
 * one-shot effect stream then closes the sheet on success, or shows a toast chosen by error type
 * and then closes it.
 */
package com.norrirel.features.main.task_manager.projects.screens.action

import android.annotation.SuppressLint
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconSettings
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.modals.confirmation.ConfirmActionBottomSheet
import com.norrirel.core.compose.modals.confirmation.getDescriptionConfirmAction
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.features.main.task_manager.projects.R
import kotlinx.coroutines.flow.onEach

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun ActionPortfolioBottomSheet(
    item: ActionProjectModel,
    viewModel: ActionPortfolioViewModel = hiltViewModel(),
    navigationToSettings: (Long?) -> Unit,
    onDissmisListener: () -> Unit
) {
    // Only the exact type string "project" selects project behaviour. Any other value is handled
    // as a portfolio: it gets no settings row and uses the portfolio delete title and event.
    val isProject = item.type == "project"

    // Whether the actions or a loading indicator are listed depends on state.isLoading.
    val state = viewModel.viewState.value
    val context = LocalContext.current
    // The remembered flag survives recomposition. It starts false, turns true from the delete row,
    // and is cleared by either button of the confirmation sheet.
    val showConfirmBlock = remember { mutableStateOf(false) }

    // The key is constant, so the collector starts once when this composable enters composition,
    // is cancelled when it leaves, and is not restarted by recomposition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is ActionPortfolioContract.Effect.Success -> {
                    onDissmisListener()
                }

                is ActionPortfolioContract.Effect.Error -> {
                    // For example, ErrorCode with code 404 and message "Not found" produces the
                    // error_code string followed by ": 404 (Not found)".
                    when (effect.error) {
                        is ErrorResult.ErrorCode -> {
                            showToast(
                                context,
                                context.getString(R.string.error_code) + ": " + effect.error.code + " (" + effect.error.message + ")"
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
                    // After the toast, every error branch closes the sheet, just as success does.
                    onDissmisListener()
                }
            }
        }.collect {}
    }

    ChooseBottomSheet(
        title = stringResource(id = R.string.title_select_action),
        content = {
            if (state.isLoading) {
                // While loading, only the indicator is listed, so no action can be tapped until
                // loading ends.
                item {
                    LoadingIndicator()
                }
            } else {
                if (isProject) {
                    // Tapping settings closes the sheet first and then navigates with the item id.
                    item {
                        SelectedActionImageCell(
                            title = stringResource(id = R.string.text_settings),
                            image = vectorIconSettings(color = MaterialTheme.colorScheme.primary),
                            checked = false,
                            clickable = {
                                onDissmisListener()
                                navigationToSettings.invoke(item.id)
                            }
                        )
                    }
                }
                // Tapping delete does nothing destructive; it only raises the confirmation flag
                // below.
                item {
                    SelectedActionImageCell(
                        title = stringResource(id = R.string.title_delete),
                        image = vectorIconTrash(color = MaterialTheme.colorScheme.primary),
                        checked = false,
                        clickable = {
                            showConfirmBlock.value = true
                        }
                    )
                }
            }
        },
        onDissmis = {
            onDissmisListener()
        }
    )

    // The confirmation sheet is composed alongside the chooser for as long as the flag stays true.
    if (showConfirmBlock.value) {
        val description = stringResource(
            id = R.string.text_are_you_sure_that_to_delete,
            item.name
        )
        // The description span styles are computed from item.name and the formatted description,
        // so both receive the same name.
        ConfirmActionBottomSheet(
            titleHeader = stringResource(id = if (isProject) R.string.title_delete_project else R.string.title_delete_portfolio),
            description = AnnotatedString(
                text = description,
                spanStyles = getDescriptionConfirmAction(item.name, description)
            ),
            titleApply = stringResource(id = R.string.text_yes_delete),
            titleAlternative = stringResource(id = R.string.text_cancel),
            onDissmisListener = {
                showConfirmBlock.value = false
            },
            onApplyListener = {
                showConfirmBlock.value = false

                if(isProject){
                    // The flag is cleared before the event is sent, so the confirmation closes at
                    // once. The outcome arrives later through the effect collector above.
                    viewModel.setEvent(ActionPortfolioContract.Event.DeleteProject(item.id))
                }else{
                    viewModel.setEvent(ActionPortfolioContract.Event.DeletePortfolio(item.id))
                }
            }
        )
    }
}
