/*
 * Shows a bottom sheet where the user types a name for a new column and submits it for the given
 * board. The name is held in local remembered state, while the loading flag comes from the view
 * model's viewState and disables both the field and the button during a request. Tapping the
 * button sends a CreateColumn event carrying boardId and the current name. One-off effects from
 * the view model are collected while the sheet is in composition: each error becomes a toast, and
 * SuccessFinish calls dismissListener, the same callback the sheet's own dismiss uses.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.utils.showToast
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * boardId goes unchanged into every CreateColumn event, and the default view model comes from
 * Hilt, scoped to the nearest ViewModelStoreOwner.
 */
@Composable
fun CreateColumnBottomSheet(
    boardId: Long,
    viewModel: CreateColumnViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {

    // Read during composition, so isLoading from the latest state drives the enabled flags below
    // on each recomposition.
    val state = viewModel.viewState.value

    val context = LocalContext.current

    // A constant key starts collection once, when the sheet enters composition, so recompositions
    // do not restart it. Leaving composition cancels it.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach {
            when (it) {
                is CreateColumnContract.Effect.Error -> when (it.error) {
                    is ErrorResult.ErrorAuth -> {
                        context.showToast(context.getString(com.norrirel.features.main.task_manager.representations.board.R.string.title_access_denied))
                    }

                    is ErrorResult.ErrorCode -> {
                        // The toast is the localized prefix followed by the code and message, so
                        // code 500 with message "Server error" shows "<prefix>: 500 (Server
                        // error)".
                        context.showToast(context.getString(com.norrirel.features.main.task_manager.representations.board.R.string.error_code) + ": ${it.error.code} (${it.error.message})")
                    }

                    is ErrorResult.NoInternet -> {
                        context.showToast(context.getString(com.norrirel.features.main.task_manager.representations.board.R.string.title_no_internet_connect))
                    }

                    else -> {
                        // Catches every other ErrorResult subtype with a generic message.
                        context.showToast(context.getString(com.norrirel.features.main.task_manager.representations.board.R.string.text_error_something_went_wrong))
                    }
                }

                is CreateColumnContract.Effect.SuccessFinish -> dismissListener()
            }
        }
            .collect()
    }

    // Plain remember keeps the name across recompositions but starts it empty each time the sheet
    // enters composition.
    var name by remember { mutableStateOf("") }

    BaseBottomSheet(
        title = stringResource(com.norrirel.features.main.task_manager.representations.board.R.string.title_adding_column),
        isExpand = true,
        onDissmis = { dismissListener() }
    ) {

        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Disabled while loading, so the name cannot change after a request has been sent.
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                inputText = name,
                hint = stringResource(com.norrirel.features.main.task_manager.representations.board.R.string.title_name),
                title = stringResource(com.norrirel.features.main.task_manager.representations.board.R.string.title_name),
                onValueChange = { newColumnName ->
                    name = newColumnName
                },
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Needs a non-empty name and no request in flight. isNotEmpty counts whitespace, so a
            // name of " " still enables the button.
            ButtonMediumComponent(
                isLoading = state.isLoading,
                enabled = name.isNotEmpty() && !state.isLoading,
                modifier = Modifier,
                text = stringResource(com.norrirel.features.main.task_manager.representations.board.R.string.title_add),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    viewModel.setEvent(CreateColumnContract.Event.CreateColumn(boardId, name))
                }
            )

        }

    }

}
