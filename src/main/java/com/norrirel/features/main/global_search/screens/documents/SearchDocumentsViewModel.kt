/*
 * Turns typed queries into a paged list of articles and records a picked article before closing
 * the screen. SearchDocuments events write into queryParams. fetchDocumentsPaging debounces that
 * value and starts a fresh paging request for each settled query, scoped to the stored workspace
 * id. SetupDocumentId saves the article id, then the service type, and then emits Finish.
 */
package com.norrirel.features.main.global_search.screens.documents

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.knowledgeBase.ArticleShortItemModel
import com.norrirel.domain.usecase.base.account.SearchArticlesPagingUseCase
import com.norrirel.domain.usecase.base.account.SetArticleIdKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class SearchDocumentsViewModel @Inject constructor(
    private val searchArticlesPagingUseCase: SearchArticlesPagingUseCase,
    private val getWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,

    private val setArticleIdKnowledgeBaseUseCase: SetArticleIdKnowledgeBaseUseCase,
    private val setTypeServiceSettingsUseCase: SetStorageTypeServiceSettingsUseCase,
): BaseViewModel<SearchDocumentsContract.Event, SearchDocumentsContract.State, SearchDocumentsContract.Effect>() {

    /**
     * Starts empty, so an empty query is searched one second after collection begins. Setting the
     * same text again emits nothing, so it starts no new search.
     */
    private val queryParams = MutableStateFlow("")

    /**
     * A query must stay unchanged for 1000 ms to pass. flatMapLatest then cancels the previous
     * query's paging flow, and the workspace id is read again for each query.
     */
    val fetchDocumentsPaging: Flow<PagingData<ArticleShortItemModel>> = queryParams.debounce(1000L).flatMapLatest { query ->
        val workspaceId = getWorkspaceIdUseCase.execute()

        searchArticlesPagingUseCase.execute(
            query,
            workspaceId
        ).catch { e -> Log.e("SearchDocumentsViewModel", "Article search failed", e) }.collectPagingRequest()
    }

    override fun setInitialState(): SearchDocumentsContract.State = SearchDocumentsContract.State(
        isSearch = false
    )

    override fun handleEvents(event: SearchDocumentsContract.Event) {
        when (event){
            is SearchDocumentsContract.Event.SearchDocuments -> {
                queryParams.value = event.query
            }

            is SearchDocumentsContract.Event.SetupDocumentId -> {
                // The calls run in sequence, so Finish is only emitted after both stores have
                // returned.
                viewModelScope.launch {
                    setArticleIdKnowledgeBaseUseCase.execute(event.articleId)
                    setTypeServiceSettingsUseCase.execute(ServiceTypeEnum.knowledgeBase)
                    setEffect { SearchDocumentsContract.Effect.Finish }
                }
            }
        }
    }

}
