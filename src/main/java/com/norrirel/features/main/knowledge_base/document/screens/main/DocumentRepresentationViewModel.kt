/*
 * Drives the knowledge-base document screen by turning stored workspace and article ids into hot
 * StateFlows whose combination feeds the document-details flow, records the article id, requests
 * the article and saves the title. UI events enter through handleEvents. Init builds the web-view
 * URL from an encrypted token, and ChangeTitleDocument only feeds the title flow that a debounced
 * collector saves. Avatar and cover events call their use cases directly, mapping loading and
 * failure into state. Every use case that yields a result flow is run through the private
 * executeRequest extension, which forwards to the base class overload.
 */
package com.norrirel.features.main.knowledge_base.document.screens.main

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.constants.Constants
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.knowledgeBase.ArticleKnowledgeBaseItemModel
import com.norrirel.domain.usecase.base.account.ChangeTitleArticleKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetArticleKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowAccessTokenUseCase
import com.norrirel.domain.usecase.base.account.GetFlowDocumentKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentIdKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetIsDevAppUseCase
import com.norrirel.domain.usecase.base.account.SetArticleIdKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.authorization.GetEncryptedTokenUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.knowledgeBase.ChangeAvatarKnowledgeBaseUseCase
import com.norrirel.domain.usecase.knowledgeBase.ChangeCoverKnowledgeBaseUseCase
import com.norrirel.domain.usecase.knowledgeBase.DeleteCoverKnowledgeBaseUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class DocumentRepresentationViewModel @Inject constructor(
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getFlowStorageDocumentIdKnowledgeBaseUseCase: GetFlowStorageDocumentIdKnowledgeBaseUseCase,
    val getFlowDocumentKnowledgeBaseUseCase: GetFlowDocumentKnowledgeBaseUseCase,
    private val getEncryptedTokenUseCase: GetEncryptedTokenUseCase,
    val changeTitleArticleKnowledgeBaseUseCase: ChangeTitleArticleKnowledgeBaseUseCase,
    val setArticleIdKnowledgeBaseUseCase: SetArticleIdKnowledgeBaseUseCase,
    private val getFlowThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase,
    private val getFlowAccessTokenUseCase: GetFlowAccessTokenUseCase,
    private val changeAvatarKnowledgeBaseUseCase: ChangeAvatarKnowledgeBaseUseCase,
    private val changeCoverKnowledgeBaseUseCase: ChangeCoverKnowledgeBaseUseCase,
    private val deleteCoverKnowledgeBaseUseCase: DeleteCoverKnowledgeBaseUseCase,
    private val getIsDevAppUseCase: GetIsDevAppUseCase,
    val getArticleKnowledgeBaseUseCase: GetArticleKnowledgeBaseUseCase,
    private val getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase: GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase,
) : BaseViewModel<DocumentRepresentationContract.Event, DocumentRepresentationContract.State, DocumentRepresentationContract.Effect>() {

    /**
     * Stays null until the first ChangeTitleDocument event, and the save collector skips a null
     * title, so opening a document never writes a title by itself.
     */
    private val title: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a brief resubscription reuses it; "default" is exposed until the settings flow
     * emits.
     */
    val themeStyle = getFlowThemeStyleSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        "default",
    )

    /**
     * An empty string stands in until the stored token flow emits its first value.
     */
    val accessToken = getFlowAccessTokenUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        "",
    )

    /**
     * Null means the id is not known yet, and every consumer in this class skips work while it is
     * null.
     */
    val workspaceId = getFlowStorageWorkspaceIdUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        null,
    )

    /**
     * The init collectors subscribe to this and to workspaceId for the whole viewModelScope, so
     * both stay active even when no screen collects them.
     */
    val articleId =
        getFlowStorageDocumentIdKnowledgeBaseUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Pairs the two ids; flatMapLatest cancels the previous document flow whenever either id
     * changes, so the details shown always belong to the latest pair.
     */
    val fetchDocumentDetails: StateFlow<ArticleKnowledgeBaseItemModel?> = combine(
        articleId,
        workspaceId,
    ) { articleId, workspaceId ->
        Pair(
            articleId,
            workspaceId,
        )
    }
        .flatMapLatest { (articleId, workspaceId) ->
            if (articleId != null && workspaceId != null) {
                // Only reached when both ids are present.
                getFlowDocumentKnowledgeBaseUseCase.execute(
                    articleId,
                    workspaceId,
                )
            } else {
                // An empty flow emits nothing, so when an id turns null the state keeps its last
                // document instead of resetting to null.
                emptyFlow()
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Three separate coroutines, so a slow request in one collector does not hold back the others.
     */
    init {
        viewModelScope.launch {
            combine(
                workspaceId,
                articleId,
            ) { workspaceId, articleId ->
                Pair(workspaceId, articleId)
            }
                .collectLatest { (workspaceId, articleId) ->
                    if (workspaceId != null && articleId != null) {
                        // combine re-emits on a change to either id, so switching workspace while
                        // keeping the same article stores the same article id again.
                        setArticleIdKnowledgeBaseUseCase.execute(articleId)
                    }
                }
        }

        viewModelScope.launch {
            combine(
                workspaceId,
                articleId,
            ) { workspaceId, articleId ->
                Pair(workspaceId, articleId)
            }.collectLatest { (workspaceId, articleId) ->
                if (workspaceId != null && articleId != null) {
                    // Only validate is given; loading, failure and success fall back to the no-op
                    // defaults, so this request never changes screen state. collectLatest cancels
                    // a request still running when the ids change.
                    getArticleKnowledgeBaseUseCase(
                        GetArticleKnowledgeBaseUseCase.Params.create(
                            articleId = articleId,
                            workspaceId = workspaceId,
                        ),
                    ).executeRequest(validate = { it })
                }
            }
        }

        viewModelScope.launch {
            combine(
                articleId,
                workspaceId,
                title,
            ) { articleId, workspaceId, title ->
                Triple(
                    articleId,
                    workspaceId,
                    title,
                )
            }
                .debounce(1000)
                .collectLatest { (articleId, workspaceId, title) ->
                    if (articleId != null && workspaceId != null && title != null) {
                        // collectLatest cancels a save that is still running when a newer
                        // debounced triple arrives.
                        changeTitleArticleKnowledgeBaseUseCase(
                            ChangeTitleArticleKnowledgeBaseUseCase.Params.create(
                                articleId = articleId,
                                workspaceId = workspaceId,
                                title = title,
                            ),
                        ).executeRequest(validate = { it })
                    }
                }
        }
    }

    /**
     * The screen starts in a loading state with no error, and stays there until the Init token
     * request reports.
     */
    override fun setInitialState(): DocumentRepresentationContract.State = DocumentRepresentationContract.State(
        isLoading = true,
        error = null,
    )

    /**
     * Events are handled one by one; only Init launches its own coroutine here, and the others
     * call their use cases straight away.
     */
    override fun handleEvents(event: DocumentRepresentationContract.Event) {
        when (event) {
            is DocumentRepresentationContract.Event.Init -> {
                // construct and manage article url
                if (event.workspaceId != null && event.articleId != null) {
                    // Uses the ids carried by the event rather than the stored flows; if either is
                    // null nothing runs and isLoading stays true.
                    viewModelScope.launch {
                        // Chooses which storage app base URL is used.
                        val isDev = getIsDevAppUseCase.execute()
                        // A null token fails validation. Each loading update also clears url, so a
                        // stale page is not shown while a new token is fetched.
                        getEncryptedTokenUseCase(Unit)
                            .executeRequest(
                                validate = { it != null },
                                loading = { setState { copy(isLoading = it, url = null) } },
                                onFailure = {
                                    setState {
                                        // Clears url so a failed reload does not leave the
                                        // previous link in place.
                                        copy(
                                            error = it,
                                            url = null,
                                        )
                                    }
                                },
                                onSuccess = { token ->
                                    setState {
                                        // For workspace w1 and article a9 the result is base +
                                        // "/ws/w1/document/a9/web-view?token=" + token.
                                        copy(
                                            isLoading = false,
                                            error = null,
                                            url = Constants.getStorageAppUrl(isDev) + "/ws/" + event.workspaceId + "/document/" + event.articleId + "/web-view?token=" + token,
                                        )
                                    }
                                },
                            )
                    }
                }
            }

            is DocumentRepresentationContract.Event.ChangeTitleDocument -> {
                // Only feeds the flow; the save happens in the debounced init collector. Assigning
                // an equal string leaves a StateFlow unchanged, so repeating a title does not
                // retrigger it.
                title.value = event.title
            }

            is DocumentRepresentationContract.Event.ChangeAvatarArticle -> {
                // Avatar, cover and cover deletion share one pattern: isLoading follows the
                // request and a failure is stored in error, while success changes no state here.
                changeAvatarKnowledgeBaseUseCase(
                    ChangeAvatarKnowledgeBaseUseCase.Params.create(
                        articleId = event.articleId,
                        workspaceId = event.workspaceId,
                        data = event.avatar,
                    ),
                ).executeRequest(
                    validate = { it },
                    loading = { setState { copy(isLoading = it) } },
                    onFailure = { setState { copy(error = it) } },
                )
            }

            is DocumentRepresentationContract.Event.ChangeCoverArticle -> {
                // Same handling as the avatar change, with the cover data in place of the avatar.
                changeCoverKnowledgeBaseUseCase(
                    ChangeCoverKnowledgeBaseUseCase.Params.create(
                        articleId = event.articleId,
                        workspaceId = event.workspaceId,
                        data = event.cover,
                    ),
                ).executeRequest(
                    validate = { it },
                    loading = { setState { copy(isLoading = it) } },
                    onFailure = { setState { copy(error = it) } },
                )
            }

            is DocumentRepresentationContract.Event.DeleteCoverArticle -> {
                // Needs only the two ids and sends no data.
                deleteCoverKnowledgeBaseUseCase(
                    DeleteCoverKnowledgeBaseUseCase.Params.create(
                        articleId = event.articleId,
                        workspaceId = event.workspaceId,
                    ),
                ).executeRequest(
                    validate = { it },
                    loading = { setState { copy(isLoading = it) } },
                    onFailure = { setState { copy(error = it) } },
                )
            }
        }
    }

    /**
     * The receiver compiles to a first JVM parameter, just like the flow passed to the call it
     * wraps, so the JVM name keeps the two methods apart. Defaulted callbacks let callers pass
     * only validate.
     */
    @JvmName("executeRequestOf")
    private fun <T> Flow<BaseResult<T>>.executeRequest(
        validate: (T) -> Boolean,
        loading: (Boolean) -> Unit = {},
        onFailure: (ErrorResult) -> Unit = {},
        onSuccess: (T) -> Unit = {},
    ) = executeRequest(this, validate, loading, onFailure, onSuccess)
}
