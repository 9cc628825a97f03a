/*
 * Wraps one full custom field with its workspace id; both default to null.
 */
package com.norrirel.domain.models.pusher.customFields

data class CustomFieldsPusherModel(
    val workspaceId: Long? = null,
    val customField: CustomFieldPusherItemModel? = null
)
