/*
 * Keeps signature entries for task files in signs_file_task, keyed by file, task and user, each
 * with an is_signed flag. Readers observe a task's or a file's entries as Flows that re-emit when
 * the table changes. saveSignsFile swaps a file's entries for one task atomically.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.task.signs.SignsTaskItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SignsFilesTaskDao {
    @Insert
    suspend fun insertSignsFile(list: List<SignsTaskItemEntity>)

    @Update
    suspend fun updateSignsFile(list: List<SignsTaskItemEntity>)

    @Insert
    suspend fun insertSignFile(item: SignsTaskItemEntity)

    @Query("SELECT * FROM signs_file_task WHERE task_id = :taskId")
    fun getSignsFilesByTaskId(taskId: Long): Flow<List<SignsTaskItemEntity>>

    @Query("DELETE FROM signs_file_task WHERE id = :id")
    suspend fun deleteById(id: Long?)

    @Query("DELETE FROM signs_file_task WHERE file_id = :fileId AND task_id = :taskId")
    suspend fun deleteByTaskId(fileId: String, taskId: Long?)

    @Query("SELECT * FROM signs_file_task WHERE file_id = :fileId AND task_id = :taskId")
    fun getSignsByFileId(fileId: String, taskId: Long): Flow<List<SignsTaskItemEntity>>

    @Transaction
        suspend fun saveSignsFile(fileId: String, taskId: Long?, items: List<SignsTaskItemEntity>) {
        deleteByTaskId(fileId, taskId)
        insertSignsFile(items)
    }

    // Does nothing by default.
    @Transaction
        suspend fun signUserByFileId(fileId: String, userId: String, isSigned: Boolean, taskId: Long) {
    }

    /**
     * Has no task filter, so the flag changes for that file and user in every task.
     */
    @Query("UPDATE signs_file_task SET is_signed = :isSigned WHERE file_id = :fileId AND user_id = :userId")
    suspend fun updateSignByFileId(fileId: String, userId: String, isSigned: Boolean)

    /**
     * Returns null when no matching entry exists.
     */
    @Query("SELECT is_signed FROM signs_file_task WHERE file_id = :fileId AND user_id = :userId AND task_id = :taskId")
    suspend fun getSignsByUserId(fileId: String, userId: String, taskId: Long): Boolean?

    @Transaction
    @Query("DELETE FROM signs_file_task WHERE file_id = :fileId AND id = :signId")
    suspend fun deleteSignByFileId(fileId: String, signId: String)
}
