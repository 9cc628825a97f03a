/*
 * Flags marking which services are available; each defaults to false and may be null.
 */
package com.norrirel.domain.models.pusher.base

data class AvailableServicesPusherModel(
    val taskManager: Boolean? = false,
    val knowledgeBase: Boolean? = false,
    val crm: Boolean? = false,
    val users: Boolean? = false,
    val analytics: Boolean? = false
)
