/*
 * Maps a task's interval record (stopped flag, seconds, user id) between network response, domain
 * model and database entity. It also turns an entity joined with its author into a model that
 * carries the member instead of a bare user id. The record's id is always the task id supplied by
 * the caller, never a value from the response.
 */
package com.norrirel.data.mapper.task.interval

import com.norrirel.core.database.models.task.intervalPomodora.IntervalPomodoraEmbeddedItemEntity
import com.norrirel.core.database.models.task.intervalPomodora.IntervalPomodoraItemEntity
import com.norrirel.core.network.models.task.interval.IntervalPomodoraItemResponse
import com.norrirel.data.mapper.base.member.MemberItemMapper
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraItemModel
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraWithMemberModel

class IntervalPomodoraMapper {

    /**
     * Uses the caller's task id as the record id, so the record is keyed by the task it belongs
     * to.
     */
    fun mapResponseToDomain(taskId: Long, model: IntervalPomodoraItemResponse): IntervalPomodoraItemModel {
        return IntervalPomodoraItemModel(
            id = taskId,
            stopped = model.stopped,
            seconds = model.seconds,
            userId = model.userId
        )
    }

    /**
     * A null id is written as 0.
     */
    fun mapDomainToEntity(model: IntervalPomodoraItemModel): IntervalPomodoraItemEntity {
        return IntervalPomodoraItemEntity(
            id = model.id ?: 0,
            stopped = model.stopped,
            seconds = model.seconds,
            user_id = model.userId
        )
    }

    fun mapResponseToEntity(taskId: Long, model: IntervalPomodoraItemResponse): IntervalPomodoraItemEntity {
        return IntervalPomodoraItemEntity(
            id = taskId,
            stopped = model.stopped,
            seconds = model.seconds,
            user_id = model.userId
        )
    }

    /**
     * Both embedded parts may be null. A missing interval yields id 0 with null stopped and
     * seconds, and a missing author yields a null user; otherwise the author is mapped by a new
     * MemberItemMapper.
     */
    fun mapEntityToDomain(model: IntervalPomodoraEmbeddedItemEntity): IntervalPomodoraWithMemberModel {
        return IntervalPomodoraWithMemberModel(
            id = model.interval?.id ?: 0,
            stopped = model.interval?.stopped,
            seconds = model.interval?.seconds,
            user = model.author?.let { MemberItemMapper().mapEntityToDomain(it) }
        )
    }
}
