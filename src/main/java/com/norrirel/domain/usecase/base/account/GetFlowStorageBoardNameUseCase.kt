/*
 * Returns the board repository's getFlowStorageBoardName String flow directly, with no mapping,
 * filtering or caching added.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.BoardManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageBoardNameUseCase @Inject constructor(
    val boardRepository: BoardManagerRepository
) {
    fun execute(): Flow<String> {
        return boardRepository.getFlowStorageBoardName()
    }
}
