/*
 * Stores each task's interval pomodora settings in interval_pomodora_task, with one row per task
 * id. Reads return either a Flow that re-emits after each table change or one-shot results. Writes
 * either update or insert a single row, or go through saveIntervalPomodora, which swaps a task's
 * row inside one transaction. The two list queries run the same SELECT, but
 * getLocalIntervalPomodora is not suspend and blocks its calling thread.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.task.intervalPomodora.IntervalPomodoraEmbeddedItemEntity
import com.norrirel.core.database.models.task.intervalPomodora.IntervalPomodoraItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface IntervalPomodoraDao {
    @Transaction
    @Query("SELECT * FROM interval_pomodora_task WHERE id = :taskId")
    fun getFlowIntervalPomodoraByTaskId(taskId: Long): Flow<IntervalPomodoraEmbeddedItemEntity>

    /**
     * A null taskId binds as SQL NULL, and `id = NULL` never matches, so the result is then null.
     */
    @Transaction
    @Query("SELECT * FROM interval_pomodora_task WHERE id = :taskId")
    suspend fun getIntervalPomodoraItemByTaskId(taskId: Long?): IntervalPomodoraItemEntity?

    @Transaction
    @Query("SELECT * FROM interval_pomodora_task")
    fun getLocalIntervalPomodora(): List<IntervalPomodoraEmbeddedItemEntity>

    @Transaction
    @Query("SELECT * FROM interval_pomodora_task")
    suspend fun getDataIntervalPomodora(): List<IntervalPomodoraEmbeddedItemEntity>

    @Update(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun updateIntervalPomodoraItem(list: IntervalPomodoraItemEntity)

    /**
     * REPLACE removes any existing row with the same primary key before inserting, so a repeat
     * insert overwrites instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertIntervalPomodoraItem(list: IntervalPomodoraItemEntity)

    /**
     * A null id matches no row and deletes nothing.
     */
    @Query("DELETE FROM interval_pomodora_task WHERE id = :id")
    suspend fun deleteById(id: Long?)

    /**
     * The delete and the optional insert commit together, so a Flow observer never sees the task
     * without its row mid-swap. A null item leaves the task with no row. The delete uses taskId,
     * while the insert uses the item's own key.
     */
    @Transaction
    suspend fun saveIntervalPomodora(taskId: Long?, item: IntervalPomodoraItemEntity?) {
        deleteById(taskId)
        if (item != null) {
            insertIntervalPomodoraItem(item)
        }
    }
}
