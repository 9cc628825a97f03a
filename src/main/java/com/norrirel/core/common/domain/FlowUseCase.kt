/*
 * Wraps the suspend execute call in a cold flow that emits exactly one BaseResult, turning any
 * thrown exception into an Error result.
 */
package com.norrirel.core.common.domain

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase <in P, R> {

    operator fun invoke(parameters: P): Flow<BaseResult<R>> = flow {
        emit(execute(parameters))
    }.catch { e ->
        emit(BaseResult.Error(ErrorResult.Exception(e)))
    }.flowOn(Dispatchers.IO)

    protected abstract suspend fun execute(parameters: P): BaseResult<R>

}
