/*
 * Keeps a task's repeat settings in step between a remote API and the local database. Reads come
 * only from the local store, as a Flow of domain models. saveRepeat sends the settings as a JSON
 * body through the network provider, and only when the response reports success does it replace
 * the local repeat row and update the task's repeated flag. setRepeatByTaskId writes a domain
 * model straight to the local store with no network call.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.task.repeat.RepeatItemEntity
import com.norrirel.core.database.repository.task.RepeatDataBaseRepository
import com.norrirel.core.network.dataproviders.task.RepeatDataProviders
import com.norrirel.data.mapper.task.repeat.RepeatItemMapper
import com.norrirel.domain.models.taskManager.repeat.RepeatModel
import com.norrirel.domain.repository.task.RepeatTaskManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@Singleton
class RepeatTaskManagerRepositoryImpl @Inject constructor(
    val repeatDataProviders: RepeatDataProviders,
    val repeatItemMapper: RepeatItemMapper,
    val repeatDataBaseRepository: RepeatDataBaseRepository,
    val transactionDataProvider: TransactionDataProvider
): RepeatTaskManagerRepository {

    /**
     * Each emission of the local entity is mapped to a domain model, and a missing row comes
     * through as null rather than being filtered out.
     */
    override fun getFlowRepeatByTaskId(taskId: Long): Flow<RepeatModel?> {
        return repeatDataBaseRepository.getFlowRepeatByTaskId(taskId = taskId).map { entity ->
            entity?.let {
                repeatItemMapper.mapEntityToDomain(model = it)
            }
        }
    }

    override suspend fun saveRepeat(
        enabled: Boolean,
        taskId: Long,
        repeatType: Int?,
        intervalType: String?,
        skipHoliday: Boolean?,
        weekDays: List<Boolean>?,
        monthDay: Int?,
        intervalNumber: Int?,
        customIntervalType: String?,
        endCondition: Int?,
        endDate: Long?,
        endRepeatNumber: Long?,
        workspaceId: Long?
    ): BaseResult<Boolean> {
        // Only skipHoliday is given a default here (null becomes false). The local row written
        // below keeps the raw nullable skipHoliday, so the server and the database can differ for
        // a null input.
        val bodyJson = JSONObject(
            mapOf(
                "enabled" to enabled,
                "repeatType" to repeatType,
                "intervalType" to intervalType,
                "skipHoliday" to (skipHoliday?:false),
                "weekDays" to weekDays,
                "monthDay" to monthDay,
                "intervalNumber" to intervalNumber,
                "customIntervalType" to customIntervalType,
                "endCondition" to endCondition,
                "endDate" to endDate,
                "endRepeatNumber" to endRepeatNumber
            )
        ).toString()

        // The charset is part of the media type string, so the request body is tagged as UTF-8
        // JSON.
        val body = bodyJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())



        val mapResult = repeatDataProviders.saveRepeat(
            workspaceId = workspaceId,
            taskId = taskId,
            body = body
        )

        // The lambda's result is true only when success is exactly true. A false or null success
        // leaves every local table untouched. Gson turns a null weekDays into the string "[]" for
        // the local column.
        return mapResult.mapperResult { result ->
            val weekDaysJson = GsonBuilder().create().toJson(weekDays.orEmpty())
            if(result.success == true){
            transactionDataProvider.runAsTransaction { database ->
                with(database.repeatTaskDao()){
                    // The repeat row uses the task id as its own id. Deleting first and then
                    // inserting replaces any earlier row for that task instead of adding a second
                    // one.
                    deleteById(id = taskId)
                    insertRepeat(
                        RepeatItemEntity(
                            id = taskId,
                            enabled = enabled,
                            repeat_type = repeatType,
                            interval_type = intervalType,
                            skip_holiday = skipHoliday,
                            week_days = weekDaysJson,
                            month = 0,
                            month_day = monthDay,
                            interval_number = intervalNumber,
                            custom_interval_type = customIntervalType,
                            end_condition = endCondition,
                            end_date = endDate,
                            end_repeat_number = endRepeatNumber
                        )
                    )
                }
                // The task table's repeated flag changes only when a workspaceId is supplied.
                // Without one, only the repeat row is rewritten.
                workspaceId?.let {workspaceId ->
                    database.tasksDao().updateRepeated(
                        taskId = taskId,
                        workspaceId = workspaceId,
                        enabled = enabled
                    )
                }
            }
            }
            result.success == true
        }
    }

    override suspend fun setRepeatByTaskId(
        taskId: Long?,
        repeat: RepeatModel
    ): Boolean {
        // The result is always true, whatever the local save does.
        repeatDataBaseRepository.saveRepeat(taskId = taskId, item = repeat.let { repeatItemMapper.mapDomainToEntity(model = it) } )
        return true
    }

    /**
     * This clears nothing and simply reports true.
     */
    override fun clearStorage(): Boolean {
        return true
    }
}
