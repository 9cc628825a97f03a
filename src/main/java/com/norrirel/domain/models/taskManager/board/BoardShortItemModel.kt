/*
 * Summarises a board for listing, with a nullable task count that is null when not supplied.
 */
package com.norrirel.domain.models.taskManager.board

import com.norrirel.domain.models.ModelDomain

class BoardShortItemModel(
    val id: Long,
    val name: String? = null,
    val projectId: Long? = null,
    val taskCount: Int? = null,
    val isPrivate: Boolean? = false
) : ModelDomain()
