/*
 * Converts task repeat rules between the database row, the domain model and the network response.
 * Every field is copied unchanged except the week-day flags. The row keeps those flags as a JSON
 * string: the shared Gson writes them with toJson on the way into a row and reads them back as
 * List<Boolean> on the way out. Both response mappings take the id from taskId, so rows are keyed
 * by task id.
 */
package com.norrirel.data.mapper.task.repeat

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.task.repeat.RepeatItemEntity
import com.norrirel.core.network.models.task.repeat.RepeatResponse
import com.norrirel.domain.models.taskManager.repeat.RepeatModel

class RepeatItemMapper {
    /**
     * One Gson instance per mapper, used for the week_days column in both directions. With default
     * settings a null list is written as the text null and read back as null.
     */
    val gson: Gson = GsonBuilder().create()

    fun mapEntityToDomain(model: RepeatItemEntity): RepeatModel {
        // The anonymous TypeToken subclass captures the full List<Boolean> type, which a plain
        // class literal cannot express. For example, the text
        // [true,false,false,false,false,false,false] becomes a seven-element list with only the
        // first flag set.
        val weekDaysType = object : TypeToken<List<Boolean>>() {}.type
        return RepeatModel(
            id = model.id,
            enabled = model.enabled,
            repeatType = model.repeat_type,
            intervalType = model.interval_type,
            skipHoliday = model.skip_holiday,
            weekDays = gson.fromJson(model.week_days, weekDaysType),
            month = model.month,
            monthDay = model.month_day,
            intervalNumber = model.interval_number,
            customIntervalType = model.custom_interval_type,
            endCondition = model.end_condition,
            endDate = model.end_date,
            endRepeatNumber = model.end_repeat_number
        )
    }

    fun mapDomainToEntity(model: RepeatModel): RepeatItemEntity {
        return RepeatItemEntity(
            id = model.id,
            enabled = model.enabled,
            repeat_type = model.repeatType,
            interval_type = model.intervalType,
            skip_holiday = model.skipHoliday,
            week_days = gson.toJson(model.weekDays),
            month = model.month,
            month_day = model.monthDay,
            interval_number = model.intervalNumber,
            custom_interval_type = model.customIntervalType,
            end_condition = model.endCondition,
            end_date = model.endDate,
            end_repeat_number = model.endRepeatNumber
        )
    }

    /**
     * weekDays is passed through with no JSON step, because the response already holds it in the
     * model's form.
     */
    fun mapResponseToDomain(taskId: Long, model: RepeatResponse): RepeatModel {
        return RepeatModel(
            id = taskId,
            enabled = model.enabled,
            repeatType = model.repeatType,
            intervalType = model.intervalType,
            skipHoliday = model.skipHoliday,
            weekDays = model.weekDays,
            month = model.month,
            monthDay = model.monthDay,
            intervalNumber = model.intervalNumber,
            customIntervalType = model.customIntervalType,
            endCondition = model.endCondition,
            endDate = model.endDate,
            endRepeatNumber = model.endRepeatNumber
        )
    }

    /**
     * Serialises weekDays the same way as mapDomainToEntity, so a row written from a response
     * reads back through mapEntityToDomain the same way as one written from the domain model.
     */
    fun mapResponseToEntity(taskId: Long, model: RepeatResponse): RepeatItemEntity {
        return RepeatItemEntity(
            id = taskId,
            enabled = model.enabled,
            repeat_type = model.repeatType,
            interval_type = model.intervalType,
            skip_holiday = model.skipHoliday,
            week_days = gson.toJson(model.weekDays),
            month = model.month,
            month_day = model.monthDay,
            interval_number = model.intervalNumber,
            custom_interval_type = model.customIntervalType,
            end_condition = model.endCondition,
            end_date = model.endDate,
            end_repeat_number = model.endRepeatNumber
        )
    }


}
