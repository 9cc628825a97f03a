/*
 * Backs the documents screen. It turns stored workspace, tariff, document and tree-expansion
 * values into StateFlows for the UI, and exposes four article lists as fetchArticles,
 * fetchAvailableArticles, fetchPrivateArticles and fetchFavArticles. The workspace id flow drives
 * both the init-time loader and each fetch flow, and a new id cancels work still running for the
 * old one through collectLatest or transformLatest. Loading state is shared: init raises isLoading
 * on every workspace emission, and the next emission from any fetch flow lowers it. Events either
 * write stored settings through use cases or run requests through executeRequest, reporting
 * failures as Effect.Error and some successes as Effect.Finish.
 */
package com.norrirel.features.main.services.screens.documents.main

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel
import com.norrirel.domain.usecase.base.account.CreateArticleKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.CreateChildrenArticleKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetArticlesKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetChildrenArticlesKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFavArticlesLocalKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowDocumentExpandedAvailableListKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowDocumentExpandedFavoriteListKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowDocumentExpandedListKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowDocumentExpandedPrivateListKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowIsExpandedAvailableKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowIsExpandedFavoriteKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowIsExpandedPrivateKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentIdKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetTreeAvailableNodeArticlesKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetTreeNodeArticlesKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetTreePrivateNodeArticlesKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.MoveArticleUseCase
import com.norrirel.domain.usecase.base.account.MoveBookmarkUseCase
import com.norrirel.domain.usecase.base.account.SetArticleIdKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.SetDocumentExpandedAvailableListKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.SetDocumentExpandedFavoriteListKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.SetDocumentExpandedListKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.SetDocumentExpandedPrivateListKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.SetIsExpandedAvailableKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.SetIsExpandedFavoriteKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.SetIsExpandedPrivateKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.ToogleFavoriteArticleUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageTariffIdWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.features.main.services.screens.documents.main.DocumentsContract.Effect
import com.norrirel.features.main.services.screens.documents.main.DocumentsContract.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Hilt supplies every use case. Four of them are internal rather than private, so same-module code
 * that is handed this view model, such as the loader and mappers below, can reach them.
 */
