/*
 * Applies real-time events from a private Pusher channel to local data. It matches the event name
 * and turns the JSON payload into a model with the service's gson instance. Project, workspace and
 * task events hand the parsed object to use cases. Custom-field, option and comment events build
 * or pass records inside transactionDataProvider.runAsTransaction and call the matching
 * transaction helper. Several events are only logged or ignored. Every failure while parsing or
 * applying an event is caught and logged, so one bad payload ends only its own handling.
 */
package com.norrirel.services.pusher

import com.pusher.client.channel.PusherEvent
import com.norrirel.core.database.models.base.customFields.CustomFieldEntity
import com.norrirel.core.database.models.base.customFields.OptionFieldEntity
import com.norrirel.core.database.models.task.comments.CommentTaskItemEntity
import com.norrirel.domain.models.base.workspace.WorkspacePusherModel
import com.norrirel.domain.models.pusher.comments.CommentPusherModel
import com.norrirel.domain.models.pusher.customFields.CustomFieldOptionPusherItemModel
import com.norrirel.domain.models.pusher.customFields.CustomFieldOptionPusherModel
import com.norrirel.domain.models.pusher.customFields.CustomFieldPusherModel
import com.norrirel.domain.models.pusher.customFields.CustomFieldsPusherModel
import com.norrirel.domain.models.pusher.taskManager.AssigneesPusherModel
import com.norrirel.domain.models.pusher.taskManager.TaskPusherModel
import com.norrirel.domain.models.taskManager.project.ProjectPusherModel
import com.norrirel.services.pusher.PusherOption.enumEventsByType

/**
 * Branches are tested in order and the first matching name wins. A null event or an unknown name
 * compares unequal to every constant and falls to the empty else branch.
 */
