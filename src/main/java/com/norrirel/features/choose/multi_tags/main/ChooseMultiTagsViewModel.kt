/*
 * Holds the state behind a screen for picking several tags from one workspace. Events either set
 * the workspace and the search text, or run the create, rename/recolor and delete use cases
 * through executeRequest. The visible list is not stored in State: fetchTags derives it from
 * querySearch and workspaceId and re-queries whenever either changes. Init must arrive first,
 * since no tags are fetched while the workspace id is null.
 */
package com.norrirel.features.choose.multi_tags.main

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.usecase.base.tag.ChangeColorTagUseCase
import com.norrirel.domain.usecase.base.tag.ChangeTitleTagUseCase
import com.norrirel.domain.usecase.base.tag.CreateTagUseCase
import com.norrirel.domain.usecase.base.tag.DeleteTagUseCase
import com.norrirel.domain.usecase.base.tag.GetTagsByWorkspaceIdUseCase
import com.norrirel.features.choose.multi_tags.main.ChooseMultiTagsContract.Effect
import com.norrirel.features.choose.multi_tags.main.ChooseMultiTagsContract.Event
import com.norrirel.features.choose.multi_tags.main.ChooseMultiTagsContract.State
import dagger.hilt.android.lifecycle.HiltViewModel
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
    private val getTagsByWorkspaceIdUseCase: GetTagsByWorkspaceIdUseCase,
    private val createTagUseCase: CreateTagUseCase,
    private val deleteTagUseCase: DeleteTagUseCase,
    private val changeTitleTagUseCase: ChangeTitleTagUseCase,
    private val changeColorTagUseCase: ChangeColorTagUseCase,
) : BaseViewModel<Event, State, Effect>() {
    override fun setInitialState(): State {
        // The state starts with an empty list; the tag list the screen shows comes from fetchTags
        // instead.
        return State(listOf())
    }

    /**
     * Shared input to fetchTags; every write to it restarts the filtered tag query.
     */
    var querySearch: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Stays null until Init, and while null fetchTags emits nothing.
     */
    private val workspaceId = MutableStateFlow<Long?>(null)

    override fun handleEvents(event: Event) {
        // Each event runs in its own coroutine in viewModelScope, so the work is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            when (event) {
                is Event.Init -> {
                    workspaceId.value = event.workspaceId
                    // Clearing the query on Init means a reopened screen starts with the full,
                    // unfiltered list.
                    querySearch.value = ""
                }

                is Event.CreateTag -> {
                    // After a successful create, the query is reset so the new tag is not hidden
                    // by the old filter.
                    executeRequest(
                        createTagUseCase(
                            CreateTagUseCase.Params.create(
                                event.title, event.workspaceId
                            )
                        ),
                        { it },
                        onSuccess = {
                            querySearch.value = ""
                        }
                    )
                }

                is Event.ChangeTag -> {
                    // combine emits only once both the title and color flows have emitted; the
                    // color result is dropped and only the title result reaches executeRequest.
                    executeRequest(combine(
                        changeTitleTagUseCase(
                            ChangeTitleTagUseCase.Params.create(
                                event.id,
                                event.title,
                                event.workspaceId
                            )
                        ),
                        changeColorTagUseCase(
                            ChangeColorTagUseCase.Params.create(
                                event.id,
                                event.color,
                                event.workspaceId
                            )
                        )
                    ) { titleResult, _ ->
                        titleResult
                    }, { it })
                }

                is Event.DeleteTag -> {
                    executeRequest(
                        deleteTagUseCase(DeleteTagUseCase.Params.create(event.tagId, event.workspaceId)),
                        { it }
                    )
                }

                is Event.LoadTags -> {
                    // Only stores the query; fetchTags performs the actual reload.
                    querySearch.value = event.query
                }
            }
        }
    }

    // Tags of the selected workspace whose title contains the search query (case-insensitive)
    val fetchTags: StateFlow<List<TagItemModel>> = combine(querySearch, workspaceId) { query, id ->
        query to id
    }.flatMapLatest { pair ->
        if (pair.second == null) {
            // emptyFlow emits nothing, so the StateFlow keeps whatever list it last held.
            emptyFlow()
        } else {
            // Matching lowercases both sides, so the query "wo" keeps a tag titled "Work".
            getTagsByWorkspaceIdUseCase.execute(pair.second!!).map { tags ->
                tags.filter { it.title.toString().lowercase().contains(pair.first.lowercase()) }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())
}
