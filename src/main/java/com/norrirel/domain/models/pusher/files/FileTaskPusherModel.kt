/*
 * Read-only record of one file, with all fields nullable, including its signers as
 * SignResponseFileModel entries.
 */
package com.norrirel.domain.models.pusher.files

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.taskManager.attachment.SignResponseFileModel

/**
 * Only signers has a default, an empty list, but null can still be passed for it.
 */
class FileTaskPusherModel(
    val id: String?,
    val link: String?,
    val name: String?,
    val service: String?,
    val createdAt: Long?,
    val mimeType: String?,
    val preview: String?,
    val signers: List<SignResponseFileModel>? = emptyList(),
) : ModelDomain()