internal suspend fun PusherService.onPrivateChannelEvent(event: PusherEvent?) {
    try {
        when {
            event?.eventName == enumEventsByType.ProjectCreatedBroadcastEvent.event -> {
                // The ?.let guards against a null parse result or a payload without a project
                // object; in both cases nothing is passed on.
                val data = gson.fromJson(event.data, ProjectPusherModel::class.java)
                data?.project?.let { project ->
                    updateLocalProjectUseCase.execute(project)
                }
            }

            // Update calls the same use case as creation, so either event sends the full parsed
            // project down one path.
            event?.eventName == enumEventsByType.ProjectUpdatedBroadcastEvent.event -> {
                val data = gson.fromJson(event.data, ProjectPusherModel::class.java)
                data?.project?.let { project ->
                    updateLocalProjectUseCase.execute(project)
                }
            }

            event?.eventName == enumEventsByType.ProjectDeletedBroadcastEvent.event -> {
                val data = gson.fromJson(event.data, ProjectPusherModel::class.java)
                // Deletion uses only the id from the payload; every other project field is
                // ignored.
                data?.project?.let { project ->
                    deleteLocalProjectUseCase.execute(project.id)
                }
            }

            event?.eventName == enumEventsByType.WorkspaceCreatedBroadcastEvent.event -> {
                // Workspace creation and update share updateLocalWorkspaceUseCase, mirroring the
                // project branches above.
                val data = gson.fromJson(event.data, WorkspacePusherModel::class.java)
                data?.workspace?.let { workspace ->
                    updateLocalWorkspaceUseCase.execute(workspace)
                }
            }

            event?.eventName == enumEventsByType.WorkspaceUpdatedBroadcastEvent.event -> {
                val data = gson.fromJson(event.data, WorkspacePusherModel::class.java)
                data?.workspace?.let { workspace ->
                    updateLocalWorkspaceUseCase.execute(workspace)
                }
            }

            event?.eventName == enumEventsByType.WorkspaceDeletedBroadcastEvent.event -> {
                val data = gson.fromJson(event.data, WorkspacePusherModel::class.java)
                // Unlike the project delete branch, the id itself is null-checked, so a workspace
                // object without an id is skipped.
                data?.workspace?.id?.let { id ->
                    deleteLocalWorkspaceUseCase.execute(id)
                }
            }

            event?.eventName == enumEventsByType.TaskCreatedBroadcastEvent.event -> {
                // No local handling for this event
            }

            event?.eventName == enumEventsByType.tmTaskUpdated.event -> {
                // The update and assignee-assigned events carry the same TaskPusherModel shape,
                // and both forward the whole task to updateTaskDataPusherUseCase.
                val data = gson.fromJson(event.data, TaskPusherModel::class.java)
                data?.task?.let { task ->
                    updateTaskDataPusherUseCase.execute(task)
                }
            }

            event?.eventName == enumEventsByType.tmTaskAssigneeAssigned.event -> {
                val data = gson.fromJson(event.data, TaskPusherModel::class.java)
                data?.task?.let { task ->
                    updateTaskDataPusherUseCase.execute(task)
                }
            }

            event?.eventName == enumEventsByType.tmTaskAssigneeUnassigned.event -> {
                // Unassignment uses a flat payload of ids instead of a task object.
                val data = gson.fromJson(event.data, AssigneesPusherModel::class.java)
                data?.let {
                    // A missing userId is sent as an empty string, while taskId and workspaceId
                    // are passed as parsed.
                    detachAssigneePusherTaskUseCase.execute(
                        data.taskId,
                        data.workspaceId,
                        data.userId ?: ""
                    )
                }
            }

            event?.eventName == enumEventsByType.TaskDeletedBroadcastEvent.event -> {
                // No local handling for this event
            }

            event?.eventName == enumEventsByType.customFieldsCreated.event -> {
                // The raw payload is logged before parsing, so malformed JSON that throws below
                // still leaves a record of what arrived.
                logger.info("customFieldsCreated ${event.data}")

                val data = gson.fromJson(event.data, CustomFieldsPusherModel::class.java)
                data?.let {
                    // The entity is built and handed to the helper within one transaction block,
                    // so the helper's writes run inside that transaction.
                    transactionDataProvider.runAsTransaction {
                        // A missing id, parent entity or parent id becomes an empty string rather
                        // than null. Config is re-serialized with gson.toJson, so a missing config
                        // is stored as the text null.
                        val customFieldEntity = CustomFieldEntity(
                            id = data.customField?.id ?: "",
                            name = data.customField?.name,
                            type = data.customField?.type,
                            service = if (data.customField?.parent?.service.isNullOrEmpty()) {
                                // This rule applies only when the parent's service is null or
                                // empty. Entity "board" or "project" gives "task_manager", and
                                // anything else, including a null parent, gives "crm". Example:
                                // parent {entity: "board", service: ""} yields "task_manager";
                                // parent {entity: "deal"} yields "crm"; parent {service: "x"}
                                // keeps "x".
                                if (data.customField?.parent?.entity == "board" || data.customField?.parent?.entity == "project") {
                                    "task_manager"
                                } else {
                                    "crm"
                                }
                            } else data.customField?.parent?.service,
                            parentEntity = data.customField?.parent?.entity ?: "",
                            parentId = data.customField?.parent?.id ?: "",
                            config = gson.toJson(data.customField?.config),
                            workspaceId = data.workspaceId
                        )
                        // Creation and update build an identical entity; they differ only in which
                        // transaction helper receives it.
                        customFieldCreatedTransaction(customFields = customFieldEntity)
                    }
                }
            }

            event?.eventName == enumEventsByType.customFieldsUpdated.event -> {
                logger.info("customFieldsUpdated ${event.data}")

                val data = gson.fromJson(event.data, CustomFieldsPusherModel::class.java)
                data?.let {
                    transactionDataProvider.runAsTransaction {
                        // Same mapping as the created branch, including the empty-string defaults
                        // and the service fallback.
                        val customFieldEntity = CustomFieldEntity(
                            id = data.customField?.id ?: "",
                            name = data.customField?.name,
                            type = data.customField?.type,
                            service = if (data.customField?.parent?.service.isNullOrEmpty()) {
                                if (data.customField?.parent?.entity == "board" || data.customField?.parent?.entity == "project") {
                                    "task_manager"
                                } else {
                                    "crm"
                                }
                            } else data.customField?.parent?.service,
                            parentEntity = data.customField?.parent?.entity ?: "",
                            parentId = data.customField?.parent?.id ?: "",
                            config = gson.toJson(data.customField?.config),
                            workspaceId = data.workspaceId
                        )
                        // A payload without a customField object still reaches the helper, with an
                        // empty id and null name and type.
                        customFieldUpdatedTransaction(customFields = customFieldEntity)
                    }
                }
            }

            // Moves of custom fields are only logged; no local data changes.
            event?.eventName == enumEventsByType.customFieldsMoved.event -> {
                logger.info("customFieldsMoved ${event.data}")
            }

            event?.eventName == enumEventsByType.customFieldsTransferred.event -> {
                logger.info("customFieldsTransferred ${event.data}")

                // Transfer and delete events share the flat CustomFieldPusherModel rather than the
                // nested CustomFieldsPusherModel used for create and update.
                val data = gson.fromJson(event.data, CustomFieldPusherModel::class.java)
                // The event is dropped unless customFieldId, workspaceId and parent are all
                // present. Parent is required here because the service below is derived from it.
                data?.let { customFieldPusherModel ->
                    if (customFieldPusherModel.customFieldId != null && customFieldPusherModel.workspaceId != null && customFieldPusherModel.parent != null) {
                        transactionDataProvider.runAsTransaction {
                            customFieldTransferredTransaction(
                                customFieldTransfer = customFieldPusherModel,
                                service = if (customFieldPusherModel.parent?.service.isNullOrEmpty()) {
                                    // Same service rule as for created fields: a non-empty parent
                                    // service is kept, otherwise "board" or "project" maps to
                                    // "task_manager" and every other entity to "crm".
                                    if (customFieldPusherModel.parent?.entity == "board" || customFieldPusherModel.parent?.entity == "project") {
                                        "task_manager"
                                    } else {
                                        "crm"
                                    }
                                } else customFieldPusherModel.parent?.service
                            )
                        }
                    }
                }
            }

            event?.eventName == enumEventsByType.customFieldsDeleted.event -> {
                logger.info("customFieldsDeleted ${event.data}")

                val data = gson.fromJson(event.data, CustomFieldPusherModel::class.java)
                // Only customFieldId and workspaceId are required here; the parent is not checked
                // because no service is derived.
                data?.let { data ->
                    if (data.customFieldId != null && data.workspaceId != null) {
                        transactionDataProvider.runAsTransaction {
                            customFieldDeletedTransaction(customFieldDeleted = data)
                        }
                    }
                }
            }

            event?.eventName == enumEventsByType.customFieldsOptionsCreated.event -> {
                logger.info("customFieldsOptionsCreated ${event.data}")

                // Option create and update payloads use the item model, which nests the option;
                // deletion below uses a flat model holding only ids.
                val data = gson.fromJson(event.data, CustomFieldOptionPusherItemModel::class.java)
                data?.let {
                    transactionDataProvider.runAsTransaction {
                        // A missing option or option id gives an empty-string id. customFieldId
                        // and workspaceId come from the top level of the payload, not from the
                        // option.
                        val optionFieldEntity = OptionFieldEntity(
                            id = data.option?.id ?: "",
                            name = data.option?.name,
                            color = data.option?.color,
                            customFieldId = data.customFieldId,
                            workspaceId = data.workspaceId
                        )

                        customFieldOptionCreatedTransaction(customFieldOptionFieldEntity = optionFieldEntity)
                    }
                }
            }

            event?.eventName == enumEventsByType.customFieldsOptionsUpdated.event -> {
                logger.info("customFieldsOptionsUpdated ${event.data}")

                val data = gson.fromJson(event.data, CustomFieldOptionPusherItemModel::class.java)
                data?.let {
                    transactionDataProvider.runAsTransaction {
                        val optionFieldEntity = OptionFieldEntity(
                            id = data.option?.id ?: "",
                            name = data.option?.name,
                            color = data.option?.color,
                            customFieldId = data.customFieldId,
                            workspaceId = data.workspaceId
                        )

                        // Same entity shape as creation; only the helper differs.
                        customFieldOptionUpdatedTransaction(customFieldOptionFieldEntity = optionFieldEntity)
                    }
                }
            }

            event?.eventName == enumEventsByType.customFieldsOptionsMoved.event -> {
                // Option moves are logged only.
                logger.info("customFieldsOptionsMoved ${event.data}")
            }

            event?.eventName == enumEventsByType.customFieldsOptionsDeleted.event -> {
                logger.info("customFieldsOptionsDeleted ${event.data}")

                val data =
                    gson.fromJson(event.data, CustomFieldOptionPusherModel::class.java)
                data?.let {
                    // All three ids must be present; otherwise the deletion is skipped, and only
                    // the log line above records the event.
                    if (data.workspaceId != null && data.customFieldId != null && data.optionId != null) {
                        transactionDataProvider.runAsTransaction {
                            customFieldOptionDeletedTransaction(customFieldOptionFieldDeleted = data)
                        }
                    }
                }
            }

            event?.eventName == enumEventsByType.tmTaskCommentCreated.event -> {
                val data = gson.fromJson(event.data, CommentPusherModel::class.java)
                data?.let {
                    transactionDataProvider.runAsTransaction {
                        // A missing comment or comment id becomes -1. Task and workspace ids come
                        // from the top level of the payload, the rest from the nested comment.
                        val commentTaskEntity = CommentTaskItemEntity(
                            id = data.comment?.id ?: (-1),
                            parentId = data.comment?.parentId,
                            text = data.comment?.text,
                            taskId = data.taskId,
                            workspaceId = data.workspaceId,
                            createdAt = data.comment?.createdAt,
                            isUpdated = data.comment?.isUpdated,
                            userId = data.comment?.userId
                        )

                        // No ids are null-checked here, unlike the custom-field delete branches,
                        // so a payload without a comment is still passed on with id -1.
                        commentCreatedTransaction(comment = commentTaskEntity)
                    }
                }
            }

            event?.eventName == enumEventsByType.tmTaskCommentUpdated.event -> {
                val data = gson.fromJson(event.data, CommentPusherModel::class.java)
                data?.let {
                    transactionDataProvider.runAsTransaction {
                        // Built the same way as in the created branch, with the same -1 default
                        // for a missing id.
                        val commentTaskEntity = CommentTaskItemEntity(
                            id = data.comment?.id ?: (-1),
                            parentId = data.comment?.parentId,
                            text = data.comment?.text,
                            taskId = data.taskId,
                            workspaceId = data.workspaceId,
                            createdAt = data.comment?.createdAt,
                            isUpdated = data.comment?.isUpdated,
                            userId = data.comment?.userId
                        )

                        commentUpdatedTransaction(comment = commentTaskEntity)
                    }
                }
            }

            event?.eventName == enumEventsByType.tmTaskCommentDeleted.event -> {
                val data = gson.fromJson(event.data, CommentPusherModel::class.java)
                data?.let {
                    transactionDataProvider.runAsTransaction {
                        // The whole parsed model is passed without any id check in this branch.
                        commentDeletedTransaction(comment = data)
                    }
                }
            }

            else -> {
            }
        }
    } catch (e: Exception) {
        // Any exception from parsing, a use case or a transaction is caught here and logged at
        // info level. It is not rethrown, so the caller sees a normal return.
        logger.info("Exeption = $e")
    }
}
