/*
 * Changes a board's default permission by passing the board id, workspace id and permission string
 * straight to the board repository and returning its Flow of results.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.task.BoardManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangePermissionBoardUseCase @Inject constructor(
    val boardRepository: BoardManagerRepository
)  {
    fun execute(boardId: Long, workspaceId: Long, permission: String): Flow<DeprecatedBaseResult<Boolean>> {
        return boardRepository.changeDefaultPermission(boardId, workspaceId, permission)
    }
}