@HiltViewModel
class DocumentsViewModel @Inject constructor(
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getFlowStorageDocumentIdUseCase: GetFlowStorageDocumentIdKnowledgeBaseUseCase,
    private val getChildrenArticlesUseCase: GetChildrenArticlesKnowledgeBaseUseCase,
    internal val getTreeNodeArticlesKnowledgeBaseUseCase: GetTreeNodeArticlesKnowledgeBaseUseCase,
    internal val getTreeAvailableNodeArticlesUseCase: GetTreeAvailableNodeArticlesKnowledgeBaseUseCase,
    internal val getTreePrivateNodeArticlesKnowledgeBaseUseCase: GetTreePrivateNodeArticlesKnowledgeBaseUseCase,
    internal val getFavArticlesLocalKnowledgeBaseUseCase: GetFavArticlesLocalKnowledgeBaseUseCase,
    private val createArticleKnowledgeBaseUseCase: CreateArticleKnowledgeBaseUseCase,
    private val createChildrenArticleKnowledgeBaseUseCase: CreateChildrenArticleKnowledgeBaseUseCase,
    private val setArticleIdKnowledgeBaseUseCase: SetArticleIdKnowledgeBaseUseCase,
    internal val getArticlesKnowledgeBaseUseCase: GetArticlesKnowledgeBaseUseCase,
    private val toogleFavoriteArticleUseCase: ToogleFavoriteArticleUseCase,
    private val moveBookmarkUseCase: MoveBookmarkUseCase,
    private val getFlowStorageTariffIdWorkspaceUseCase: GetFlowStorageTariffIdWorkspaceUseCase,
    private val moveArticleUseCase: MoveArticleUseCase,
    private val getFlowIsExpandedPrivateKnowledgeBaseUseCase: GetFlowIsExpandedPrivateKnowledgeBaseUseCase,
    private val getFlowIsExpandedAvailableKnowledgeBaseUseCase: GetFlowIsExpandedAvailableKnowledgeBaseUseCase,
    private val getFlowIsExpandedFavoriteKnowledgeBaseUseCase: GetFlowIsExpandedFavoriteKnowledgeBaseUseCase,
    private val setIsExpandedPrivateKnowledgeBaseUseCase: SetIsExpandedPrivateKnowledgeBaseUseCase,
    private val setIsExpandedAvailableKnowledgeBaseUseCase: SetIsExpandedAvailableKnowledgeBaseUseCase,
    private val setIsExpandedFavoriteKnowledgeBaseUseCase: SetIsExpandedFavoriteKnowledgeBaseUseCase,
    private val getFlowDocumentExpandedPrivateListKnowledgeBaseUseCase: GetFlowDocumentExpandedPrivateListKnowledgeBaseUseCase,
    private val getFlowDocumentExpandedAvailableListKnowledgeBaseUseCase: GetFlowDocumentExpandedAvailableListKnowledgeBaseUseCase,
    private val getFlowDocumentExpandedFavoriteListKnowledgeBaseUseCase: GetFlowDocumentExpandedFavoriteListKnowledgeBaseUseCase,
    private val getFlowDocumentExpandedListKnowledgeBaseUseCase: GetFlowDocumentExpandedListKnowledgeBaseUseCase,
    private val setDocumentExpandedListKnowledgeBaseUseCase: SetDocumentExpandedListKnowledgeBaseUseCase,
    private val setDocumentExpandedPrivateListKnowledgeBaseUseCase: SetDocumentExpandedPrivateListKnowledgeBaseUseCase,
    private val setDocumentExpandedAvailableListKnowledgeBaseUseCase: SetDocumentExpandedAvailableListKnowledgeBaseUseCase,
    private val setDocumentExpandedFavoriteListKnowledgeBaseUseCase: SetDocumentExpandedFavoriteListKnowledgeBaseUseCase
) : BaseViewModel<DocumentsContract.Event, DocumentsContract.State, DocumentsContract.Effect>() {
    // Loading starts false and turns true only when the init block sees a workspace id emission.
    override fun setInitialState(): DocumentsContract.State {
        return DocumentsContract.State(
            isLoading = false
        )
    }

    // Null until the store emits. WhileSubscribed would stop the upstream 5 s after the last
    // collector leaves, but the init block collects this flow for the view model's whole life, so
    // it stays active. Because a StateFlow drops a value equal to its current one, storing the
    // same id again does not restart the loading below.
    private val workspaceId = getFlowStorageWorkspaceIdUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(
            stopTimeoutMillis = 5000
        ),
        initialValue = null
    )

    // Exposed unchanged for the UI and null before the first stored value. With
    // WhileSubscribed(5000) the upstream runs only while collected and survives collector gaps
    // shorter than 5 s.
    val tariffType = getFlowStorageTariffIdWorkspaceUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(
            stopTimeoutMillis = 5000
        ),
        initialValue = null
    )

    // Starts at 0L rather than null, so readers cannot tell "not yet read" from a stored 0.
    val documentId = getFlowStorageDocumentIdUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(
            stopTimeoutMillis = 5000
        ),
        initialValue = 0L
    )

    // This flag and the two that follow start false until the store emits. This class only reads
    // them; writes go through the ChangeIsExpanded* events.
    val isExpandedPrivate = getFlowIsExpandedPrivateKnowledgeBaseUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(
            stopTimeoutMillis = 5000
        ),
        initialValue = false
    )

    val isExpandedAvailable =
        getFlowIsExpandedAvailableKnowledgeBaseUseCase.execute().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5000
            ),
            initialValue = false
        )

    val isExpandedFavorite =
        getFlowIsExpandedFavoriteKnowledgeBaseUseCase.execute().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5000
            ),
            initialValue = false
        )

    // This list and the three that follow start empty. The ChangeExpanded*List events write
    // through use cases, and these fields change only when their source flows emit again.
    val expandedList = getFlowDocumentExpandedListKnowledgeBaseUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(
            stopTimeoutMillis = 5000
        ),
        initialValue = emptyList()
    )

    val expandedPrivateList =
        getFlowDocumentExpandedPrivateListKnowledgeBaseUseCase.execute().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5000
            ),
            initialValue = emptyList()
        )

    val expandedAvailableList =
        getFlowDocumentExpandedAvailableListKnowledgeBaseUseCase.execute().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5000
            ),
            initialValue = emptyList()
        )

    val expandedFavoriteList =
        getFlowDocumentExpandedFavoriteListKnowledgeBaseUseCase.execute().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5000
            ),
            initialValue = emptyList()
        )

    // Public and mutable, starting at null. Nothing in this class assigns it, but any assignment
    // from outside re-runs fetchPrivateArticles through the combine below.
    val privateDocumentId = MutableStateFlow<Long?>(null)

    // Property initializers and init blocks run in declaration order, so workspaceId is already
    // built here. If this block were moved above that declaration, workspaceId would still be null
    // when it runs.
    init {
        viewModelScope.launch {
            // On each new id, including the initial null, collectLatest cancels a load still
            // running for the previous id before starting the next one. A slow load for an old
            // workspace therefore cannot finish after the newer one's load.
            workspaceId.collectLatest {
                // The flag is cleared only by the fetch flows' onEach. Those run only while some
                // fetch flow is collected, so if none is, isLoading stays true.
                setState {
                    copy(isLoading = true)
                }
                // A fresh loader is built for every emission, given this view model and called
                // with the id, which may be null.
                ArticlesKnowledgeBaseLoader(this@DocumentsViewModel)(it)
            }
        }
    }

    // transformLatest hands its FlowCollector (this) to the mapper, so the mapper decides what to
    // emit and how many times. A newer workspace id cancels the mapper mid-run. The initial null
    // means nothing has arrived yet, which is distinct from an empty list.
    val fetchAvailableArticles: StateFlow<List<TreeNodeModel>?> =
        workspaceId.transformLatest<Long?, List<TreeNodeModel>?> { workspaceId ->
            AvailableArticlesFlatMapper(this@DocumentsViewModel)(this, workspaceId)
        }.onEach {
            // Any emission from any of the four fetch flows clears isLoading. The first list to
            // arrive therefore ends the loading state even while the others are still pending.
            setState { copy(isLoading = false) }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5000
            ),
            initialValue = null
        )


    // combine needs one value from each input. Both inputs are StateFlows, so it fires at once and
    // again whenever either changes, and PrivateArticlesCombiner turns each pair of ids into the
    // Pair the mapper takes. For example, setting privateDocumentId from null to 7 while the
    // workspace is 3 cancels the running mapper and restarts it with the pair built from 7 and 3.
    val fetchPrivateArticles: StateFlow<List<TreeNodeModel>?> =
        combine(privateDocumentId, workspaceId, PrivateArticlesCombiner()::invoke).transformLatest<Pair<Long?, Long?>, List<TreeNodeModel>?> { ids ->
            PrivateArticlesFlatMapper(this@DocumentsViewModel)(this, ids)
        }.onEach {
            // The same loading rule applies as for the available list: this emission alone can end
            // the shared loading state.
            setState { copy(isLoading = false) }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5000
            ),
            initialValue = null
        )


    // Same pattern as the available list, but with ArticlesFlatMapper. It also restarts on every
    // workspace change, including the initial null.
    val fetchArticles: StateFlow<List<TreeNodeModel>?> =
        workspaceId.transformLatest<Long?, List<TreeNodeModel>?> { workspaceId ->
            ArticlesFlatMapper(this@DocumentsViewModel)(this, workspaceId)
        }.onEach {
            // Emissions here also lower the shared loading flag, whichever list arrives first.
            setState { copy(isLoading = false) }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5000
            ),
            initialValue = null
        )


    // FavArticlesFlatMapper gets the same view model and collector, so the favorites list follows
    // the workspace id just like the other three.
    val fetchFavArticles: StateFlow<List<TreeNodeModel>?> =
        workspaceId.transformLatest<Long?, List<TreeNodeModel>?> { workspaceId ->
            FavArticlesFlatMapper(this@DocumentsViewModel)(this, workspaceId)
        }.onEach {
            setState { copy(isLoading = false) }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5000
            ),
            initialValue = null
        )


    // Handles one UI event per call. Most branches launch in viewModelScope, so their work is
    // cancelled when the view model is cleared.
    override fun handleEvents(event: Event) {
        when (event) {
            is Event.SetupDocumentId -> {
                viewModelScope.launch {
                    // Finish is set only after this write returns. If the write throws, the UI
                    // gets no Finish.
                    setArticleIdKnowledgeBaseUseCase.execute(event.articleId)

                    setEffect {
                        Effect.Finish
                    }
                }
            }

            is Event.LoadChildrenArticles -> {
                viewModelScope.launch {
                    // Only the error path is given here; no onSuccess is passed for a children
                    // load.
                    executeRequest(
                        request = getChildrenArticlesUseCase.invoke(
                            GetChildrenArticlesKnowledgeBaseUseCase.Params.create(
                                articleId = event.articleId,
                                type = event.type
                            )
                        ),
                        { it },
                        setError = { error ->
                            setEffect {
                                // The error value comes from executeRequest and is forwarded
                                // unchanged.
                                Effect.Error(error)
                            }
                        }
                    )
                }
            }

            is Event.CreateArticle -> {
                viewModelScope.launch {
                    // On success the screen gets Finish; the result itself is not read. On failure
                    // it gets Effect.Error.
                    executeRequest(
                        request = createArticleKnowledgeBaseUseCase.invoke(
                            CreateArticleKnowledgeBaseUseCase.Params.create(
                                name = event.name
                            )
                        ),
                        { it },
                        setError = { error ->
                            setEffect {
                                Effect.Error(error)
                            }
                        },
                        onSuccess = { result ->
                            setEffect {
                                Effect.Finish
                            }
                        }
                    )
                }
            }

            is Event.CreateChildrenArticle -> {
                viewModelScope.launch {
                    // Same flow as CreateArticle, plus the parent article id and type passed
                    // through from the event.
                    executeRequest(
                        request = createChildrenArticleKnowledgeBaseUseCase.invoke(
                            CreateChildrenArticleKnowledgeBaseUseCase.Params.create(
                                articleId = event.articleId,
                                name = event.name,
                                type = event.type
                            )
                        ),
                        { it },
                        setError = { error ->
                            setEffect {
                                Effect.Error(error)
                            }
                        },
                        onSuccess = { result ->
                            setEffect {
                                Effect.Finish
                            }
                        }
                    )
                }
            }

            is Event.ToogleFavorite -> {
                // This call runs directly rather than inside viewModelScope.launch. Since
                // handleEvents is not a suspend function, that compiles only because
                // executeRequest is not one either, so the same call works in both forms.
                executeRequest(
                    request = toogleFavoriteArticleUseCase.invoke(
                        ToogleFavoriteArticleUseCase.Params.create(
                            documentId = event.articleId,
                            upperId = event.upperId,
                            parentId = event.parentId,
                            isFavorite = event.isFavorite
                        )
                    ),
                    { it },
                    setError = { error ->
                        setEffect {
                            Effect.Error(error)
                        }
                    }
                )
            }

            is Event.MoveBookmark -> {
                // The event's articleId is passed as documentId, together with its upper and
                // parent ids.
                executeRequest(
                    request = moveBookmarkUseCase.invoke(
                        MoveBookmarkUseCase.Params.create(
                            documentId = event.articleId,
                            upperId = event.upperId,
                            parentId = event.parentId
                        )
                    ),
                    { it },
                    setError = { error ->
                        setEffect {
                            Effect.Error(error)
                        }
                    }
                )
            }

            is Event.MoveArticle -> {
                // Both the current and the previous parent ids are passed, so the move knows where
                // the article was and where it now goes. The event's articleId becomes documentId.
                executeRequest(
                    request = moveArticleUseCase.invoke(
                        MoveArticleUseCase.Params.create(
                            documentId = event.articleId,
                            upperId = event.upperId,
                            currentParentId = event.currentParentId,
                            previousParentId = event.previousParentId
                        )
                    ),
                    { it },
                    setError = { error ->
                        setEffect {
                            Effect.Error(error)
                        }
                    }
                )
            }

            is Event.ChangeIsExpandedPrivate -> {
                // Only the stored flag is written here. The matching isExpanded* StateFlow above
                // changes only once its source flow emits.
                viewModelScope.launch {
                    setIsExpandedPrivateKnowledgeBaseUseCase.execute(
                        event.isExpanded
                    )
                }
            }

            is Event.ChangeIsExpandedAvailable -> {
                // Same rule as the private flag: it is a stored write with no local update.
                viewModelScope.launch {
                    setIsExpandedAvailableKnowledgeBaseUseCase.execute(
                        event.isExpanded
                    )
                }
            }

            is Event.ChangeIsExpandedFavorite -> {
                // Same rule: a stored write with no local update.
                viewModelScope.launch {
                    setIsExpandedFavoriteKnowledgeBaseUseCase.execute(
                        event.isExpanded
                    )
                }
            }

            is Event.ChangeExpandedList -> {
                // The whole list from the event is handed to the use case. expandedList reflects
                // it only once its source flow emits.
                viewModelScope.launch {
                    setDocumentExpandedListKnowledgeBaseUseCase.execute(
                        event.list
                    )
                }
            }

            is Event.ChangeExpandedPrivateList -> {
                // The same stored-write rule applies to the private-tree list.
                viewModelScope.launch {
                    setDocumentExpandedPrivateListKnowledgeBaseUseCase.execute(
                        event.list
                    )
                }
            }

            is Event.ChangeExpandedAvailableList -> {
                // The same stored-write rule applies to the available-tree list.
                viewModelScope.launch {
                    setDocumentExpandedAvailableListKnowledgeBaseUseCase.execute(
                        event.list
                    )
                }
            }

            is Event.ChangeExpandedFavoriteList -> {
                // The same stored-write rule applies to the favorites-tree list.
                viewModelScope.launch {
                    setDocumentExpandedFavoriteListKnowledgeBaseUseCase.execute(
                        event.list
                    )
                }
            }
        }
    }
}
