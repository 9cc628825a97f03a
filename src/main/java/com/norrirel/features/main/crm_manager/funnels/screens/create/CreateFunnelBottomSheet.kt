/*
 * Shows a bottom sheet for creating a funnel from a typed name and an optional currency, then
 * reacts to the view model's one-off effects. The name, the chosen currency and whether the
 * currency picker is visible are local Compose state, while the view model's loading flag locks
 * the controls during a request. Pressing Create sends a CreateFunnel event, and a long-lived
 * effect collector closes the sheet on success or shows a toast for each error. The currency
 * picker sheet is layered on top on demand and writes its choice back into the local currency.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.create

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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.common.result.ErrorAnotherEvent
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonChooseComponent
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.utils.showToast
import com.norrirel.features.choose.currency.ChooseCurrencyBottomSheet
import com.norrirel.features.main.crm_manager.funnels.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun CreateFunnelBottomSheet(
    model: CreateFunnelViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {
    // Only isLoading is used from this state; it disables the input, the currency button and the
    // Create button together.
    val viewState = model.viewState.value
    val context = LocalContext.current
    // Lifecycle-aware collection of the fetched default currency, whose current value seeds the
    // local currency selection below.
    val fetchCurrencyState = model.fetchCurrency.collectAsStateWithLifecycle()

    // The constant key starts this collector once and does not restart it on recomposition; it is
    // cancelled when the sheet leaves composition. collect() suspends for as long as the effect
    // flow keeps emitting.
    LaunchedEffect(key1 = "launch-listen-to-effects", block = {
        model.effect.onEach { uiEffect ->
            when (uiEffect) {
                is CreateFunnelContract.Effect.SuccessFinish -> {
                    dismissListener()
                }

                is CreateFunnelContract.Effect.Error -> {
                    // An ErrorCode is shown with both its code and its message, for example the
                    // error_code text followed by ": 404 (Not Found)". Unrecognised error types
                    // fall through to the generic message.
                    when (val error = uiEffect.error) {
                        is ErrorResult.ErrorCode -> {
                            showToast(
                                context,
                                "${context.getString(R.string.error_code)}: ${error.code} (${error.message})"
                            )
                        }

                        is ErrorResult.ErrorAnother -> {
                            // Only LIMIT gets a dedicated message about the maximum number of
                            // funnels, and every other ErrorAnother event shows the generic error.
                            when (error.error) {
                                ErrorAnotherEvent.LIMIT -> {
                                    showToast(
                                        context,
                                        context.getString(R.string.text_maximum_number_funnels_added)
                                    )
                                }

                                else -> {
                                    showToast(
                                        context,
                                        context.getString(R.string.text_error_something_went_wrong)
                                    )
                                }
                            }
                        }

                        is ErrorResult.NoInternet -> {
                            showToast(context, context.getString(R.string.title_no_internet_connect))
                        }

                        else -> {
                            showToast(
                                context,
                                context.getString(R.string.text_error_something_went_wrong)
                            )
                        }
                    }
                }
            }
        }.collect()
    })

    // Keyed on the fetched value, so any new emission replaces the local choice. For example, if
    // the user picks EUR and the flow then emits USD, currency becomes USD again.
    var currency by remember(fetchCurrencyState.value) { mutableStateOf(fetchCurrencyState.value) }
    // The name starts empty, so Create stays disabled until something is typed. A whitespace-only
    // name still counts as non-empty.
    var name by remember { mutableStateOf("") }
    var showCurrencyBottomSheet by remember {
        mutableStateOf(false)
    }

    BaseBottomSheet(title = stringResource(R.string.title_creating_funnel), isExpand = true, onDissmis = dismissListener) {

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                enabled = !viewState.isLoading,
                inputText = name,
                title = stringResource(id = R.string.title_name),
                hint = stringResource(R.string.title_name),
                onValueChange = {
                    name = it
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            ButtonChooseComponent(
                enabled = !viewState.isLoading,
                title = stringResource(R.string.title_funnel_currency),
                hint = stringResource(R.string.title_funnel_currency),
                value = currency?.let { "${it.name} (${it.code})" }) {
                showCurrencyBottomSheet = true
            }

            Spacer(modifier = Modifier.height(24.dp))

            ButtonMediumComponent(
                isLoading = viewState.isLoading,
                modifier = Modifier,
                text = stringResource(R.string.title_create),
                enabled = name.isNotEmpty() && !viewState.isLoading,
                backgroundColor = MaterialTheme.colorScheme.primary,
                textColor = MaterialTheme.colorScheme.onPrimary
            ) {
                // If no currency has been chosen or fetched, a null id is sent with the name.
                model.setEvent(CreateFunnelContract.Event.CreateFunnel(name, currency?.id))
            }

        }
    }

    // Placed after the main sheet so it composes over it. onApplyListener only updates currency,
    // and the picker is hidden only through onDissmisListener.
    if (showCurrencyBottomSheet) {
        ChooseCurrencyBottomSheet(
            currency = currency,
            onApplyListener = {
                currency = it
            },
            onDissmisListener = {
                showCurrencyBottomSheet = false
            }
        )
    }

}
