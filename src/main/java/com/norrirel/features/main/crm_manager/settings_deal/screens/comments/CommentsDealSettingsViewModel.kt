/*
 * Holds the state for a deal's comment settings screen. It tracks which entity and workspace the
 * screen is for, loads the members who can be mentioned, and exposes the current user, the dev-app
 * flag and the emoji list as StateFlows. It also handles uploads, the list of pending attachments
 * and reaction toggles. Init events set entityId, entityType and workspaceId, and fetchMembers
 * recombines from them. Upload events call the same use case, but images go into filesUploaded
 * while other files are sent out as an effect.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase
import com.norrirel.domain.usecase.base.account.GetEmojisAvatarUseCase
import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase
import com.norrirel.domain.usecase.base.account.ToogleReactionCommentDealUseCase
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import com.norrirel.domain.usecase.crm.attachment.UploadFileAttachDealUseCase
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
class CommentsDealSettingsViewModel @Inject constructor(
    private val uploadFileAttachDealUseCase: UploadFileAttachDealUseCase,
    private val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,
    private val getMembersAccessPermissionTeamUseCase: GetMembersAccessPermissionTeamUseCase,
    private val toogleReactionCommentDealUseCase: ToogleReactionCommentDealUseCase,
    private val getFlowUserIdUseCase: GetFlowUserIdUseCase,
    private val getFlowIsDevAppUseCase: GetFlowIsDevAppUseCase,
    private val getEmojisAvatarUseCase: GetEmojisAvatarUseCase
) : BaseViewModel<CommentsDealSettingsContract.Event, CommentsDealSettingsContract.State, CommentsDealSettingsContract.Effect>() {

    override fun setInitialState(): CommentsDealSettingsContract.State {
        return CommentsDealSettingsContract.State()
    }

    /**
     * Attachments uploaded through UploadImage, newest first. ClearFiles and RemoveFile shrink it,
     * and only UploadImage adds to it.
     */
    val filesUploaded = MutableStateFlow<List<FileDealItemModel>>(emptyList())
    /**
     * These three flows are written only by init and the Init event. They are read only through
     * the combine in fetchMembers.
     */
    private val entityId = MutableStateFlow<String?>(null)
    private val entityType = MutableStateFlow<String?>(null)
    private val workspaceId = MutableStateFlow<Long?>(null)
    /**
     * WhileSubscribed(5000) keeps the upstream flow alive for five seconds after the last
     * collector leaves, so a short resubscribe does not restart it. The value is an empty string
     * until the first emission.
     */
    val userId = getFlowUserIdUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val isDevApp = getFlowIsDevAppUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // Members with access to the entity when an id is set, otherwise the members of the workspace team
    val fetchMembers: StateFlow<List<MemberModel>> =
        combine(
            entityId,
            entityType,
            workspaceId
        ) { id, type, workspaceId ->
            Triple(id, type, workspaceId)
        }.flatMapLatest { (id, type, workspaceId) ->
            if (workspaceId == null) {
                // An empty flow emits nothing, so the StateFlow keeps its last value. Before any
                // workspace is set, that value is the initial empty list.
                emptyFlow()
            } else {
                // A null or empty id falls through to the workspace team query. A null type is
                // passed on as an empty string.
                if (!id.isNullOrEmpty()) {
                    getMembersAccessPermissionTeamUseCase.execute(id, type.orEmpty(), workspaceId)
                } else {
                    getTeamWorkspaceUseCase.execute(workspaceId, "")
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Flattens the emoji lists of every group into one list of id and original-url pairs. A
     * missing id or url becomes an empty string, so no emoji is dropped.
     */
    val emojis = getEmojisAvatarUseCase.execute().map { it ->
        it.mapNotNull {
            it.emojis
        }.flatMap { it }.mapNotNull {
            Pair(it.id ?: "", it.urlOriginal ?: "")
        }.toMutableList()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * With workspaceId null, fetchMembers stays on emptyFlow until an Init event supplies a
     * workspace.
     */
    init {
        this.entityId.value = ""
        this.entityType.value = null
        this.workspaceId.value = null
    }

    override fun handleEvents(event: CommentsDealSettingsContract.Event) {
        when (event) {
            is CommentsDealSettingsContract.Event.Init -> {
                // Setting these values restarts the combine. flatMapLatest cancels the member
                // query already in flight, so only the newest entity's members are emitted.
                this.entityId.value = event.entityId
                this.entityType.value = event.entityType
                this.workspaceId.value = event.workspaceId
            }

            is CommentsDealSettingsContract.Event.UploadImage -> {
                viewModelScope.launch {
                    // A null result counts as a failure. isLoading is set on state while the
                    // request runs.
                    executeRequest(uploadFileAttachDealUseCase.invoke(
                        UploadFileAttachDealUseCase.Params.create(
                            dealId = event.dealId,
                            workspaceId = event.workspaceId,
                            file = event.file
                        )
                    ),
                        successHandle = { it != null },
                        setIsLoading = { isLoading -> setState { copy(isLoading = isLoading) } }
                    ) {
                        it?.let {
                            // Prepends the new file. For example, with [a] pending, uploading b
                            // gives [b, a].
                            filesUploaded.value = (listOf(it) + filesUploaded.value)
                        }
                    }
                }
            }

            is CommentsDealSettingsContract.Event.UploadFile -> {
                viewModelScope.launch {
                    executeRequest(uploadFileAttachDealUseCase.invoke(
                        UploadFileAttachDealUseCase.Params.create(
                            dealId = event.dealId,
                            workspaceId = event.workspaceId,
                            file = event.file
                        )
                    ),
                        successHandle = { it != null },
                        setIsLoading = { isLoading -> setState { copy(isLoading = isLoading) } }
                    ) {
                        it?.let {
                            // Unlike UploadImage, the uploaded file is not kept here. It is handed
                            // to the screen through a one-off effect.
                            setEffect { CommentsDealSettingsContract.Effect.SuccessUploadFile(it) }
                        }
                    }
                }
            }

            is CommentsDealSettingsContract.Event.ClearFiles -> {
                filesUploaded.value = emptyList()
            }

            is CommentsDealSettingsContract.Event.RemoveFile -> {
                val newList = filesUploaded.value.toMutableList()
                // Removes every entry with a matching fileId, not just the first one. If nothing
                // matches, the new list equals the old one, so the StateFlow does not emit.
                newList.removeIf { it.fileId.equals(event.fileId) }
                filesUploaded.value = newList
            }

            is CommentsDealSettingsContract.Event.ToogleReaction -> {
                // The Boolean result is used directly as success. No setIsLoading is passed, so a
                // reaction toggle never changes isLoading.
                executeRequest(toogleReactionCommentDealUseCase.invoke(
                    ToogleReactionCommentDealUseCase.Params.create(
                        dealId = event.dealId,
                        userId = event.userId,
                        commentId = event.commentId,
                        reactionId = event.reactionId,
                        workspaceId = event.workspaceId
                    )
                ),
                    successHandle = { it }
                )
            }
        }
    }
}
