/*
 * Task file with a String id and a signers list, which defaults to empty but may still be null.
 */
package com.norrirel.domain.models.taskManager.attachment

import com.norrirel.domain.models.ModelDomain

class FileTaskResponseItemModel(
    val id: String?,
    val link: String?,
    val name: String?,
    val service: String?,
    val createdAt: Long?,
    val mimeType: String?,
    val preview: String?,
    val signers: List<SignResponseFileModel>? = emptyList(),
): ModelDomain()
