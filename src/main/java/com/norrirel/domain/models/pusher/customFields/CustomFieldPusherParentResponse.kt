/*
 * Identifies a parent by service, entity and id strings, all optional.
 */
package com.norrirel.domain.models.pusher.customFields

data class CustomFieldPusherParentResponse(
    val service: String? = null,
    val entity: String? = null,
    val id: String? = null
)
