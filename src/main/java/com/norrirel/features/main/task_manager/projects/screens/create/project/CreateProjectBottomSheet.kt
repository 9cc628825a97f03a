/*
 * Shows a bottom sheet where the user types a project name and sends a create event to
 * CreateProjectViewModel. The sheet listens to the model's one-off effects: SuccessFinish closes
 * it through dismissListener, and each error kind shows its own toast. The isLoading flag from
 * viewState locks the input and the button while a request runs.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.project

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.common.result.ErrorAnotherEvent
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.utils.showToast
import com.norrirel.features.main.task_manager.projects.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * portfolioId is passed unchanged into the create event, so a null value reaches the model as
 * null.
 */
@Composable
fun CreateProjectBottomSheet(
    portfolioId: Long?,
    model: CreateProjectViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {
    // Read on each recomposition, so the field and button follow the model's current isLoading
    // value.
    val result = model.viewState.value
    val context = LocalContext.current
    // The constant key starts this collector once, when the sheet enters composition, and cancels
    // it when the sheet leaves; recomposition does not restart it, so it keeps the context and
    // dismissListener from the first composition.
    LaunchedEffect("launch-listen-to-effects") {
        model.effect.onEach {
            when (it) {
                is CreateProjectContract.Effect.SuccessFinish -> dismissListener()

                is CreateProjectContract.Effect.Error -> when (val error = it.error) {
                    is ErrorResult.ErrorCode -> context.showToast(
                        desc = context.getString(R.string.error_code) + ": ${error.code} (${error.message})"
                    )

                    is ErrorResult.ErrorAnother -> {
                        // Only LIMIT gets a specific message; every other ErrorAnotherEvent value
                        // falls through to the generic toast.
                        when (error.error) {
                            ErrorAnotherEvent.LIMIT -> context.showToast(desc = context.getString(R.string.text_maximum_number_projects_added))
                            else -> context.showToast(desc = context.getString(R.string.text_error_something_went_wrong))
                        }
                    }

                    is ErrorResult.NoInternet -> context.showToast(desc = context.getString(R.string.title_no_internet_connect))
                    else -> context.showToast(desc = context.getString(R.string.text_error_something_went_wrong))
                }
            }
        }.collect()
    }
    // Kept with remember, not a saveable state, so the typed name lasts only while the sheet stays
    // in composition; it starts empty, which keeps the button disabled.
    val name = remember { mutableStateOf("") }
    BaseBottomSheet(title = stringResource(R.string.title_creating_project), true, onDissmis = dismissListener) {
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                enabled = !result.isLoading,
                inputText = name.value,
                title = stringResource(R.string.title_name),
                hint = stringResource(R.string.title_name)
            ) {
                // The field calls this with its full new text, which replaces the stored name.
                name.value = it
            }
            Spacer(modifier = Modifier.height(24.dp))
            // isNotEmpty only checks length, so a name of just spaces such as "  " still enables
            // the button.
            ButtonMediumComponent(
                isLoading = result.isLoading,
                enabled = name.value.isNotEmpty() && !result.isLoading,
                modifier = Modifier,
                text = stringResource(R.string.title_create),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = { model.setEvent(CreateProjectContract.Event.CreateProject(portfolioId, name.value)) }
            )
        }
    }
}
