/*
 * Shows a bottom sheet where the user types a phone number for the contact given by contactId and
 * submits it to CreatePhoneViewModel. The typed text lives in local remembered state, and pressing
 * the button sends a CreatePhone event. The view model's loading flag disables both the field and
 * the button while a request runs. A collector started once turns a Success effect into closing
 * the sheet and an Error effect into a toast chosen by error type.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.phone

import androidx.compose.foundation.layout.Arrangement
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
import com.norrirel.features.main.crm_manager.contacts.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun CreatePhoneBottomSheet(
	contactId: String,
	model: CreatePhoneViewModel = hiltViewModel(),
	dismissListener: () -> Unit
){

	val state = model.viewState.value
	val context = LocalContext.current
	// remember keeps the typed text across recompositions but not across configuration changes.
	val phone = remember { mutableStateOf("") }
	val isEnabled = remember { mutableStateOf(true) }
	// The constant key starts this collector once when the sheet enters composition and keeps it
	// running until it leaves, so recomposition does not restart it and each effect is handled
	// once.
	LaunchedEffect(key1 = "launch-listen-to-effects") {
		model.effect
			.onEach { effects ->
				when (effects) {
					is CreatePhoneContract.Effect.Success -> {
						isEnabled.value = true
						// Success closes the sheet through the same callback as a manual dismiss.
						dismissListener.invoke()
					}
					is CreatePhoneContract.Effect.Error -> {
						isEnabled.value = true
						when (val error = effects.error) {
							is ErrorResult.ErrorCode -> {
								// Joins the error_code string, the code and the message: code 404
								// with message Not found gives "<error_code text>: 404 (Not
								// found)".
								context.showToast(
									context.getString(R.string.error_code) + ": " + error.code + " (${error.message})",
								)
							}

							is ErrorResult.NoInternet -> {
								context.showToast(context.getString(R.string.title_no_internet_connect))
							}

							is ErrorResult.ErrorAuth -> {
								context.showToast(context.getString(R.string.title_access_denied))
							}

							else -> {
								context.showToast(context.getString(R.string.text_error_something_went_wrong))
							}
						}
					}
				}
			}
			.collect()
	}
	BaseBottomSheet(
		stringResource(id = R.string.title_adding_phone),
		isExpand = true,
		onDissmis = {
			dismissListener.invoke()
		}
	) {
		Column(
			modifier = Modifier.padding(start = 16.dp, end = 16.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			InputFieldWithHeaderComponent(
				modifier = Modifier.fillMaxWidth(),
				enabled = !state.isLoading,
				inputText = phone.value,
				hint = stringResource(id = R.string.title_phone),
				title = stringResource(id = R.string.title_phone),
				onValueChange = { text -> phone.value = text },
			)

			Spacer(modifier = Modifier.height(24.dp))

			ButtonMediumComponent(
				isLoading = state.isLoading,
				enabled = phone.value.isNotEmpty() && !state.isLoading,
				modifier = Modifier,
				text = stringResource(id = R.string.title_create),
				textColor = MaterialTheme.colorScheme.onPrimary,
				backgroundColor = MaterialTheme.colorScheme.primary
			) {
				model.setEvent(CreatePhoneContract.Event.CreatePhone(contactId = contactId, phone = phone.value))
			}
		}
	}
}
