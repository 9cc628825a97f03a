/*
 * Hands storage of file signs tied to tasks to the signs DAO. It covers single inserts, reads per
 * file or per task, a list save for one file and deletion of one sign. Files are identified by
 * String ids and tasks by Long ids.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.SignsFilesTaskDao
import com.norrirel.core.database.models.task.signs.SignsTaskItemEntity
import javax.inject.Inject

class SignsFileTaskDataBaseRepository @Inject constructor(
    private val signsFileDao: SignsFilesTaskDao
) {
    suspend fun insertSignFile(item: SignsTaskItemEntity) {
        signsFileDao.insertSignFile(item)
    }

    fun getSignsByFileId(fileId: String, taskId: Long) = signsFileDao.getSignsByFileId(fileId, taskId)

    fun getSignsFilesByTaskId(taskId: Long) = signsFileDao.getSignsFilesByTaskId(taskId)

    suspend fun saveSignsFile(fileId: String, taskId: Long?, items: List<SignsTaskItemEntity>) {
        signsFileDao.saveSignsFile(fileId, taskId, items)
    }

    /**
     * No task id is given, so this delete is keyed only by the file id and the sign id.
     */
    suspend fun deleteSignByFileId(fileId: String, signId: String) {
        signsFileDao.deleteSignByFileId(fileId, signId)
    }
}
