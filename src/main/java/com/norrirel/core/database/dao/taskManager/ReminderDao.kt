/*
 * Keeps one reminder row per task id in reminder_task. The row can be read as a Flow or once,
 * written by update or REPLACE insert, and swapped through saveReminder, which deletes and
 * reinserts in one transaction.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.task.reminder.ReminderItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ReminderDao {
    /**
     * Emits null while the task has no reminder; a null taskId always gives null.
     */
    @Transaction
    @Query("SELECT * FROM reminder_task WHERE id = :taskId")
    fun getFlowRemindByTaskId(taskId: Long?): Flow<ReminderItemEntity?>

    @Transaction
    @Query("SELECT * FROM reminder_task WHERE id = :taskId")
    suspend fun getReminderByTaskId(taskId: Long?): ReminderItemEntity?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateReminders(list: ReminderItemEntity)

    /**
     * An existing row with the same key is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReminder(list: ReminderItemEntity)

    /**
     * A null id matches nothing.
     */
    @Query("DELETE FROM reminder_task WHERE id = :id")
    suspend fun deleteById(id: Long?)

    /**
     * A null item just removes the task's reminder. The delete targets taskId, while the insert
     * uses the item's own key.
     */
    @Transaction
    suspend fun saveReminder(taskId: Long?, item: ReminderItemEntity?) {
        deleteById(taskId)
        if (item != null) {
            insertReminder(item)
        }
    }
}
