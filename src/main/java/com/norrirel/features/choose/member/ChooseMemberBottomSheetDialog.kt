/*
 * Shows a bottom sheet for choosing a member: a "not selected" row followed by one row per member.
 * The list is read from a flow returned by the view model's fetchMembers, while the loading itself
 * is triggered by events sent to the view model on entry, on each search query and when the entity
 * or workspace id changes. The chosen member is passed to applyListener as a short model, and
 * dismissal goes to dismissListener.
 */
package com.norrirel.features.choose.member

import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norrirel.core.compose.modals.base.ChooseEntityBottomSheet
import com.norrirel.core.compose.ui.base.cell.ChooseWithImageEntityCell
import com.norrirel.core.compose.ui.base.cell.NotSelectedCell
import com.norrirel.features.choose.member.model.ChooseMemberShortDataModel
import com.norrirel.features.choose.member.vm.ChooseMemberContract.Event
import com.norrirel.features.choose.member.vm.ChooseMemberViewModel

@Composable
fun ChooseMemberBottomSheetDialog(
    entityId: String = "",
    entityType: String = "",
    workspaceId: Long,
    selectedMember: ChooseMemberShortDataModel,
    viewModel: ChooseMemberViewModel = hiltViewModel(),
    applyListener: (member: ChooseMemberShortDataModel) -> Unit,
    dismissListener: () -> Unit,
) {
    // The flow is remembered per entityId, entityType and workspaceId, so recomposition reuses it
    // and any change to one of the three fetches a new one. Collection starts from an empty list,
    // so only the "not selected" row shows until the first emission.
    val members by remember(entityId, entityType, workspaceId) {
        viewModel.fetchMembers(
            entityId = entityId,
            entityType = entityType,
            workspaceId = workspaceId
        )
    }.collectAsStateWithLifecycle(initialValue = emptyList())

    // Init is sent once when the sheet enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.setEvent(Event.Init)
    }

    ChooseEntityBottomSheet(
        title = stringResource(R.string.title_selected_user),
        content = {
            item {
                // This row counts as selected when the current id is null or empty. Tapping it
                // applies a model with empty id, name and logo, so if the caller passes that model
                // back as selectedMember, this row shows as selected again.
                NotSelectedCell(
                    isSelected = selectedMember.id.isNullOrEmpty()
                ) {
                    applyListener(
                        ChooseMemberShortDataModel(
                            id = "",
                            name = "",
                            logo = ""
                        )
                    )
                }
            }

            itemsIndexed(members) { _, member ->
                val name = member.name ?: member.email ?: ""
                val logo = member.logo ?: ""
                val isSelectedEntity = member.id == selectedMember.id
                // Rows show the name, or the email when the name is null. The applied model
                // carries only the name, so a member shown by email is applied with an empty name.
                ChooseWithImageEntityCell(
                    title = name,
                    color = null,
                    url = logo,
                    selected = isSelectedEntity,
                    clickable = {
                        applyListener(
                            ChooseMemberShortDataModel(
                                id = member.id,
                                name = member.name ?: "",
                                logo = member.logo ?: ""
                            )
                        )
                    }
                )
            }
        },
        onSearch = { query ->
            viewModel.setEvent(
                Event.LoadMembers(
                    query = query,
                    entityId = entityId,
                    entityType = entityType,
                    workspaceId = workspaceId
                )
            )
        },
        onDissmis = { dismissListener() }
    )

    // Runs once on entry and again whenever entityId changes, loading with an empty query. A
    // change to entityType alone does not restart it.
    LaunchedEffect(key1 = entityId) {
        viewModel.setEvent(
            Event.LoadMembers(
                query = "",
                entityId = entityId,
                entityType = entityType,
                workspaceId = workspaceId
            )
        )
    }
    // Keyed only on workspaceId, so remote members are reloaded only when the workspace changes.
    LaunchedEffect(key1 = workspaceId) {
        viewModel.setEvent(
            Event.LoadRemoteMembers(
                workspaceId = workspaceId
            )
        )
    }
}
