/*
 * Reads and writes the links between a task and its tags in a workspace through
 * TagsByTaskDataBaseRepository. Both read methods turn stored rows into TagItemModel with a new
 * TagItemMapper and drop rows that have no tag, and the Flow version repeats this for each emitted
 * list. Writes turn each tag id into an entity with TagsByTaskItemMapper and save them all in one
 * call.
 */
package com.norrirel.data.repository.task

import com.norrirel.data.mapper.base.tags.TagItemMapper
import com.norrirel.data.mapper.task.tags.TagsByTaskItemMapper
import com.norrirel.core.database.repository.task.TagsByTaskDataBaseRepository
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.repository.task.TagTaskManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class TagTaskManagerRepositoryImpl @Inject constructor(
    val tagsByTaskItemMapper: TagsByTaskItemMapper,
    val tagsByTaskDataBaseRepository: TagsByTaskDataBaseRepository,
) : TagTaskManagerRepository {

    override fun getFlowTagsByTaskId(taskId: Long, workspaceId: Long): Flow<List<TagItemModel>> {
        // A row whose tag is null is skipped, so the result can be shorter than the number of
        // stored rows.
        return tagsByTaskDataBaseRepository.getFlowTagsByTask(taskId, workspaceId).map { items ->
            items.mapNotNull { item ->
                item.tag?.let { tag ->
                    TagItemMapper().mapEntityToDomain(tag)
                }
            }
        }
    }

    override suspend fun getTagsByTaskId(taskId: Long, workspaceId: Long): List<TagItemModel> {
        return tagsByTaskDataBaseRepository.getTagsByTask(taskId, workspaceId).mapNotNull { item ->
            item.tag?.let { tag ->
                TagItemMapper().mapEntityToDomain(tag)
            }
        }
    }

    override suspend fun setTagsByTaskId(
        taskId: Long?,
        workspaceId: Long?,
        tags: List<Long>?
    ): Boolean {
        // If tags is null, items is passed as null, and an empty list gives an empty items list.
        // The nullable task and workspace ids are passed on unchanged.
        tagsByTaskDataBaseRepository.saveTagsByTask(
            taskId = taskId,
            items = tags?.map { tag ->
                tagsByTaskItemMapper.mapToEntity(
                    tagId = tag,
                    taskId = taskId,
                    workspaceId = workspaceId
                )
            }
        )
        // The result is true whenever saveTagsByTask returns without throwing.
        return true
    }

    override fun clearStorage(): Boolean {
        return true
    }
}
