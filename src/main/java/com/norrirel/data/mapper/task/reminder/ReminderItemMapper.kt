/*
 * Copies reminder settings field by field between the database row, the domain model, the network
 * response and the push-event model. The row and the domain model carry the same id. Every
 * response and push mapping ignores any id in its source and uses the taskId argument, so the
 * reminder is keyed by its task's id. No value is converted, defaulted or checked: each field,
 * null or not, passes through as it is.
 */
package com.norrirel.data.mapper.task.reminder

import com.norrirel.core.database.models.task.reminder.ReminderItemEntity
import com.norrirel.core.network.models.task.reminder.ReminderResponse
import com.norrirel.domain.models.pusher.taskManager.reminder.ReminderPusherModel
import com.norrirel.domain.models.taskManager.reminder.ReminderModel

class ReminderItemMapper {
    /**
     * Reads the snake_case columns one to one into camelCase properties, and mapDomainToEntity
     * writes the same ten fields back. A field added to one side must be added to both methods, or
     * it is lost on a round trip.
     */
    fun mapEntityToDomain(model: ReminderItemEntity): ReminderModel {
        return ReminderModel(
            id = model.id,
            enabled = model.enabled,
            day = model.day,
            time = model.time,
            isRepeated = model.is_repeated,
            period = model.period,
            repeatEveryTime = model.repeat_every_time,
            endRepeatCondition = model.end_repeat_condition,
            endRepeatConditionDate = model.end_repeat_condition_date,
            endRepeatConditionTime = model.end_repeat_condition_time,
        )
    }

    fun mapDomainToEntity(model: ReminderModel): ReminderItemEntity {
        return ReminderItemEntity(
            id = model.id,
            enabled = model.enabled,
            day = model.day,
            time = model.time,
            is_repeated = model.isRepeated,
            period = model.period,
            repeat_every_time = model.repeatEveryTime,
            end_repeat_condition = model.endRepeatCondition,
            end_repeat_condition_date = model.endRepeatConditionDate,
            end_repeat_condition_time = model.endRepeatConditionTime,
        )
    }

    /**
     * The id comes from taskId and not from the response. For example, taskId 42 gives a
     * ReminderModel with id 42.
     */
    fun mapResponseToDomain(taskId: Long, model: ReminderResponse): ReminderModel {
        return ReminderModel(
            id = taskId,
            enabled = model.enabled,
            day = model.day,
            time = model.time,
            isRepeated = model.isRepeated,
            period = model.period,
            repeatEveryTime = model.repeatEveryTime,
            endRepeatCondition = model.endRepeatCondition,
            endRepeatConditionDate = model.endRepeatConditionDate,
            endRepeatConditionTime = model.endRepeatConditionTime,
        )
    }

    /**
     * Maps the same field set as mapResponseToDomain but builds a row directly, with no domain
     * model in between. Keep the two methods in step when a field changes.
     */
    fun mapResponseToEntity(taskId: Long, model: ReminderResponse): ReminderItemEntity {
        return ReminderItemEntity(
            id = taskId,
            enabled = model.enabled,
            day = model.day,
            time = model.time,
            is_repeated = model.isRepeated,
            period = model.period,
            repeat_every_time = model.repeatEveryTime,
            end_repeat_condition = model.endRepeatCondition,
            end_repeat_condition_date = model.endRepeatConditionDate,
            end_repeat_condition_time = model.endRepeatConditionTime,
        )
    }

    /**
     * Builds the same row shape as mapResponseToEntity, keyed by taskId, so reminders from push
     * events and from responses are stored under the same task id.
     */
    fun mapPusherToEntity(taskId: Long, model: ReminderPusherModel): ReminderItemEntity {
        return ReminderItemEntity(
            id = taskId,
            enabled = model.enabled,
            day = model.day,
            time = model.time,
            is_repeated = model.isRepeated,
            period = model.period,
            repeat_every_time = model.repeatEveryTime,
            end_repeat_condition = model.endRepeatCondition,
            end_repeat_condition_date = model.endRepeatConditionDate,
            end_repeat_condition_time = model.endRepeatConditionTime,
        )
    }

}
