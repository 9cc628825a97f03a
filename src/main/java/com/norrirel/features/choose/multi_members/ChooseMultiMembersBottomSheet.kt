/*
 * Shows a Compose bottom sheet for picking several workspace members. Chosen members appear as
 * removable chips in a header, and fetched members that are not yet chosen appear as tappable rows
 * below it. The caller owns the selection: the sheet only reports attach and detach through
 * callbacks, so the chips and rows change only when the caller passes a new selectedMultiMembers.
 * The view model is driven by events: Init when the search, filter or workspace inputs change,
 * LoadRemoteMembers when the workspace changes, and LoadMembers for each search query. Its
 * fetchMembers flow supplies the rows.
 */
package com.norrirel.features.choose.multi_members

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.components.chips.UserChipComponent
import com.norrirel.core.compose.modals.base.ChooseMultiEntityBottomSheet
import com.norrirel.core.compose.ui.base.cell.ChooseWithImageEntityCell
import com.norrirel.domain.models.base.member.MemberModel

@Composable
fun ChooseMultiMembersBottomSheet(
    title: String = stringResource(id = R.string.title_selected_users),
    searchText: String? = null,
    filterText: String? = null,
    workspaceId: Long,
    selectedMultiMembers: List<MemberModel>,
    attachListener: (MemberModel) -> Unit,
    detachListener: (MemberModel) -> Unit,
    model: ChooseMultiMembersViewModel = hiltViewModel(),
    dismissListener: () -> Unit,
) {
    // Rebuilt on every recomposition from the current selection, so the row filter below always
    // matches the chips shown.
    val ids = selectedMultiMembers.map { it.id }
    val vertScrollState = rememberScrollState()

    // Keyed on the init inputs, so Init is sent on first composition and again only when they
    // change, not on every recomposition.
    LaunchedEffect(searchText, filterText, workspaceId) {
        model.setEvent(ChooseMultiMembersContract.Event.Init(searchText, filterText, workspaceId))
    }

    // Starts empty, so no rows show until the flow first emits; collection pauses while the
    // lifecycle is below STARTED.
    val fetchMembers by model.fetchMembers.collectAsStateWithLifecycle(initialValue = listOf())

    ChooseMultiEntityBottomSheet(
        title = title,
        headerRowContent = {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .requiredSizeIn(maxHeight = 300.dp)
                    .padding(start = 16.dp, end = 16.dp)
                    .verticalScroll(vertScrollState),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top)
            ) {
                selectedMultiMembers.forEach { member ->
                    UserChipComponent(
                        id = member.id,
                        name = member.name ?: member.email ?: "",
                        logo = member.logo ?: "",
                        true,
                        onClickListener = {
                            detachListener(member)
                        }
                    )
                }
            }
        },
        content = {
            LazyColumn {
                // A selected member still takes an item slot here but emits nothing, so selecting
                // one just removes its row.
                items(fetchMembers) { member ->
                    // Members that are already selected are not offered again
                    if (member.id !in ids) {
                        ChooseWithImageEntityCell(
                            title = member.name ?: member.email ?: "",
                            null,
                            url = member.logo ?: "",
                            selected = false,
                            clickable = {
                                attachListener(member)
                            }
                        )
                    }
                }
            }
        },
        onSearch = {
            model.setEvent(
                ChooseMultiMembersContract.Event.LoadMembers(
                    query = it
                )
            )
        },
        onDissmis = dismissListener
    )

    // Keyed on workspaceId alone, so a new search or filter text does not trigger a remote reload;
    // on first composition it is launched after the Init effect above.
    LaunchedEffect(workspaceId) {
        model.setEvent(ChooseMultiMembersContract.Event.LoadRemoteMembers(workspaceId = workspaceId))
    }
}
