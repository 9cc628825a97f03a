/*
 * Moves a column to a new position on a board by forwarding to the column repository and returning
 * its Flow of results.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.task.ColumnManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangePositionColumnUseCase @Inject constructor(
    val columnRepository: ColumnManagerRepository
)  {
    fun execute(columnId: Long, boardId: Long, position: Int, workspaceId: Long): Flow<DeprecatedBaseResult<Boolean>> {
        // The repository takes the position first, unlike this method's own parameter order.
        return columnRepository.changeColumnPosition(position, columnId, boardId, workspaceId)
    }
}
