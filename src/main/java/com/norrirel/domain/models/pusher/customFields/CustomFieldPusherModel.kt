/*
 * Ties a custom field id within a workspace to its parent reference; every property is optional.
 */
package com.norrirel.domain.models.pusher.customFields

data class CustomFieldPusherModel(
    val workspaceId: Long? = null,
    val customFieldId: String? = null,
    val parent: CustomFieldPusherParentResponse? = null
)
