/*
 * Keeps a workspace id and a search query in two state flows, and fetchTags combines them into a
 * filtered list of tags for that workspace. The events only write these flows: Init sets the
 * workspace and clears the query, and LoadTags replaces the query. Until Init runs the workspace
 * id is null, so no tag stream is started and fetchTags stays at its empty initial list.
 * LoadRemoteTags runs a separate remote request and leaves both flows untouched.
 */
package com.norrirel.features.choose.multi_tags

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.usecase.base.tag.GetTagsByWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase
import com.norrirel.features.choose.multi_tags.ChooseMultiTagsContract.Effect
import com.norrirel.features.choose.multi_tags.ChooseMultiTagsContract.Event
import com.norrirel.features.choose.multi_tags.ChooseMultiTagsContract.State
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseMultiTagsViewModel @Inject constructor(
    private val getRemoteTeamByWorkspaceUseCase: GetRemoteTeamByWorkspaceUseCase,
    private val getTagsByWorkspaceIdUseCase: GetTagsByWorkspaceIdUseCase,
) :
    BaseViewModel<Event, State, Effect>() {

    /**
     * Init resets this whenever a workspace is set, so an earlier search is not carried over.
     */
    private val querySearch = MutableStateFlow("")
    private val workspaceId = MutableStateFlow<Long?>(null)

    /**
     * flatMapLatest cancels the previous use-case collection whenever either flow changes. For
     * example, query "fix" keeps the title "Bug Fix", because "bug fix" contains "fix".
     * WhileSubscribed(5000) keeps the upstream running for 5 s after the last collector leaves.
     */
    val fetchTags: StateFlow<List<TagItemModel>> = combine(
        querySearch,
        workspaceId
    ) { query, workspaceId ->
        query to workspaceId
    }.flatMapLatest { (query, workspaceId) ->
        if (workspaceId == null) emptyFlow()
        else getTagsByWorkspaceIdUseCase.execute(workspaceId).map { tags ->
            // Case-insensitive match of the tag title against the search query
            tags.filter { it.title.toString().lowercase().contains(query.lowercase()) }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    override fun setInitialState(): State {
        return State(
            items = emptyList()
        )
    }

    override fun handleEvents(event: Event) {
        // Each event is handled in its own coroutine in viewModelScope.
        viewModelScope.launch {
            when (event) {
                is Event.Init -> {
                    this@ChooseMultiTagsViewModel.workspaceId.value = event.workspaceId
                    querySearch.value = ""
                }

                is Event.LoadTags -> { querySearch.value = event.query }

                is Event.LoadRemoteTags -> {
                    // The result goes through the identity mapper. This branch does not write
                    // workspaceId or querySearch, so it does not restart fetchTags.
                    executeRequest(getRemoteTeamByWorkspaceUseCase(parameters = event.workspaceId), { it })
                }
            }
        }
    }
}
