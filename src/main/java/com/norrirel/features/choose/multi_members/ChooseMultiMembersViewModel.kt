/*
 * Supplies a searchable member list for a multi-select member picker, built from four mutable
 * inputs: entity id, entity type, search query and workspace id. Events update those inputs, and
 * `fetchMembers` combines them and re-queries on every change. Without an entity it asks the
 * workspace team use case with the query. With an entity it loads members who have access to it
 * and filters them locally.
 */
package com.norrirel.features.choose.multi_members

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseMultiMembersViewModel @Inject constructor(
    private val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,
    private val getMembersAccessPermissionTeamUseCase: GetMembersAccessPermissionTeamUseCase,
    private val getRemoteTeamByWorkspaceUseCase: GetRemoteTeamByWorkspaceUseCase
) : BaseViewModel<ChooseMultiMembersContract.Event, ChooseMultiMembersContract.State, ChooseMultiMembersContract.Effect>() {

    /**
     * Bundles one snapshot of all four inputs so that `transformLatest` reacts to them as a single
     * value.
     */
    private data class ChooseMultiMembersParams(
        val entityId: String?,
        val entityType: String?,
        val querySearch: String,
        val workspaceId: Long?
    )

    private var querySearch = MutableStateFlow("")
    private var entityId = MutableStateFlow<String?>(null)
    private var entityType = MutableStateFlow<String?>(null)
    private var workspaceId = MutableStateFlow<Long?>(null)

    /**
     * With `workspaceId` null, `fetchMembers` emits nothing until an Init event supplies a
     * workspace.
     */
    init {
        entityId.value = ""
        entityType.value = null
        workspaceId.value = null
    }

    /**
     * `transformLatest` cancels the previous query whenever any input changes. `stateIn` keeps the
     * upstream running for 5000 ms after the last subscriber leaves and starts with an empty list.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchMembers: StateFlow<List<MemberModel>> = combine(
        entityId, entityType, querySearch, workspaceId
    ) { entityId, entityType, query, workspaceId ->
        ChooseMultiMembersParams(entityId, entityType, query, workspaceId)
    }
        .transformLatest { p ->
            emitAll(
                if (p.workspaceId == null) {
                    // Emitting nothing leaves the state flow at its last value, which is the empty
                    // list at first.
                    emptyFlow()
                } else {
                    // A null or empty `entityId` falls through to the workspace-wide lookup. For
                    // example, with `""` and workspace 7, the team list is fetched for 7.
                    if (p.entityId.isNullOrEmpty()) {
                        // Here the query goes to the use case. The entity branch below instead
                        // matches it case-insensitively as a substring, so "an" matches "Anna".
                        getTeamWorkspaceUseCase.execute(p.workspaceId, p.querySearch)
                    } else {
                        // Members with access to the entity are filtered locally by the search query
                        getMembersAccessPermissionTeamUseCase.execute(p.entityId, p.entityType.orEmpty(), p.workspaceId)
                            .map { list ->
                                list.filter { member ->
                                    member.name.toString().lowercase().contains(p.querySearch.lowercase())
                                }
                            }
                    }
                }
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Member results are exposed through `fetchMembers`; nothing shown here writes them into
     * `items`.
     */
    override fun setInitialState() = ChooseMultiMembersContract.State(
        items = emptyList()
    )

    override fun handleEvents(event: ChooseMultiMembersContract.Event) {
        viewModelScope.launch {
            when (event) {
                is ChooseMultiMembersContract.Event.Init -> {
                    // Each assignment can trigger a recombination, and `transformLatest` drops the
                    // intermediate ones.
                    entityId.value = event.entityId
                    entityType.value = event.entityType
                    workspaceId.value = event.workspaceId
                    // Resetting the query keeps a previous screen's search from filtering the new
                    // entity's members.
                    querySearch.value = ""
                }

                is ChooseMultiMembersContract.Event.LoadMembers -> {
                    // Only the query changes, so the current entity and workspace are queried
                    // again.
                    querySearch.value = event.query
                }

                is ChooseMultiMembersContract.Event.LoadRemoteMembers -> executeRequest(getRemoteTeamByWorkspaceUseCase(event.workspaceId), { it })
            }
        }


    }
}
