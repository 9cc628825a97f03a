/*
 * Builds the list of entries for a mention picker by merging workspace members, projects and
 * knowledge-base articles, then narrowing that list by a search query. Search events write the
 * query into querySearch. fetchMentions watches the query and, on each change, reads the current
 * workspace id and subscribes again to the three source flows. The merged list keeps members
 * first, then projects, then documents, and is filtered by a case-insensitive substring match
 * before being exposed as a StateFlow.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.view

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.MviDeplecatedViewModel
import com.norrirel.domain.usecase.base.account.GetArticlesLocalKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetProjectsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.models.mention.MentionUIModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MentionSelectedViewModel @Inject constructor(
    private val getWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
    private val getProjectsByWorkspaceUseCase: GetProjectsByWorkspaceUseCase,
    private val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,
    private val getArticlesLocalKnowledgeBaseUseCase: GetArticlesLocalKnowledgeBaseUseCase
) : MviDeplecatedViewModel<MentionSelectedContract.Event, MentionSelectedContract.State, MentionSelectedContract.Effect>() {

    /**
     * Starts empty, so the first filtered list keeps every entry, since any string contains the
     * empty string.
     */
    var querySearch: MutableStateFlow<String> = MutableStateFlow("")

    override fun setInitialState(): MentionSelectedContract.State =
        MentionSelectedContract.State.Init


    override fun handleEvents(event: MentionSelectedContract.Event) {
        viewModelScope.launch {
            when (event) {
                is MentionSelectedContract.Event.Search -> {
                    // A StateFlow does not emit a value equal to its current one, so repeating the
                    // same query does not restart the lookup.
                    querySearch.value = event.query
                }
                else -> {}
            }
        }
    }


    /**
     * Each call builds a new StateFlow. A null value means no list has arrived yet, and the
     * upstream stays active for five seconds after the last collector leaves.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun fetchMentions(): StateFlow<List<MentionUIModel>?> {
        // flatMapLatest cancels the previous query's combined flow when a new query arrives, so
        // only the newest query produces results.
        return querySearch.flatMapLatest { querySearch ->
            val currentWorkspaceId = getWorkspaceIdUseCase.execute()
            // combine emits only after all three sources have each emitted once, and then again
            // whenever any of them changes.
            combine(
                getTeamWorkspaceUseCase.execute(currentWorkspaceId, ""),
                getProjectsByWorkspaceUseCase.execute(currentWorkspaceId),
                getArticlesLocalKnowledgeBaseUseCase.execute(currentWorkspaceId)
            ) { members, projects, articles ->
                val list = ArrayList<MentionUIModel>()
                list.addAll(members.map {
                    // A member with a null or empty name is titled by their email instead.
                    MentionUIModel(it.id, "user", if (it.name.isNullOrEmpty()) it.email else it.name, it.logo)
                })
                list.addAll(projects.map {
                    MentionUIModel(
                        it.id.toString(),
                        "project",
                        it.name,
                        it.avatar?.images?.medium
                    )
                })
                // A null article list adds nothing to the result.
                list.addAll(articles?.map {
                    MentionUIModel(
                        it.id.toString(),
                        "document",
                        it.name,
                        it.url
                    )
                } ?: emptyList())
                list
            }.map {
                it.filter {
                    // Both sides are lowercased, so the query "ma" matches the title "Project
                    // Manager".
                    it.title.toString().lowercase().contains(querySearch.lowercase())
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )
    }
}
