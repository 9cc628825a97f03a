/*
 * Applies real-time Pusher events to local data. handleEvent maps the event name to an enum value
 * and decodes the JSON payload with the service's Gson into the model for that type. It then
 * passes the result either to a use case or to a database helper run inside runAsTransaction. The
 * service argument supplies the Gson instance, the transaction provider, the logger and the use
 * cases. serviceOf fills in a missing service name for custom fields from their parent entity.
 */
package com.norrirel.notification.pusher

import com.pusher.client.channel.PusherEvent
import com.norrirel.core.database.models.base.customFields.CustomFieldEntity
import com.norrirel.core.database.models.base.customFields.OptionFieldEntity
import com.norrirel.core.database.models.task.comments.CommentTaskItemEntity
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.data.mapper.task.portfolio.PortfolioItemMapper
import com.norrirel.data.mapper.task.project.ProjectItemMapper
import com.norrirel.domain.models.base.workspace.WorkspacePusherModel
import com.norrirel.domain.models.pusher.base.MemberAdvancedPusherModel
import com.norrirel.domain.models.pusher.base.TagDeletedPusherModel
import com.norrirel.domain.models.pusher.base.TagPusherModel
import com.norrirel.domain.models.pusher.base.UserRemovedPusherModel
import com.norrirel.domain.models.pusher.base.WorkspaceAvatarPusherModel
import com.norrirel.domain.models.pusher.base.WorkspaceUserPusherModel
import com.norrirel.domain.models.pusher.comments.CommentPusherModel
import com.norrirel.domain.models.pusher.comments.reactions.ReactionCommentPusherModel
import com.norrirel.domain.models.pusher.customFields.CustomFieldOptionPusherItemModel
import com.norrirel.domain.models.pusher.customFields.CustomFieldOptionPusherModel
import com.norrirel.domain.models.pusher.customFields.CustomFieldPusherModel
import com.norrirel.domain.models.pusher.customFields.CustomFieldTaskValueModel
import com.norrirel.domain.models.pusher.customFields.CustomFieldsPusherModel
import com.norrirel.domain.models.pusher.profile.MemberAvatarPusherModel
import com.norrirel.domain.models.pusher.profile.UserAvatarPusherModel
import com.norrirel.domain.models.pusher.profile.UserUpdatedPusherModel
import com.norrirel.domain.models.pusher.signs.SignerDetachPusherModel
import com.norrirel.domain.models.pusher.signs.SignerSignedPusherModel
import com.norrirel.domain.models.pusher.taskManager.AssigneesPusherModel
import com.norrirel.domain.models.pusher.taskManager.TaskPusherModel
import com.norrirel.domain.models.pusher.taskManager.WatchersPusherModel
import com.norrirel.domain.models.pusher.taskManager.attachment.AttachmentCreatedPusherModel
import com.norrirel.domain.models.pusher.taskManager.attachment.AttachmentDeletedPusherModel
import com.norrirel.domain.models.pusher.taskManager.board.BoardDeletedPusherModel
import com.norrirel.domain.models.pusher.taskManager.board.BoardPusherModel
import com.norrirel.domain.models.pusher.taskManager.column.ColumnDeletedPusherModel
import com.norrirel.domain.models.pusher.taskManager.column.ColumnPusherModel
import com.norrirel.domain.models.pusher.taskManager.moved.TaskMovedInCalendarPusherModel
import com.norrirel.domain.models.pusher.taskManager.portfolio.PortfolioDeletedPusherModel
import com.norrirel.domain.models.pusher.taskManager.portfolio.PortfolioPusherModel
import com.norrirel.domain.models.pusher.taskManager.reminder.ReminderTaskPusherModel
import com.norrirel.domain.models.taskManager.project.PortfolioAvatarPusherModel
import com.norrirel.domain.models.taskManager.project.ProjectAvatarPusherModel
import com.norrirel.domain.models.taskManager.project.ProjectFavPusherModel
import com.norrirel.domain.models.taskManager.project.ProjectPusherModel
import com.norrirel.notification.pusher.PusherOption.EventsByTypeEnum

/**
 * Parses one private-channel event by its name and writes the change into the local storage.
 * Names the enum does not list are ignored; a payload that fails is only logged.
 */
