/*
 * Streams the tags attached to one task within a workspace, delegating directly to the task tag
 * repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.repository.task.TagTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowTagsByTaskIdUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val tagTaskManagerRepository: TagTaskManagerRepository
) {
    /**
     * Task ids here are Long, unlike the String deal ids used for deal tags.
     */
    fun execute(taskId: Long, workspaceId: Long): Flow<List<TagItemModel>> =
        tagTaskManagerRepository.getFlowTagsByTaskId(taskId, workspaceId)
}
