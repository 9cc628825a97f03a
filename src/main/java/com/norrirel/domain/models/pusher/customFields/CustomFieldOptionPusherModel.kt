/*
 * Refers to a workspace, custom field and option by id alone; each defaults to null.
 */
package com.norrirel.domain.models.pusher.customFields

data class CustomFieldOptionPusherModel(
    val workspaceId: Long? = null,
    val customFieldId: String? = null,
    val optionId: String? = null
)