internal suspend fun PusherEvent.handleEvent(service: PusherService) {
    // Two early exits: a null event name, and a name for which fromEventName returns null. In both
    // cases the handler returns without logging anything.
    val type = EventsByTypeEnum.fromEventName(eventName ?: return) ?: return
    val gson = service.gson
    // parse is declared before the branch lambdas, so its data is the event's raw payload string,
    // never the lambda parameters named data below. Gson returns null for a null or empty payload,
    // which is why every branch chains ?.let. Malformed JSON throws and is caught below.
    fun <T> parse(cls: Class<T>): T? = gson.fromJson(data, cls)

    // Every branch runs inside this try. A failing parse, use case or transaction ends handling of
    // this event only with a warning, and nothing is rethrown to the caller.
    try {
        when (type) {
            // A created project goes through upsertProjectFromPusher, while an update uses
            // ReplaceProjectFromPusher. Both map the project to an entity before opening the
            // transaction, and a payload without a nested project is dropped.
            EventsByTypeEnum.ProjectCreatedBroadcastEvent -> parse(ProjectPusherModel::class.java)?.let { data ->
                data.project?.let { project ->
                    service.transactionDataProvider.runAsTransaction { db ->
                        db.upsertProjectFromPusher(project, data, ProjectItemMapper().mapDomainToEntity(project))
                    }
                }
            }

            // Same payload shape as the created case, but the row is replaced rather than
            // upserted.
            EventsByTypeEnum.ProjectUpdatedBroadcastEvent -> parse(ProjectPusherModel::class.java)?.let { data ->
                data.project?.let { project ->
                    service.transactionDataProvider.runAsTransaction { db ->
                        ReplaceProjectFromPusher(project, data, ProjectItemMapper().mapDomainToEntity(project))(db)
                    }
                }
            }

            // A deletion needs only the project id and runs through a use case outside any
            // transaction.
            EventsByTypeEnum.ProjectDeletedBroadcastEvent -> parse(ProjectPusherModel::class.java)?.project?.let {
                service.deleteLocalProjectUseCase.execute(it.id)
            }

            // The task is deleted by its id together with its workspace id, outside any
            // transaction.
            EventsByTypeEnum.TaskDeletedBroadcastEvent -> parse(TaskPusherModel::class.java)?.task?.let {
                service.deleteLocalTaskUseCase.execute(it.id, it.workspaceId)
            }

            // Three event names share one path: created and updated workspaces both go to
            // updateLocalWorkspaceUseCase with the full workspace model.
            EventsByTypeEnum.WorkspaceCreatedBroadcastEvent,
            EventsByTypeEnum.WorkspaceUpdatedBroadcastEvent,
            EventsByTypeEnum.WorkspaceUpdated -> parse(WorkspacePusherModel::class.java)?.workspace?.let {
                service.updateLocalWorkspaceUseCase.execute(it)
            }

            // Nothing happens when the workspace or its id is null.
            EventsByTypeEnum.WorkspaceDeletedBroadcastEvent -> parse(WorkspacePusherModel::class.java)?.workspace?.id?.let {
                service.deleteLocalWorkspaceUseCase.execute(it)
            }

            // An assignment arrives with the full task, so it is handled exactly like a task
            // update.
            EventsByTypeEnum.TmTaskUpdated,
            EventsByTypeEnum.TmTaskAssigneeAssigned -> parse(TaskPusherModel::class.java)?.task?.let {
                service.updateTaskDataPusherUseCase.execute(it)
            }

            EventsByTypeEnum.TmTaskAssigneeUnassigned -> parse(AssigneesPusherModel::class.java)?.let {
                // A missing userId is passed as an empty string instead of skipping the call.
                service.detachAssigneePusherTaskUseCase.execute(it.taskId, it.workspaceId, it.userId ?: "")
            }

            // The task update runs first, outside the transaction. Reordering the other tasks on
            // that date runs only when dueDateTime, workspaceId, placeId and targetId are all
            // present. Only the exact string "up" sets isUpDirection to true; null or any other
            // direction gives false.
            EventsByTypeEnum.TmTaskMovedInCalendar -> parse(TaskMovedInCalendarPusherModel::class.java)?.let { data ->
                data.task?.let { service.updateTaskDataPusherUseCase.execute(it) }
                if (data.dueDateTime != null && data.workspaceId != null && data.placeId != null && data.targetId != null) {
                    service.transactionDataProvider.runAsTransaction { db ->
                        db.shiftTasksForDate(
                            dueDateTime = data.dueDateTime!!,
                            workspaceId = data.workspaceId!!,
                            placeId = data.placeId!!,
                            isUpDirection = data.direction == "up",
                            targetId = data.targetId!!
                        )
                    }
                }
            }

            // The reminder is stored only when both taskId and reminder are present.
            EventsByTypeEnum.TmTaskReminderUpdated -> parse(ReminderTaskPusherModel::class.java)?.let { data ->
                if (data.taskId != null && data.reminder != null) {
                    service.transactionDataProvider.runAsTransaction { db -> db.insertReminderFromPusher(data) }
                }
            }

            EventsByTypeEnum.CustomFieldsCreated,
            EventsByTypeEnum.CustomFieldsUpdated -> parse(CustomFieldsPusherModel::class.java)?.let { data ->
                val field = data.customField ?: return@let
                // Missing ids and parent fields become empty strings, and config is serialized
                // back to JSON text with the same Gson. For example, parent {service: null,
                // entity: "board", id: null} gives service "task_manager", entity_type "board" and
                // entity_id "".
                val entity = CustomFieldEntity(
                    id = field.id ?: "",
                    name = field.name,
                    type = field.type,
                    service = serviceOf(field.parent?.service, field.parent?.entity),
                    entity_type = field.parent?.entity ?: "",
                    entity_id = field.parent?.id ?: "",
                    config = gson.toJson(field.config),
                    workspace_id = data.workspaceId
                )
                // type is taken from the enclosing scope: created fields call
                // upsertCustomFieldFromPusher, and updated fields call
                // upsertCustomFieldEntityFromPusher.
                service.transactionDataProvider.runAsTransaction { db ->
                    if (type == EventsByTypeEnum.CustomFieldsCreated) db.upsertCustomFieldFromPusher(entity)
                    else db.upsertCustomFieldEntityFromPusher(entity)
                }
            }

            // A transfer requires both customFieldId and parent. serviceOf resolves the target
            // service from the parent before the write.
            EventsByTypeEnum.CustomFieldsTransferred -> parse(CustomFieldPusherModel::class.java)?.let { data ->
                if (data.customFieldId != null && data.parent != null) {
                    service.transactionDataProvider.runAsTransaction { db ->
                        db.transferCustomFieldFromPusher(data, serviceOf(data.parent?.service, data.parent?.entity))
                    }
                }
            }

            // A delete requires both customFieldId and workspaceId; otherwise the event is
            // ignored.
            EventsByTypeEnum.CustomFieldsDeleted -> parse(CustomFieldPusherModel::class.java)?.let { data ->
                if (data.customFieldId != null && data.workspaceId != null) {
                    service.transactionDataProvider.runAsTransaction { db -> db.deleteCustomFieldFromPusher(data) }
                }
            }

            EventsByTypeEnum.CustomFieldsOptionsCreated,
            EventsByTypeEnum.CustomFieldsOptionsUpdated -> parse(CustomFieldOptionPusherItemModel::class.java)?.let { data ->
                val option = data.option ?: return@let
                // The option row is linked to its field and workspace by the ids in the outer
                // payload, not in the option itself.
                val entity = OptionFieldEntity(
                    id = option.id,
                    name = option.name,
                    color = option.color,
                    field_id = data.customFieldId,
                    workspace_id = data.workspaceId
                )
                // Created and updated options go to different helper classes, chosen by type.
                service.transactionDataProvider.runAsTransaction { db ->
                    if (type == EventsByTypeEnum.CustomFieldsOptionsCreated) UpsertCreatedOptionFieldFromPusher(entity)(db)
                    else UpsertUpdatedOptionFieldFromPusher(entity)(db)
                }
            }

            // All three ids are checked first, so the non-null assertions inside
            // DeleteOptionFieldFromPusher hold for this path.
            EventsByTypeEnum.CustomFieldsOptionsDeleted -> parse(CustomFieldOptionPusherModel::class.java)?.let { data ->
                if (data.workspaceId != null && data.customFieldId != null && data.optionId != null) {
                    service.transactionDataProvider.runAsTransaction { db -> DeleteOptionFieldFromPusher(data)(db) }
                }
            }

            // A payload without a comment is dropped. Created comments also raise the task's
            // comment count, while updated comments only rewrite the row.
            EventsByTypeEnum.TmTaskCommentCreated,
            EventsByTypeEnum.TmTaskCommentUpdated -> parse(CommentPusherModel::class.java)?.let { data ->
                val comment = data.comment ?: return@let
                val entity = CommentTaskItemEntity(
                    id = comment.id,
                    parent_id = comment.parentId,
                    text = comment.text,
                    task_id = data.taskId,
                    workspace_id = data.workspaceId,
                    created_at = comment.createdAt,
                    is_updated = comment.isUpdated,
                    user_id = comment.userId
                )
                service.transactionDataProvider.runAsTransaction { db ->
                    if (type == EventsByTypeEnum.TmTaskCommentCreated) InsertCreatedCommentFromPusher(entity)(db)
                    else InsertUpdatedCommentFromPusher(entity)(db)
                }
            }

            // No ids are checked here. The helper deletes by comment, task and workspace id and
            // then lowers the task's comment count.
            EventsByTypeEnum.TmTaskCommentDeleted -> parse(CommentPusherModel::class.java)?.let { data ->
                service.transactionDataProvider.runAsTransaction { db -> DeleteCommentFromPusher(data)(db) }
            }

            // Added and removed reactions share one call, toggleCommentReaction, which also
            // receives the service.
            EventsByTypeEnum.TmTaskCommentReactionAdded,
            EventsByTypeEnum.TmTaskCommentReactionDeleted -> parse(ReactionCommentPusherModel::class.java)?.let { data ->
                service.transactionDataProvider.runAsTransaction { db -> db.toggleCommentReaction(data, service) }
            }

            // Attached watchers go to updateWatchers, while detached watchers (next branch) go to
            // updateTaskWatchers.
            EventsByTypeEnum.TmTaskWatchersAttached -> parse(WatchersPusherModel::class.java)?.let { data ->
                service.transactionDataProvider.runAsTransaction { db -> db.updateWatchers(data, service) }
            }

            EventsByTypeEnum.TmTaskWatchersDetached -> parse(WatchersPusherModel::class.java)?.let { data ->
                service.transactionDataProvider.runAsTransaction { db -> db.updateTaskWatchers(data, service) }
            }

            // An attachment event without an attachment object is dropped.
            EventsByTypeEnum.TmTaskAttachmentCreated -> parse(AttachmentCreatedPusherModel::class.java)?.let { data ->
                val attachment = data.attachment ?: return@let
                service.transactionDataProvider.runAsTransaction { db -> db.addFileAttachment(data, attachment) }
            }

            EventsByTypeEnum.TmTaskAttachmentDeleted -> parse(AttachmentDeletedPusherModel::class.java)?.let { data ->
                service.transactionDataProvider.runAsTransaction { db -> db.removeFileAttachment(data) }
            }

            // Nothing is written unless the payload carries a signer.
            EventsByTypeEnum.TmTaskAttachmentSignerSigned -> parse(SignerSignedPusherModel::class.java)?.let { data ->
                val signer = data.signer ?: return@let
                service.transactionDataProvider.runAsTransaction { db -> db.addSignFile(signer, data) }
            }

            EventsByTypeEnum.TmTaskAttachmentSignerDetached -> parse(SignerDetachPusherModel::class.java)?.let { data ->
                service.transactionDataProvider.runAsTransaction { db -> db.detachSigner(data) }
            }

            // The custom field value write also receives the service, which exposes Gson and the
            // use cases.
            EventsByTypeEnum.TmTaskCustomFieldValueUpdated -> parse(CustomFieldTaskValueModel::class.java)?.let { data ->
                service.transactionDataProvider.runAsTransaction { db -> db.updateCustomField(data, service) }
            }

            // Four board events share one upsert of the board with its columns; both board and
            // workspaceId must be present.
            EventsByTypeEnum.TmBoardCreated,
            EventsByTypeEnum.TmBoardUpdated,
            EventsByTypeEnum.TmBoardDuplicated,
            EventsByTypeEnum.TmBoardRestored -> parse(BoardPusherModel::class.java)?.let { data ->
                if (data.board != null && data.workspaceId != null) {
                    service.transactionDataProvider.runAsTransaction { db -> db.upsertBoardWithColumns(data) }
                }
            }

            // A board deletion requires boardId and workspaceId and removes the board together
            // with its columns.
            EventsByTypeEnum.TmBoardDeleted -> parse(BoardDeletedPusherModel::class.java)?.let { data ->
                if (data.boardId != null && data.workspaceId != null) {
                    service.transactionDataProvider.runAsTransaction { db -> db.deleteBoardWithColumns(data) }
                }
            }

            // Column events are written without null checks on the payload.
            EventsByTypeEnum.TmBoardColumnCreated,
            EventsByTypeEnum.TmBoardColumnUpdated,
            EventsByTypeEnum.TmBoardColumnDuplicated,
            EventsByTypeEnum.TmBoardColumnRestored -> parse(ColumnPusherModel::class.java)?.let { data ->
                service.transactionDataProvider.runAsTransaction { db -> db.upsertColumnFromPusher(data) }
            }

            // A column deletion requires columnId and workspaceId.
            EventsByTypeEnum.TmBoardColumnDeleted -> parse(ColumnDeletedPusherModel::class.java)?.let { data ->
                if (data.columnId != null && data.workspaceId != null) {
                    service.transactionDataProvider.runAsTransaction { db -> db.deleteColumnFromPusher(data) }
                }
            }

            // Created tags use upsertTagFromPusher, while updated tags (next branch) go through
            // handleTagUpsert. Both need tag and workspaceId.
            EventsByTypeEnum.WorkspaceTagCreated -> parse(TagPusherModel::class.java)?.let { data ->
                if (data.tag != null && data.workspaceId != null) {
                    service.transactionDataProvider.runAsTransaction { db -> db.upsertTagFromPusher(data) }
                }
            }

            EventsByTypeEnum.WorkspaceTagUpdated -> parse(TagPusherModel::class.java)?.let { data ->
                if (data.tag != null && data.workspaceId != null) {
                    service.transactionDataProvider.runAsTransaction { db -> handleTagUpsert(db, data) }
                }
            }

            // A tag deletion requires tagId and workspaceId.
            EventsByTypeEnum.WorkspaceTagDeleted -> parse(TagDeletedPusherModel::class.java)?.let { data ->
                if (data.tagId != null && data.workspaceId != null) {
                    service.transactionDataProvider.runAsTransaction { db -> handleTagDelete(db, data) }
                }
            }

            // The stored workspace id is read before the transaction opens and passed along with
            // the event's own workspaceId. An event without an avatar object is dropped.
            EventsByTypeEnum.WorkspaceAvatarUpdated,
            EventsByTypeEnum.WorkspaceAvatarDeleted -> parse(WorkspaceAvatarPusherModel::class.java)?.let { data ->
                val avatar = data.avatar ?: return@let
                val wsId = service.getStorageWorkspaceIdUseCase.execute()
                service.transactionDataProvider.runAsTransaction { db ->
                    handleAvatarUpdate(db, wsId, data.workspaceId, avatar, service)
                }
            }

            // Invited members go through handleMemberUpsert, while updated members (next branch)
            // use handleMemberRoleUpsert; both skip a payload without a member.
            EventsByTypeEnum.WorkspaceMemberInvited -> parse(WorkspaceUserPusherModel::class.java)?.let { data ->
                val member = data.member ?: return@let
                service.transactionDataProvider.runAsTransaction { db -> handleMemberUpsert(db, member, data) }
            }

            EventsByTypeEnum.WorkspaceMemberUpdated -> parse(WorkspaceUserPusherModel::class.java)?.let { data ->
                val member = data.member ?: return@let
                service.transactionDataProvider.runAsTransaction { db -> handleMemberRoleUpsert(db, member, data) }
            }

            // A removal without a user id is dropped. Otherwise UserRemovedCleanup runs inside the
            // transaction.
            EventsByTypeEnum.WorkspaceMemberRemoved -> parse(UserRemovedPusherModel::class.java)?.let { data ->
                val userId = data.id ?: return@let
                service.transactionDataProvider.runAsTransaction { db -> UserRemovedCleanup(userId, data).invoke(db) }
            }

            // Updated and deleted member avatars share one path through MemberAvatarUpdate.
            EventsByTypeEnum.WorkspaceMemberAvatarUpdated,
            EventsByTypeEnum.WorkspaceMemberAvatarDeleted -> parse(MemberAvatarPusherModel::class.java)?.let { data ->
                service.transactionDataProvider.runAsTransaction { db -> MemberAvatarUpdate(data).invoke(db) }
            }

            EventsByTypeEnum.WorkspaceMemberProfileUpdated -> parse(MemberAdvancedPusherModel::class.java)?.let { data ->
                service.transactionDataProvider.runAsTransaction { db -> MemberUpsert(data).invoke(db) }
            }

            // A payload without a user object does nothing.
            EventsByTypeEnum.UserUpdated -> parse(UserUpdatedPusherModel::class.java)?.user?.let {
                service.updateUserPusherUseCase.execute(it)
            }

            // Only an event for the user held in PusherService.userId changes the stored avatar;
            // events for other users fall through. The medium image may be null and is passed as
            // is.
            EventsByTypeEnum.UserAvatarUpdated -> parse(UserAvatarPusherModel::class.java)?.let { data ->
                if (data.userId == PusherService.userId) {
                    service.setAvatarUserUseCase.execute(data.avatar?.images?.medium)
                }
            }

            // A created portfolio goes through PortfolioHierarchyUpdate, while an updated one uses
            // PortfolioUpsert. Both map the portfolio with the event's workspaceId before the
            // transaction.
            EventsByTypeEnum.TmPortfolioCreated -> parse(PortfolioPusherModel::class.java)?.let { data ->
                val portfolio = data.portfolio ?: return@let
                val item = PortfolioItemMapper().mapPusherToEntity(data.workspaceId, portfolio)
                service.transactionDataProvider.runAsTransaction { db -> PortfolioHierarchyUpdate(portfolio, data, item).invoke(db) }
            }

            EventsByTypeEnum.TmPortfolioUpdated -> parse(PortfolioPusherModel::class.java)?.let { data ->
                val portfolio = data.portfolio ?: return@let
                val item = PortfolioItemMapper().mapPusherToEntity(data.workspaceId, portfolio)
                service.transactionDataProvider.runAsTransaction { db -> PortfolioUpsert(portfolio, data, item).invoke(db) }
            }

            // Deletion passes the whole payload to PortfolioDeletion without null checks.
            EventsByTypeEnum.TmPortfolioDeleted -> parse(PortfolioDeletedPusherModel::class.java)?.let { data ->
                service.transactionDataProvider.runAsTransaction { db -> PortfolioDeletion(data).invoke(db) }
            }

            // Project avatars need the avatar, workspaceId and projectId. Updated and deleted
            // events share the same write on the service.
            EventsByTypeEnum.TmProjectAvatarUpdated,
            EventsByTypeEnum.TmProjectAvatarDeleted -> parse(ProjectAvatarPusherModel::class.java)?.let { data ->
                val avatar = data.avatar ?: return@let
                if (data.workspaceId != null && data.projectId != null) {
                    service.transactionDataProvider.runAsTransaction { db ->
                        service.updateProjectAvatar(db, avatar, data.workspaceId!!, data.projectId!!)
                    }
                }
            }

            // Same rules as project avatars, keyed by portfolioId instead.
            EventsByTypeEnum.TmPortfolioAvatarUpdated,
            EventsByTypeEnum.TmPortfolioAvatarDeleted -> parse(PortfolioAvatarPusherModel::class.java)?.let { data ->
                val avatar = data.avatar ?: return@let
                if (data.workspaceId != null && data.portfolioId != null) {
                    service.transactionDataProvider.runAsTransaction { db ->
                        service.updatePortfolioAvatar(db, avatar, data.workspaceId!!, data.portfolioId!!)
                    }
                }
            }

            // Adding and removing a favorite share the checks; type selects marking or unmarking
            // inside the same transaction.
            EventsByTypeEnum.TmProjectFavoritesAdded,
            EventsByTypeEnum.TmProjectFavoritesRemoved -> parse(ProjectFavPusherModel::class.java)?.let { data ->
                if (data.workspaceId != null && data.projectId != null) {
                    service.transactionDataProvider.runAsTransaction { db ->
                        if (type == EventsByTypeEnum.TmProjectFavoritesAdded) markProjectFavorite(db, data.workspaceId!!, data.projectId!!)
                        else unmarkProjectFavorite(db, data.workspaceId!!, data.projectId!!)
                    }
                }
            }

            else -> service.logger.info("No local change for ${type.event}")
        }
    } catch (e: Exception) {
        // The warning holds the enum value's event name and the exception's toString, without the
        // stack trace.
        service.logger.warning("Event ${type.event} failed: $e")
    }
}

/**
 * A parent without a service belongs to the task manager when it is a board or a project, and to
 * the CRM otherwise.
 */
private fun serviceOf(service: String?, entity: String?): String =
    if (service.isNullOrEmpty()) {
        // For example, (null, "project") and ("", "board") give "task_manager", while (null,
        // "tag") and (null, null) give "crm". A non-empty service such as ("crm", "board") is
        // returned unchanged.
        if (entity == "board" || entity == "project") "task_manager" else "crm"
    } else service
