/*
 * Keeps a task's reminder in sync between the server and the local database. Reads come from the
 * local store as a flow of domain models. A save first sends a JSON body to the server. Only when
 * the server reports success is the local row replaced inside a transaction, so anything
 * collecting that flow gets the saved values. setReminderByTaskId writes a domain reminder
 * straight to the local store without a network call.
 */
package com.norrirel.data.repository.task

import android.util.Log
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.task.reminder.ReminderItemEntity
import com.norrirel.core.database.repository.task.ReminderDataBaseRepository
import com.norrirel.core.network.dataproviders.task.ReminderDataProviders
import com.norrirel.data.mapper.task.reminder.ReminderItemMapper
import com.norrirel.domain.models.taskManager.reminder.ReminderModel
import com.norrirel.domain.repository.task.ReminderTaskManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReminderTaskManagerRepositoryImpl @Inject constructor(
    val reminderDataProviders: ReminderDataProviders,
    val reminderItemMapper: ReminderItemMapper,
    val transactionDataProvider: TransactionDataProvider,
    val reminderDataBaseRepository: ReminderDataBaseRepository
) : ReminderTaskManagerRepository {
    /**
     * Each emission of the stored entity is mapped to the domain model, and a null emission (no
     * reminder stored for the task) stays null.
     */
    override fun getRemindByTaskId(taskId: Long): Flow<ReminderModel?> {
        return reminderDataBaseRepository.getFlowRemindByTaskId(taskId).map { reminderItemEntity ->
            reminderItemEntity?.let { reminderItemMapper.mapEntityToDomain(it) }
        }
    }

    override suspend fun saveRemind(
        taskId: Long,
        workspaceId: Long?,
        enabled: Boolean,
        date: Long?,
        time: Long?,
        isRepeated: Boolean,
        period: Int?,
        repeatEveryTime: Int?,
        endRepeatCondition: Int?,
        endRepeat: Long?
    ): BaseResult<Boolean> {
        Log.d("ergf3rgh43g","3erwgf3g3${time}")
        val json = buildMap<String, Any?> {
            put("enabled", enabled)
            put("day", date)
            put("time", time)
            put("isRepeated", isRepeated)

            // Repeat fields go into the body only for repeated reminders; with isRepeated false
            // the body holds just enabled, day, time and isRepeated. endRepeatConditionTime is
            // always sent as null when repeating.
            if (isRepeated) {
                put("period", period)
                put("repeatEveryTime", repeatEveryTime)
                put("endRepeatCondition", endRepeatCondition)
                put("endRepeatConditionDate", endRepeat)
                put("endRepeatConditionTime", null)
            }
        }
        val requestBody = JSONObject(json).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return reminderDataProviders.saveReminder(
            workspaceId = workspaceId,
            taskId = taskId,
            body = requestBody
        ).mapperResult {
            // Replace the locally stored reminder with the saved one
            if (it.success == true) {
            // The local reminder row uses taskId as its id, so deleteById(taskId) removes the
            // previous reminder before the new one is inserted, and both steps run in one
            // transaction.
            transactionDataProvider.runAsTransaction { database -> with(database) {
                reminderDao().apply {
                    deleteById(taskId)
                    insertReminder(
                        ReminderItemEntity(
                            id = taskId,
                            enabled = enabled,
                            day = date,
                            time = time,
                            is_repeated = isRepeated,
                            period = period,
                            repeat_every_time = repeatEveryTime,
                            end_repeat_condition = endRepeatCondition,
                            end_repeat_condition_date = endRepeat
                        )
                    )
                }
            }}
            }
            // The result is true only when success is exactly true; false or null gives false, and
            // the local store is left unchanged.
            it.success == true
        }
    }

    /**
     * Only the local store is written here, with taskId passed on as given, including null.
     */
    override suspend fun setReminderByTaskId(taskId: Long?, reminder: ReminderModel): Boolean {
        val reminderEntity = reminder?.let { reminderItemMapper.mapDomainToEntity(it) }
        reminderDataBaseRepository.saveReminder(taskId, reminderEntity)
        return true
    }

    override fun clearStorage(): Boolean = true
}
