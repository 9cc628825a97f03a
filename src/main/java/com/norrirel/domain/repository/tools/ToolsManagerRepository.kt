/*
 * Declares utility calls that each return a BaseResult: a list of Ints for a path, a download that
 * yields a String, and a workspace file upload that yields its FileItemModel.
 */
package com.norrirel.domain.repository.tools

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.workspace.FileItemModel
import java.io.File

interface ToolsManagerRepository {
    suspend fun getAmplituted(path: String): BaseResult<List<Int>>
    suspend fun downloadFile(name: String, link: String, isDevApp: Boolean): BaseResult<String>
    suspend fun uploadFileAttach(workspaceId: Long, file: File): BaseResult<FileItemModel>
}
