/*
 * Reads the board id kept in storage from the board repository, in a suspending call, and returns
 * it as given.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.BoardManagerRepository

import javax.inject.Inject

class GetStorageBoardIdUseCase @Inject constructor(
    val boardRepository: BoardManagerRepository
) {

    suspend fun execute() = boardRepository.getStorageBoardId()
}
