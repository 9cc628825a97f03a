/*
 * Shows a form where the user names a first workspace and submits it to the view model, then
 * reacts to the view model's one-off effects. The typed name is held in local remembered state.
 * The bottom-bar button sends a create event carrying that name, and the loading flag from the
 * view state locks both the field and the button while a request runs. On success the screen flags
 * the previous back-stack entry and pops back. Errors become toasts or navigation to status
 * screens.
 */
package com.norrirel.features.main.create_first_workspace.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.input.InputTextFieldComponent
import com.norrirel.utils.showToast
import com.norrirel.features.main.create_first_workspace.R

import kotlinx.coroutines.flow.onEach

@Composable
internal fun CreateFirstWorkspaceScreen(
    rootNavController: NavController,
    viewModel: CreateFirstWorkspaceViewModel
) {
    val context = LocalContext.current
    // The isLoading flag from this view state drives both the button and the text field, so the
    // user cannot edit or resubmit while a request is running.
    val result = viewModel.viewState.value
    // The name is kept only in this composable, not in the view model. Plain remember keeps it
    // across recompositions but not across configuration changes.
    val nameWorkspace = remember { mutableStateOf("") }

    // The constant key starts this collection once, when the screen enters composition. Compose
    // cancels it when the screen leaves composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach {
            when (it) {
                is CreateFirstWorkspaceContract.Effect.Success -> {
                    // The flag IS_STATUS_CREATING_WORKSPACE = true is written before popping, so
                    // the caller can read it from its own savedStateHandle. If there is no
                    // previous entry, the safe calls skip the write.
                    rootNavController.previousBackStackEntry?.savedStateHandle?.set(
                        "IS_STATUS_CREATING_WORKSPACE",
                        true
                    )
                    rootNavController.popBackStack()
                }
                is CreateFirstWorkspaceContract.Effect.Error -> when (val err = it.error) {
                    is ErrorResult.ErrorCode -> {
                        // For example, code 500 with the message "Server" gives the error_code
                        // string followed by ": 500 (Server)".
                        showToast(
                            context,
                            context.getString(R.string.error_code) + ": " + err.code + " (${err.message})"
                        )
                    }
                    is ErrorResult.NoInternet -> {
                        // These route strings must match routes registered on the root graph, or
                        // navigate fails.
                        rootNavController.navigate("status_connect_screen_route")
                    }
                    is ErrorResult.ErrorAuth -> {
                        rootNavController.navigate("access_denied_screen_route")
                    }
                    else -> showToast(
                        context,
                        context.getString(R.string.text_error_something_went_wrong)
                    )
                }
            }
        }.collect { }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding(),
        topBar = {},
        bottomBar = {
            BottomSection(
                isLoading = result.isLoading,
                nameWorkspace.value.isNotEmpty()
            ) {
                // The name is sent exactly as typed, without trimming. The button can only fire
                // once the name is non-empty.
                viewModel.setEvent(
                    CreateFirstWorkspaceContract.Event.CreateWorksapce(
                        name = nameWorkspace.value
                    )
                )
            }
        },
        content = { innerPd ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPd)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                WorkspaceCreating(
                    isEnabled = result.isLoading.not(),
                    nameWorkspace.value,
                ) {
                    nameWorkspace.value = it
                }
            }
        }
    )
}

/**
 * The button is enabled only when a name is filled in and no request is loading. For example,
 * isNameFilled true with isLoading true gives a disabled button showing its loading state.
 */
@Composable
fun BottomSection(
    isLoading: Boolean,
    isNameFilled: Boolean,
    onCreateListener: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            top = 44.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ButtonMediumComponent(
            isLoading = isLoading,
            enabled = isNameFilled.and(isLoading.not()),
            modifier = Modifier,
            text = stringResource(id = R.string.title_create),
            textColor = MaterialTheme.colorScheme.onPrimary,
            backgroundColor = MaterialTheme.colorScheme.primary,
            onClick = { onCreateListener() }
        )
    }
}

/**
 * The ColumnScope receiver means this can only be called inside a Column. It lays out a centred
 * label, a 16dp gap and the name input field.
 */
@Composable
fun ColumnScope.WorkspaceCreating(
    isEnabled: Boolean,
    name: String,
    onValueChange: (String) -> Unit
) {
    Text(
        text = stringResource(R.string.title_name_workspace),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 38.dp, end = 38.dp),
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelLarge
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The field is fully controlled: it shows the name it is given, and each keystroke reaches the
    // caller only through onValueChange.
    InputTextFieldComponent(
        hint = stringResource(R.string.title_name),
        value = name,
        enabled = isEnabled,
        onValueChange = onValueChange
    )

}

@Preview
@Composable
fun Preview_CreateFirstWorkspaceScreen() {
}
