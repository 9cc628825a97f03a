/*
 * Keeps a task's repeat settings in repeat_task, keyed by task id. It offers Flow and one-shot
 * reads, an update, a REPLACE insert, and saveRepeat, which deletes and reinserts in one
 * transaction.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.task.repeat.RepeatItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RepeatTaskDao {
    /**
     * LIMIT 1 makes the query return at most one row, even if several rows share the id.
     */
    @Transaction
    @Query("SELECT * FROM repeat_task WHERE id = :taskId LIMIT 1")
    fun getFlowRepeatByTaskId(taskId: Long?): Flow<RepeatItemEntity?>

    @Transaction
    @Query("SELECT * FROM repeat_task WHERE id = :taskId LIMIT 1")
    suspend fun getRepeatByTaskId(taskId: Long?): RepeatItemEntity?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateRepeats(list: RepeatItemEntity)

    /**
     * A row with the same primary key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRepeat(list: RepeatItemEntity)

    /**
     * A null id deletes nothing.
     */
    @Query("DELETE FROM repeat_task WHERE id=:id")
    suspend fun deleteById(id: Long?)

    /**
     * A null item only removes the task's repeat. Both steps commit together or not at all.
     */
    @Transaction
    suspend fun saveRepeat(taskId: Long?, item: RepeatItemEntity?) {
        deleteById(taskId)
        if (item != null) {
            insertRepeat(item)
        }
    }
}
