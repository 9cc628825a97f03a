/*
 * Extension functions that let PusherService store each real-time custom field or comment change.
 * Each builds a block object around its payload and runs it through
 * transactionDataProvider.runAsTransaction, which passes in the AppDatabase the block writes to.
 */
package com.norrirel.services.pusher

import com.norrirel.core.database.models.base.customFields.CustomFieldEntity
import com.norrirel.core.database.models.base.customFields.OptionFieldEntity
import com.norrirel.core.database.models.task.comments.CommentTaskItemEntity
import com.norrirel.domain.models.pusher.comments.CommentPusherModel
import com.norrirel.domain.models.pusher.customFields.CustomFieldOptionPusherModel
import com.norrirel.domain.models.pusher.customFields.CustomFieldPusherModel

// Each write joins the transaction its event handler has opened.

internal suspend fun PusherService.customFieldCreatedTransaction(customFields: CustomFieldEntity) =
    transactionDataProvider.runAsTransaction { UpsertCreatedCustomField(customFields)(it) }

/**
 * This is the same upsert as the created case; both block types call upsertCustomField.
 */
internal suspend fun PusherService.customFieldUpdatedTransaction(customFields: CustomFieldEntity) =
    transactionDataProvider.runAsTransaction { UpsertUpdatedCustomField(customFields)(it) }

/**
 * service is passed to TransferCustomFieldBlock unchanged and may be null.
 */
internal suspend fun PusherService.customFieldTransferredTransaction(
    customFieldTransfer: CustomFieldPusherModel,
    service: String?
) = transactionDataProvider.runAsTransaction { TransferCustomFieldBlock(customFieldTransfer, service)(it) }

internal suspend fun PusherService.customFieldDeletedTransaction(customFieldDeleted: CustomFieldPusherModel) =
    transactionDataProvider.runAsTransaction { DeleteCustomFieldBlock(customFieldDeleted)(it) }

internal suspend fun PusherService.customFieldOptionCreatedTransaction(customFieldOptionFieldEntity: OptionFieldEntity) =
    transactionDataProvider.runAsTransaction { UpsertCreatedOptionField(customFieldOptionFieldEntity)(it) }

internal suspend fun PusherService.customFieldOptionUpdatedTransaction(customFieldOptionFieldEntity: OptionFieldEntity) =
    transactionDataProvider.runAsTransaction { UpsertUpdatedOptionField(customFieldOptionFieldEntity)(it) }

/**
 * From here on the block objects are themselves suspend (AppDatabase) -> Unit, so they are passed
 * directly instead of inside a lambda.
 */
internal suspend fun PusherService.customFieldOptionDeletedTransaction(customFieldOptionFieldDeleted: CustomFieldOptionPusherModel) =
    transactionDataProvider.runAsTransaction(DeleteCustomFieldOption(customFieldOptionFieldDeleted))

internal suspend fun PusherService.commentCreatedTransaction(comment: CommentTaskItemEntity) =
    transactionDataProvider.runAsTransaction(InsertCreatedComment(comment))

/**
 * Updates reuse insertComment, so the DAO's conflict strategy decides whether the old row is
 * replaced.
 */
internal suspend fun PusherService.commentUpdatedTransaction(comment: CommentTaskItemEntity) =
    transactionDataProvider.runAsTransaction(InsertUpdatedComment(comment))

/**
 * Deletes by the comment, task and workspace ids from the model.
 */
internal suspend fun PusherService.commentDeletedTransaction(comment: CommentPusherModel) =
    transactionDataProvider.runAsTransaction(DeleteCommentFromPusher(comment))
