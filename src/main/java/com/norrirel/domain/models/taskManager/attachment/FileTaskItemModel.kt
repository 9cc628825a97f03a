/*
 * Describes a file attached to a task. All fields are nullable, and size is kept as a String that
 * defaults to null.
 */
package com.norrirel.domain.models.taskManager.attachment

import com.norrirel.domain.models.ModelDomain

class FileTaskItemModel(
    val id: Long?,
    val fileId: String?,
    val taskId: Long?,
    val workspaceId: Long?,
    val link: String?,
    val createdAt: Long?,
    val mimeType: String?,
    val preview: String?,
    val name: String?,
    val service: String?,
    val size: String? = null,
): ModelDomain()
