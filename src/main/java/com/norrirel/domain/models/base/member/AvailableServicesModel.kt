/*
 * Records which service areas a user may use in one workspace.
 */
package com.norrirel.domain.models.base.member

import com.norrirel.domain.models.ModelDomain

/**
 * As a data class, equal fields give equal instances; unset flags stay false.
 */
data class AvailableServicesModel(
    val userId: String,
    val taskManager: Boolean = false,
    val knowledgeBase : Boolean = false,
    val crm : Boolean = false,
    val users : Boolean = false,
    val analytics : Boolean = false,
    val workspaceId: Long
) : ModelDomain()
