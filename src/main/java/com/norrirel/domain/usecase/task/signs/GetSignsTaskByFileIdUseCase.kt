/*
 * Returns the raw sign records for one file within one task as a Flow from the sign file
 * repository, without the member lookup that GetSignsFilesByTaskIdUseCase adds.
 */
package com.norrirel.domain.usecase.task.signs

import com.norrirel.domain.models.taskManager.attachment.SignFileTaskModel
import com.norrirel.domain.repository.task.SignFileTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSignsTaskByFileIdUseCase @Inject constructor(
    val signFileManagerRepository: SignFileTaskManagerRepository
) {
    fun execute(fileId: String, taskId: Long): Flow<List<SignFileTaskModel>> {
        return signFileManagerRepository.getSignsByFileId(fileId, taskId)
    }
}
