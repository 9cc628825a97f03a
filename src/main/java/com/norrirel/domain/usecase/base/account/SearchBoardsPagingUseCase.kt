/*
 * Returns a flow of paged short board items that match a search string in one workspace, passing
 * the board repository's paging flow through unchanged; that repository alone decides paging and
 * filtering.
 */
package com.norrirel.domain.usecase.base.account

import androidx.paging.PagingData
import com.norrirel.domain.models.taskManager.board.BoardShortItemModel
import com.norrirel.domain.repository.task.BoardManagerRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SearchBoardsPagingUseCase @Inject constructor(
    val boardManagerRepository: BoardManagerRepository,
) {
    fun execute(
        search: String,
        workspaceId: Long
    ): Flow<PagingData<BoardShortItemModel>> {
        return boardManagerRepository.getPagingBoards(
            search, workspaceId
        )
    }
}
