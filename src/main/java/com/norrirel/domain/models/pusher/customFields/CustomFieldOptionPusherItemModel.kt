/*
 * Pairs a workspace id and custom field id with one complete option object.
 */
package com.norrirel.domain.models.pusher.customFields

data class CustomFieldOptionPusherItemModel(
    val workspaceId: Long? = null,
    val customFieldId: String? = null,
    val option: OptionFieldPusherItemModel? = null
)
