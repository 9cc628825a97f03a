/*
 * Shows a bottom sheet where the user enters a workspace name and description and asks the view
 * model to create the workspace. The typed text lives in the composable, and the view model's
 * `isLoading` flag locks both fields and the button while a request runs. Results come back
 * through the model's effect flow: on success the sheet calls `dismissListener`, and on error it
 * shows a toast that depends on the kind of error.
 */
package com.norrirel.features.main.workspaces.create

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
import com.norrirel.features.main.workspaces.R
import kotlinx.coroutines.flow.onEach

@Composable
fun CreateWorkspaceBottomSheet(
    model: CreateWorkspaceViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {
    // `isLoading` from this state disables both input fields and the button, so the user cannot
    // edit or resubmit while a creation is in flight.
    val state = model.viewState.value
    val context = LocalContext.current

    // The key is a constant, so the effect starts once when the sheet enters composition and is
    // not restarted by recomposition; the collection is cancelled when the sheet leaves
    // composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // The handling is done in `onEach`, and the empty `collect` only keeps the subscription
        // running.
        model.effect.onEach { effect ->
            when (effect) {
                is CreateWorkspaceContract.Effect.SuccessFinish -> dismissListener()
                is CreateWorkspaceContract.Effect.Error -> {
                    // An `ErrorCode` effect with code 404 and message "Not Found" shows the
                    // `error_code` text followed by ": 404 (Not Found)". No-internet and auth
                    // errors get fixed texts, and any other error gets the generic text.
                    when (effect.error) {
                        is ErrorResult.ErrorCode -> showToast(
                            context,
                            "${context.getString(R.string.error_code)}: ${effect.error.code} (${
                                effect.error.message
                            })"
                        )
                        is ErrorResult.NoInternet -> showToast(
                            context,
                            context.getString(R.string.title_no_internet_connect)
                        )
                        is ErrorResult.ErrorAuth -> showToast(
                            context,
                            context.getString(R.string.title_access_denied)
                        )
                        else -> showToast(
                            context,
                            context.getString(R.string.text_error_something_went_wrong)
                        )
                    }
                }
            }
        }.collect { }
    }

    // `remember` keeps the text across recompositions, but it is lost if the sheet leaves
    // composition.
    var title by remember {
        mutableStateOf("")
    }

    var description by remember {
        mutableStateOf("")
    }

    // Closing the sheet by hand and a successful creation both end in the same `dismissListener`.
    BaseBottomSheet(
        title = stringResource(R.string.title_creating_workspace),
        isExpand = true,
        onDissmis = { dismissListener() }
    ) {
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                inputText = title,
                enabled = !state.isLoading,
                title = stringResource(R.string.title_name),
                hint = stringResource(R.string.title_name),
                onValueChange = {
                    title = it
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                inputText = description,
                enabled = !state.isLoading,
                title = stringResource(R.string.title_desctiption),
                hint = stringResource(R.string.title_desctiption),
                onValueChange = {
                    description = it
                }
            )

            Spacer(modifier = Modifier.height(24.dp))

            ButtonMediumComponent(
                isLoading = state.isLoading,
                enabled = !title.isNullOrEmpty() && !state.isLoading,
                modifier = Modifier,
                text = stringResource(R.string.title_create),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary
            ) {
                // Sends the title and description exactly as typed, with no trimming.
                model.setEvent(CreateWorkspaceContract.Event.CreateWorkspace(title, description))
            }
        }
    }
}
