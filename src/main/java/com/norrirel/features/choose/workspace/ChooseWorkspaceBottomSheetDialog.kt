/*
 * Shows a bottom sheet listing workspaces from the view model's fetchWorkspaces flow, marking the
 * entry whose id matches selectedWorkspace. Tapping an entry builds a new
 * ChooseWorkspaceShortDataModel and passes it to applyListener. On entering composition the sheet
 * sends Init, LoadWorkspaces with an empty query and LoadRemoteWorkspaces, and each search input
 * sends LoadWorkspaces with that text.
 */
package com.norrirel.features.choose.workspace

import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.modals.base.ChooseEntityBottomSheet
import com.norrirel.core.compose.ui.base.cell.ChooseWithImageEntityCell
import com.norrirel.features.choose.workspace.model.ChooseWorkspaceShortDataModel
import com.norrirel.features.choose.workspace.vm.ChooseWorkspaceContract
import com.norrirel.features.choose.workspace.vm.ChooseWorkspaceViewModel

@Composable
fun ChooseWorkspaceBottomSheetDialog(
    selectedWorkspace: ChooseWorkspaceShortDataModel,
    viewModel: ChooseWorkspaceViewModel = hiltViewModel(),
    applyListener: (ChooseWorkspaceShortDataModel) -> Unit,
    dismissListener: () -> Unit
){

    // The list starts empty until the flow emits, and collection pauses while the lifecycle is
    // below STARTED.
    val state = viewModel.fetchWorkspaces.collectAsStateWithLifecycle(initialValue = emptyList())

    // Init is sent once when the sheet enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.setEvent(ChooseWorkspaceContract.Event.Init)
    }

    ChooseEntityBottomSheet(
        title = stringResource(id = R.string.title_select_workspace),
        content = {
            itemsIndexed(state.value){_, workspace ->
                ChooseWithImageEntityCell(
                    title = workspace.name ?: "",
                    color = workspace.avatar?.color?.backgroundHex,
                    url = workspace.avatar?.images?.medium ?: "",
                    selected = workspace.id == selectedWorkspace.id,
                ) {
                    // Null fields fall back to defaults: a missing id becomes 0L, a missing name
                    // or image URL becomes an empty string, and color may stay null.
                    applyListener.invoke(
                        ChooseWorkspaceShortDataModel(
                            id = workspace.id ?: 0L,
                            name = workspace.name ?: "",
                            color = workspace.avatar?.color?.backgroundHex,
                            logo = workspace.avatar?.images?.medium ?: "",
                        )
                    )
                }
            }
        },
        onSearch = {search ->
            viewModel.setEvent(ChooseWorkspaceContract.Event.LoadWorkspaces(search))
        },
        onDissmis = {
            dismissListener.invoke()
        }
    )

    // Keyed on viewModel, so this runs again if a different view model instance is passed in.
    LaunchedEffect(viewModel) {
        viewModel.setEvent(ChooseWorkspaceContract.Event.LoadWorkspaces(""))
    }

    // Also keyed on viewModel, so the remote load repeats only when the instance changes.
    LaunchedEffect(viewModel){
        viewModel.setEvent(ChooseWorkspaceContract.Event.LoadRemoteWorkspaces)
    }
}
