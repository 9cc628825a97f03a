/*
 * A view model for a task comments screen. It turns Init events into entity, type and workspace
 * ids, which drive the member list. It also uploads attachments, keeps a local list of uploaded
 * images and toggles reactions on comments. The user id, dev flag, emojis and members are shared
 * through stateIn, which keeps each upstream for 5000 ms after the last collector leaves and
 * supplies a fallback value until the first emission. Uploads go through executeRequest, which
 * switches isLoading in state. The member list stays empty until Init supplies a workspace id,
 * because workspaceId starts as null.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase
import com.norrirel.domain.usecase.base.account.GetEmojisAvatarUseCase
import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase
import com.norrirel.domain.usecase.base.account.ToogleReactionCommentTaskUseCase
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import com.norrirel.domain.usecase.task.attachment.UploadFileAttachTaskUseCase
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
class CommentsTaskSettingsViewModel @Inject constructor(
    private val uploadFileAttachTaskUseCase: UploadFileAttachTaskUseCase,
    private val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,
    private val getMembersAccessPermissionTeamUseCase: GetMembersAccessPermissionTeamUseCase,
    private val getFlowUserIdUseCase: GetFlowUserIdUseCase,
    private val getFlowIsDevAppUseCase: GetFlowIsDevAppUseCase,
    private val toogleReactionCommentTaskUseCase: ToogleReactionCommentTaskUseCase,
    getEmojisAvatarUseCase: GetEmojisAvatarUseCase
) : BaseViewModel<CommentsTaskSettingsContract.Event, CommentsTaskSettingsContract.State, CommentsTaskSettingsContract.Effect>() {

    /**
     * The value is "" until the use case emits. Keeping the upstream for five seconds means a
     * short resubscription, such as a configuration change, does not restart it.
     */
    val userId: StateFlow<String> = getFlowUserIdUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ""
        )

    val isDevApp: StateFlow<Boolean> = getFlowIsDevAppUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

    override fun setInitialState(): CommentsTaskSettingsContract.State =
        CommentsTaskSettingsContract.State()

    /**
     * Every group's emoji list is flattened into pairs of id and original url. mapNotNull drops
     * groups whose list is null, and a missing id or url becomes "". For example, groups [[a, b],
     * null, [c]] give three pairs in the order a, b, c.
     */
    val emojis = getEmojisAvatarUseCase.execute().map { emojis ->
        emojis.mapNotNull {
            it.emojis?.map { emoji ->
                emoji.id.orEmpty() to emoji.urlOriginal.orEmpty()
            }
        }.flatten()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    /**
     * The newest image sits at the front. Every change assigns a new list instead of mutating the
     * current one, so collectors see a new value.
     */
    val filesUploaded = MutableStateFlow<List<FileTaskItemModel>>(emptyList())

    private val entityId = MutableStateFlow<String?>(null)
    private val entityType = MutableStateFlow<String?>(null)
    private val workspaceId = MutableStateFlow<Long?>(null)
    /**
     * A change to any of the three ids cancels the running member query through flatMapLatest and
     * starts one for the new triple.
     */
    val fetchMembers: StateFlow<List<MemberModel>> = combine(
        entityId,
        entityType,
        workspaceId
    ) { id, type, workspace ->
        Triple(id, type, workspace)
    }.flatMapLatest { (id, type, workspace) ->
        if (workspace == null) {
            // emptyFlow never emits, so fetchMembers keeps its last value while no workspace is
            // known; at first that value is the empty list.
            emptyFlow()
        } else if (id.isNullOrEmpty().not()) {
            // A non-empty entity id selects the lookup of members with access to that entity. A
            // null type is sent as "".
            getMembersAccessPermissionTeamUseCase.execute(
                entityId = id ?: "",
                entityType = type ?: "",
                workspaceId = workspace
            )
        } else {
            // When there is a workspace but the entity id is null or empty, the whole workspace
            // team is fetched with an empty query.
            getTeamWorkspaceUseCase.execute(
                workspaceId = workspace,
                query = ""
            )
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    /**
     * With workspaceId null, the combined flow resolves to emptyFlow until an Init event arrives.
     */
    init {
        entityId.value = ""
        entityType.value = null
        workspaceId.value = null
    }

    override fun handleEvents(event: CommentsTaskSettingsContract.Event) {
        when (event) {

            is CommentsTaskSettingsContract.Event.Init -> {
                // The three values are assigned one after another, so combine may first see a
                // mixed triple. flatMapLatest drops that query once the next value arrives.
                entityId.value = event.entityId
                entityType.value = event.entityType
                workspaceId.value = event.workspaceId
            }

            is CommentsTaskSettingsContract.Event.UploadImage -> {
                // All uploads write the same isLoading field, so uploads that run at the same time
                // share one loading flag.
                viewModelScope.launch {
                    // A null result fails successHandle. onSuccess still guards with let, because
                    // its parameter is nullable.
                    executeRequest(
                        uploadFileAttachTaskUseCase.invoke(
                            UploadFileAttachTaskUseCase.Params.create(
                                taskId = event.taskId,
                                workspaceId = event.workspaceId,
                                file = event.file
                            )
                        ),
                        successHandle = {
                            it != null
                        },
                        setIsLoading = { setState { copy(isLoading = it) } },
                        onSuccess = {
                            it?.let { image ->
                                val list = mutableListOf(image).apply {
                                    // The new image goes first, followed by the existing ones. For
                                    // example, [b, a] plus c gives [c, b, a].
                                    addAll(filesUploaded.value)
                                }
                                filesUploaded.value = list
                            }
                        }
                    )
                }
            }

            is CommentsTaskSettingsContract.Event.UploadFile -> {
                viewModelScope.launch {
                    executeRequest(
                        uploadFileAttachTaskUseCase.invoke(
                            UploadFileAttachTaskUseCase.Params.create(
                                taskId = event.taskId,
                                workspaceId = event.workspaceId,
                                file = event.file
                            )
                        ),
                        successHandle = {
                            it != null
                        },
                        setIsLoading = { setState { copy(isLoading = it) } },
                        onSuccess = {
                            it?.let { file ->
                                setEffect {
                                    // Files from this event are not added to filesUploaded. The
                                    // screen receives each one as a one-off effect instead.
                                    CommentsTaskSettingsContract.Effect.SuccessUploadFile(file)
                                }
                            }
                        }
                    )
                }
            }

            is CommentsTaskSettingsContract.Event.ClearFiles -> {
                filesUploaded.value = mutableListOf()
            }

            is CommentsTaskSettingsContract.Event.RemoveFile -> {
                val list = mutableListOf<FileTaskItemModel>().apply {
                    addAll(filesUploaded.value)
                    // removeIf drops every entry with a matching fileId, so duplicates are removed
                    // too. If nothing matches, the result is an equal copy of the old list.
                    removeIf { it.fileId == event.fileId }
                }
                filesUploaded.value = list
            }

            is CommentsTaskSettingsContract.Event.ToogleReaction -> {
                // This call runs without launching a coroutine, with no loading flag and no
                // success callback. The result itself serves as the success test.
                executeRequest(
                    toogleReactionCommentTaskUseCase.invoke(
                        ToogleReactionCommentTaskUseCase.Params.create(
                            taskId = event.taskId,
                            userId = event.userId,
                            commentId = event.commentId,
                            reactionId = event.reactionId,
                            workspaceId = event.workspaceId
                        )
                    ),
                    successHandle = { it },
                )
            }
        }
    }

}
