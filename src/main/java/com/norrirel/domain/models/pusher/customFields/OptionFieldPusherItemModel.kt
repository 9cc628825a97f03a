/*
 * Describes one option: id is required and non-null, while name and color may be null.
 */
package com.norrirel.domain.models.pusher.customFields

data class OptionFieldPusherItemModel(
    val id: String,
    val name: String?,
    val color: String?
)
