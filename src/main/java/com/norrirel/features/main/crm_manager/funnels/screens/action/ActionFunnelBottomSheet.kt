/*
 * Shows a bottom sheet of actions for one funnel: open its settings, add or remove it from
 * favorites, or delete it after a confirmation sheet. The favorite and delete actions are sent to
 * the view model as events. The view model's effects are collected for as long as the composable
 * stays on screen. A success effect closes the sheet, and an error effect shows a toast and then
 * closes it. While the state reports loading, a spinner replaces the action cells.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.action

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconFavorites
import com.norrirel.core.compose.icons.vectorIconSettings
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.modals.confirmation.ConfirmActionBottomSheet
import com.norrirel.core.compose.modals.confirmation.getDescriptionConfirmAction
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.features.main.crm_manager.funnels.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
internal fun ActionFunnelBottomSheet(
	funnelId: String,
	funnelName: String,
	funnelIsFavorite: Boolean,
	viewModel: ActionFunnelViewModel = hiltViewModel(),
	navigationToSettings: (String) -> Unit,
	onDissmissListener: () -> Unit
) {
	val state = viewModel.viewState.value
	val context = LocalContext.current
	var showDeleteConfirm by remember { mutableStateOf(false) }

	// The key is a constant, so the collector starts once and is not restarted on recomposition.
	// It is cancelled when the composable leaves composition.
	LaunchedEffect(key1 = "launch-listen-to-effects") {
		viewModel.effect.onEach { effect ->
			when (effect) {
				is ActionFunnelContract.Effect.Success -> {
					onDissmissListener()
				}
				is ActionFunnelContract.Effect.Error -> {
					val error = effect.error
					when (error) {
						is ErrorResult.ErrorCode -> {
							// The toast text is the localized error label followed by the code and
							// message, so code 404 with message "Not found" reads "<label>: 404
							// (Not found)".
							context.showToast(context.getString(R.string.error_code) + ": " + error.code + " (" + error.message + ")")
						}
						is ErrorResult.NoInternet -> {
							context.showToast(context.getString(R.string.title_no_internet_connect))
						}
						else -> {
							context.showToast(context.getString(R.string.text_error_something_went_wrong))
						}
					}
					// Both the success and error branches dismiss the sheet, so it also closes
					// after a failed request.
					onDissmissListener()
				}
			}
		}.collect()
	}
	ChooseBottomSheet(title = stringResource(R.string.title_select_action),
		content = {
			if (state.isLoading) {
				item {
					Box(
						modifier = Modifier
							.fillMaxWidth()
							.padding(16.dp),
						contentAlignment = Alignment.Center
					) {
						CircularProgressIndicator()
					}
				}
			} else {
				item { SelectedActionImageCell(
					title = stringResource(R.string.text_settings),
					image = vectorIconSettings(MaterialTheme.colorScheme.primary),
					clickable = { navigationToSettings(funnelId) }) }
				// The label comes from the funnelIsFavorite argument, not from view model state,
				// so it changes only when the caller passes a new value.
				item {
					SelectedActionImageCell(
						title = stringResource(
							if (funnelIsFavorite) R.string.title_remove_from_favorites else R.string.title_add_favorites
						),
						image = vectorIconFavorites(MaterialTheme.colorScheme.primary),
						clickable = { viewModel.setEvent(ActionFunnelContract.Event.Bookmark(funnelId)) }
					)}
				// Tapping delete only sets a local flag. The delete event itself is sent from the
				// confirmation sheet.
				item {
					SelectedActionImageCell(
						title = stringResource(R.string.title_delete),
						image = vectorIconTrash(MaterialTheme.colorScheme.primary),
						clickable = { showDeleteConfirm = true }
					)
				}
			}
		}, onDissmis = onDissmissListener)
	if (showDeleteConfirm) {

		// The funnel name is put into the description, and getDescriptionConfirmAction builds span
		// styles for that name within the same text.
		val descriptionText = stringResource(R.string.text_are_you_sure_that_to_delete, funnelName)
		// On apply, the flag is cleared before the delete event is sent. The confirmation sheet
		// goes away, but the action sheet stays open until an effect dismisses it.
		ConfirmActionBottomSheet(
			titleHeader = stringResource(R.string.title_delete_funnel),
			description = AnnotatedString(
				text = descriptionText,
				spanStyles = getDescriptionConfirmAction(name = funnelName, description = descriptionText)
			),
			titleApply = stringResource(R.string.text_yes_delete),
			titleAlternative = stringResource(R.string.text_cancel),
			onApplyListener = {
				showDeleteConfirm = false
				viewModel.setEvent(ActionFunnelContract.Event.DeleteFunnel(funnelId))
			},
			onDissmisListener = {
				showDeleteConfirm = false
			},
		)
	}
}
