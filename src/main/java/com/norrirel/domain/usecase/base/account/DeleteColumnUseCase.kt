/*
 * Deletes one column within a given workspace by handing the column id and workspace id to the
 * column repository and returning its Boolean result.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.domain.repository.task.ColumnManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class DeleteColumnUseCase @Inject constructor(
    val columnRepository: ColumnManagerRepository
): FlowUseCase<DeleteColumnUseCase.Params, Boolean>() {

    class Params private constructor(
        val columnId: Long,
        val workspaceId: Long
    ){
        companion object {
            @JvmStatic
            fun create(columnId: Long, workspaceId: Long) = Params(columnId, workspaceId)
        }
    }

    /**
     * No check is made here; both ids go to the repository in Params order.
     */
    override suspend fun execute(parameters: Params) = columnRepository.deleteColumn(parameters.columnId, parameters.workspaceId)
}
