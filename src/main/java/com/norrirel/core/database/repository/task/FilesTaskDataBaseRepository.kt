/*
 * Handles a task's attached files through FileTaskDao. The files are read as a Flow, saved as a
 * list, inserted, re-linked and deleted. The workspace id may be null throughout. Only insertFile
 * guards against null before the DAO call.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.FileTaskDao
import com.norrirel.core.database.models.task.file.FileTaskItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FilesTaskDataBaseRepository @Inject constructor(
    private val fileDao: FileTaskDao
) {

    fun getFilesByTaskId(
        taskId: Long,
        workspaceId: Long?
    ): Flow<List<FileTaskItemEntity>> {
        return fileDao.getFilesByTaskId(taskId = taskId, workspaceId = workspaceId)
    }

    /**
     * A null item skips the DAO call.
     */
    suspend fun insertFile(item: FileTaskItemEntity?) {
        item?.let { fileDao.insertFile(it) }
    }

    /**
     * The file is identified by its String id alone, with no task or workspace. A null id or link
     * is passed on unchanged.
     */
    suspend fun updateLinkByFile(
        id: String?,
        link: String?
    ) {
        fileDao.updateLinkByFile(
            id = id,
            link = link
        )
    }

    suspend fun saveFiles(
        taskId: Long,
        workspaceId: Long?,
        items: List<FileTaskItemEntity>?
    ) {
        fileDao.saveFiles(taskId = taskId, workspaceId = workspaceId, items = items)
    }

    /**
     * File ids are Strings here, while task ids are Long.
     */
    suspend fun deleteFile(
        fileId: String?,
        taskId: Long,
        workspaceId: Long?
    ) {
        fileDao.deleteById(
            fileId = fileId,
            taskId = taskId,
            workspaceId = workspaceId
        )
    }
}
