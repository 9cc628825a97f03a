/*
 * Exposes the board repository's getFlowStorageBoardId Long flow to callers without transforming
 * any emitted value.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.BoardManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageBoardIdUseCase @Inject constructor(
    val boardRepository: BoardManagerRepository
) {
    fun execute(): Flow<Long> {
        return boardRepository.getFlowStorageBoardId()
    }
}
