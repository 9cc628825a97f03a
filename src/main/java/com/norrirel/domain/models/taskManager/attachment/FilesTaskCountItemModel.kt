/*
 * Pairs a required task id with a nullable file count.
 */
package com.norrirel.domain.models.taskManager.attachment

import com.norrirel.domain.models.ModelDomain

data class FilesTaskCountItemModel(
    val taskId: Long,
    val count: Int?,
): ModelDomain()
