/*
 * Shows a bottom sheet form for creating a board. The user types a name, and the add button sends
 * a CreateBoard event carrying that name to the view model. A coroutine collects the model's
 * effect flow: a success effect closes the sheet, and an error effect shows a toast. While the
 * view state reports loading, the input field is disabled and the button is disabled and shows its
 * loading state.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.norrirel.features.main.task_manager.representations.board.R

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun CreateBoardBottomSheet(
    model: CreateBoardViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {
    // The isLoading flag from this snapshot controls whether the field and the button are enabled.
    val state = model.viewState.value
    val context = LocalContext.current

    // The constant key starts this collection once when the sheet enters composition, and
    // recomposition does not restart it. collect() suspends until the flow ends or the sheet
    // leaves composition, which cancels the coroutine.
    LaunchedEffect("launch-listen-to-effects") {
        model.effect.onEach { effect ->
            when (effect) {
                is CreateBoardContract.Effect.SuccessFinish -> {
                    // The sheet never hides itself. Closing it is left to the caller's
                    // dismissListener.
                    dismissListener.invoke()
                }

                is CreateBoardContract.Effect.Error -> {
                    // For an ErrorCode, the toast joins the localized label with the code and
                    // message, for example "<label>: 404 (Not Found)". Any error type not matched
                    // here gets the generic message.
                    when (effect.error) {
                        is ErrorResult.ErrorCode -> showToast(
                            context,
                            "${context.getString(R.string.error_code)}: ${effect.error.code} (${effect.error.message})"
                        )

                        is ErrorResult.ErrorAuth -> showToast(
                            context,
                            context.getString(R.string.title_access_denied)
                        )

                        is ErrorResult.NoInternet -> showToast(
                            context,
                            context.getString(R.string.title_no_internet_connect)
                        )

                        else -> showToast(
                            context,
                            context.getString(R.string.text_error_something_went_wrong)
                        )
                    }
                }
            }
        }.collect()
    }

    // The typed name survives recomposition but not configuration changes, because it uses
    // remember rather than rememberSaveable. It starts empty, so the button starts disabled.
    val name = remember {
        mutableStateOf("")
    }

    BaseBottomSheet(
        stringResource(R.string.title_adding_board),
        true,
        { dismissListener() }
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                title = stringResource(R.string.title_name),
                hint = stringResource(R.string.title_name),
                inputText = name.value,
                onValueChange = { name.value = it }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The button needs only isNotEmpty, so a name of just spaces such as " " enables it
            // and is sent unchanged.
            ButtonMediumComponent(
                modifier = Modifier,
                text = stringResource(R.string.title_add),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = { model.setEvent(CreateBoardContract.Event.CreateBoard(name.value)) },
                enabled = name.value.isNotEmpty() && !state.isLoading,
                isLoading = state.isLoading
            )
        }
    }
}
