/*
 * Shows a bottom sheet of actions for one document: toggling its favorite state, or archiving it
 * after a confirmation step. Each user choice becomes an event sent to the view model. A collector
 * started once turns the view model's effects into toasts and closes the sheet on error or
 * success. A local flag decides whether the confirmation sheet is drawn on top of the chooser.
 */
package com.norrirel.features.main.services.screens.documents.action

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
import com.norrirel.core.compose.icons.vectorIconFavorites
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.modals.confirmation.ConfirmActionBottomSheet
import com.norrirel.core.compose.modals.confirmation.getDescriptionConfirmAction
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.features.main.services.R

import kotlinx.coroutines.flow.onEach

@Composable
fun ActionDocumentBottomSheet(
    item: ActionDocumentModel,
    viewModel: ActionDocumentViewModel = hiltViewModel(),
    onDissmissListener: () -> Unit
) {
    val viewState = viewModel.viewState.value
    val context = LocalContext.current
    // Kept by remember across recompositions, but reset to false whenever this composable leaves
    // composition and is added again.
    val showConfirmationAction = remember { mutableStateOf(false) }

    // The constant key starts collection once per entry into composition, not on each
    // recomposition, and the collection is cancelled when the sheet leaves.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is ActionDocumentContract.Effect.Error -> {
                    when (val error = effect.error) {
                        is ErrorResult.ErrorCode -> {
                            // For example, an ErrorCode with code 500 shows the error_code string
                            // followed by ": 500 (" plus the error's message and ")".
                            showToast(context, "${context.getString(R.string.error_code)}: ${error.code} (${error.message})")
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
                    // Every error branch closes the sheet after its toast, so the user has to open
                    // it again to retry.
                    onDissmissListener.invoke()
                }

                is ActionDocumentContract.Effect.Success -> {
                    // Success closes the sheet without showing a toast.
                    onDissmissListener.invoke()
                }
            }
        }.collect {}
    }

    ChooseBottomSheet(
        title = stringResource(id = R.string.title_select_action),
        content = {
            if (viewState.isLoading) {
                // While loading, one empty item replaces both actions, so neither action can be
                // tapped again until loading ends.
                item { }
            } else {
                item {
                    // The current isFavorite value sets both the label and the value sent in the
                    // event, so the view model receives the state that is being toggled.
                    SelectedActionImageCell(
                        title = stringResource(id = if (item.isFavorite) R.string.title_remove_from_favorites else R.string.title_add_favorites),
                        image = vectorIconFavorites(MaterialTheme.colorScheme.primary),
                        clickable = {
                            viewModel.setEvent(
                                ActionDocumentContract.Event.Bookmark(
                                    documentId = item.id,
                                    parentId = item.parentId,
                                    isFavorite = item.isFavorite
                                )
                            )
                        }
                    )
                }
                // Archive sends no event itself; it only raises the flag that shows the
                // confirmation sheet.
                item {
                    SelectedActionImageCell(
                        title = stringResource(id = R.string.title_archive),
                        image = vectorIconTrash(MaterialTheme.colorScheme.primary),
                        clickable = {
                            showConfirmationAction.value = true
                        }
                    )
                }
            }
        },
        onDissmis = { onDissmissListener.invoke() }
    )

    // The confirmation sheet is drawn in addition to the chooser, not instead of it.
    if (showConfirmationAction.value) {
        val title = item.name
        val description =
            stringResource(id = R.string.text_are_you_sure_that_to_archive, title)
        // Styles built from the document name and the full description are attached as spans to
        // the description text.
        val descriptionStyles = getDescriptionConfirmAction(title, description)
        // Apply clears the flag before sending DeleteDocument, so only the chooser stays open
        // until an effect closes it; cancel just clears the flag.
        ConfirmActionBottomSheet(
            titleHeader = stringResource(id = R.string.title_archive_document),
            description = AnnotatedString(description, descriptionStyles),
            titleApply = stringResource(id = R.string.text_yes_archive),
            titleAlternative = stringResource(id = R.string.text_cancel),
            onApplyListener = {
                showConfirmationAction.value = false
                viewModel.setEvent(
                    ActionDocumentContract.Event.DeleteDocument(item.id)
                )
            },
            onDissmisListener = {
                showConfirmationAction.value = false
            }
        )
    }
}
