/*
 * Shows a bottom sheet with one name field and a create button that sends a CreatePortfolio event,
 * carrying the given portfolioId and the typed name, to the view model. The model's viewState
 * supplies isLoading, which locks the field and the button while a request runs. Its effect flow
 * closes the sheet on success and turns each error into a toast picked by error kind.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.portfolio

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
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.features.main.task_manager.projects.R
import kotlinx.coroutines.flow.onEach

/**
 * The type only chooses the sheet title; portfolioId is passed through unchanged to the create
 * event and may be null.
 */
@Composable
fun CreatePortfolioBottomSheet(
    type: TariffType?,
    portfolioId: Long?,
    model: CreatePortfolioViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {

    // The isLoading flag read here drives both the input's enabled flag and the button's loading
    // and enabled state.
    val state = model.viewState.value
    val context = LocalContext.current

    // The typed name survives recomposition through remember and starts empty, so the create
    // button starts disabled.
    val name = remember {
        mutableStateOf("")
    }

    // The constant key starts this collection once when the sheet enters composition and cancels
    // it when the sheet leaves; the empty collect only drives the onEach handler.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        model.effect.onEach {
            when (it) {
                is CreatePortfolioContract.Effect.SuccessFinish -> dismissListener()
                is CreatePortfolioContract.Effect.Error -> {
                    // An ErrorCode toast joins the localized prefix, the code and the message, for
                    // example 403 with "Forbidden" gives "prefix: 403 (Forbidden)".
                    when (it.error) {
                        is ErrorResult.ErrorCode -> showToast(context, context.getString(R.string.error_code) + ": " + it.error.code + " (" + it.error.message + ")")
                        is ErrorResult.NoInternet -> showToast(context, context.getString(R.string.title_no_internet_connect))
                        is ErrorResult.ErrorAnother -> {
                            when(it.error.error) {
                                // Only LIMIT gets its own message; other ErrorAnother values share
                                // the generic fallback.
                                ErrorAnotherEvent.LIMIT -> {
                                    showToast(context, context.getString(R.string.text_maximum_number_projects_added))
                                }
                                else -> showToast(context, context.getString(R.string.text_error_something_went_wrong))
                            }
                        }
                        else -> {
                            // Any ErrorResult kind not matched above also shows the generic
                            // message.
                            showToast(context, context.getString(R.string.text_error_something_went_wrong))
                        }
                    }
                }
            }
        }.collect {}
    }

    // The business workspace type shows the portfolio title; any other type, null included, shows
    // the folder title.
    BaseBottomSheet(
        title = stringResource(if (type == TariffType.WORKSPACE_BUSINESS) R.string.title_creating_portfolio else R.string.title_creating_folder),
        true,
        onDissmis = { dismissListener() }
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        ) {
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                inputText = name.value,
                hint = stringResource(R.string.title_name),
                title = stringResource(R.string.title_name),
                onValueChange = { name.value = it },
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The button needs a non-empty name and no running request, so a name of only spaces
            // still enables it.
            ButtonMediumComponent(
                isLoading = state.isLoading,
                enabled = name.value.isNotEmpty() && !state.isLoading,
                modifier = Modifier,
                text = stringResource(R.string.title_create),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    model.setEvent(
                        CreatePortfolioContract.Event.CreatePortfolio(
                            portfolioId,
                            name.value
                        )
                    )
                })
        }
    }
}
