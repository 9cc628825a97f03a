/*
 * Streams a task's custom fields as a Flow of untyped HashMap<String, Any> lists, so callers must
 * cast each value, and named arguments keep the two Long ids apart.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.CustomFieldsTaskManagerRepository
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowCustomFieldsTaskUseCase @Inject constructor(
    val customFieldsTaskManagerRepository: CustomFieldsTaskManagerRepository
) {
    fun execute(taskId: Long, workspaceId: Long): Flow<List<HashMap<String, Any>>> {
        return customFieldsTaskManagerRepository.getFlowCustomFieldsTask(taskId = taskId, workspaceId = workspaceId)
    }
}
