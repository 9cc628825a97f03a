/*
 * Exposes the share screen's data as StateFlows read from storage use cases, and turns UI events
 * into requests. Workspace id, document id, dev flag, share key and name are combined into the
 * public link, which stays null until both ids and the key are present. Publishing toggles go to
 * the sharing update use case, and copy-link events go to analytics with the document id. The
 * contract's State carries nothing, so screen data lives only in these flows.
 */
package com.norrirel.features.main.knowledge_base.document.screens.share

import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.constants.Constants
import com.norrirel.core.common.utils.tm.purifyDocumentTitle
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.analytics.EventTypeEnum
import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentIdKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentNameKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.UpdateSharingDocumentUseCase
import com.norrirel.domain.usecase.base.analytics.SentEventAnalyticsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.features.main.knowledge_base.document.screens.share.ShareDocumentContract.Effect
import com.norrirel.features.main.knowledge_base.document.screens.share.ShareDocumentContract.Event
import com.norrirel.features.main.knowledge_base.document.screens.share.ShareDocumentContract.State

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShareDocumentViewModel @Inject constructor(
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getFlowStorageDocumentIdKnowledgeBaseUseCase: GetFlowStorageDocumentIdKnowledgeBaseUseCase,
    private val getFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCase: GetFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCase,
    private val updateSharingDocumentUseCase: UpdateSharingDocumentUseCase,
    private val getFlowIsDevAppUseCase: GetFlowIsDevAppUseCase,
    private val getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase: GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase,
    private val getFlowStorageDocumentNameKnowledgeBaseUseCase: GetFlowStorageDocumentNameKnowledgeBaseUseCase,
    private val sentEventAnalyticsUseCase: SentEventAnalyticsUseCase,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Each storage flow starts with a default (null, false or empty) until storage emits.
     * WhileSubscribed(5000) keeps the upstream collected for five seconds after the last
     * subscriber leaves, so brief gaps such as configuration changes don't restart it.
     */
    val workspaceId: StateFlow<Long?> =
        getFlowStorageWorkspaceIdUseCase.execute()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val articleId: StateFlow<Long?> =
        getFlowStorageDocumentIdKnowledgeBaseUseCase.execute()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Private: only url reads it, to pick the base address.
     */
    private val isDev: StateFlow<Boolean> =
        getFlowIsDevAppUseCase.execute()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Starts empty until a key is stored; url treats an empty key as no link and emits null.
     */
    val documentShareKeyLink: StateFlow<String> =
        getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase.execute()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Nullable type but starts as an empty string; url maps both null and empty to the fallback
     * name.
     */
    val documentName: StateFlow<String?> =
        getFlowStorageDocumentNameKnowledgeBaseUseCase.execute()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    // Public share link, available only once workspace, document and share key are known
    val url: StateFlow<String?> = combine(
        workspaceId,
        articleId,
        isDev,
        documentShareKeyLink,
        documentName
    ) { workspaceId, articleId, isDev, documentShareKeyLink, documentName ->
        if (workspaceId == null || articleId == null || documentShareKeyLink.isEmpty()) return@combine null
        // Worked example: workspace 7, article 42, key "k1", name null gives
        // "<base>/s/document-document-k1". The two ids only gate the link and don't appear in it.
        // A non-empty name goes through purifyDocumentTitle first.
        val name = if (documentName.isNullOrEmpty()) "document" else documentName.purifyDocumentTitle()
        "${Constants.getStorageAppUrl(isDev)}/s/${name}-document-${documentShareKeyLink}"
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Starts false, so the document reads as not public until storage emits its stored value.
     */
    val isPublicShareLink: StateFlow<Boolean> =
        getFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCase.execute()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * State is a single object with no fields, so this always returns the same instance.
     */
    override fun setInitialState(): State {
        return State
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.UpdateIsPublishShareLinkDocument -> {
                // The ids come from the event, not from the workspaceId or articleId flows, so the
                // caller must pass current values; the success result is handed back unchanged.
                executeRequest(
                    updateSharingDocumentUseCase(
                        UpdateSharingDocumentUseCase.Params.create(
                            isEnabled = event.isPublish,
                            documentId = event.articleId,
                            workspaceId = event.workspaceId
                        )
                    ),
                    successHandle = { data -> data }
                )
            }

            is Event.SentEvent -> {
                // Event properties mix String and Long values; document_id comes from the event,
                // while element and service are fixed labels.
                val map = mapOf(
                    "element" to "DOCUMENT",
                    "document_id" to event.documentId,
                    "service" to "knowledge_base"
                )

                // Unlike the publish branch, this one wraps executeRequest in a coroutine on
                // viewModelScope, which is cancelled when the view model is cleared; the analytics
                // event is tagged COPY_LINK.
                viewModelScope.launch {
                    executeRequest(
                        sentEventAnalyticsUseCase(
                            SentEventAnalyticsUseCase.Params.create(
                                eventType = EventTypeEnum.COPY_LINK,
                                workspaceId = event.workspaceId,
                                eventProperties = map
                            )
                        ),
                        successHandle = { data -> data }
                    )
                }
            }
        }
    }
}
