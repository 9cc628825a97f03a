/*
 * Maps the data of a successful BaseResult with a suspending function. Errors are passed through
 * with the same ErrorResult, and the mapper is not called for them.
 */
package com.norrirel.core.common.result

suspend inline fun <P, R> BaseResult<P>.mapperResult(crossinline mapperTo: suspend (P) -> R): BaseResult<R> {
    return when (this) {
        is BaseResult.Success -> BaseResult.Success(mapperTo(this.data))
        is BaseResult.Error -> BaseResult.Error(this.error)
    }
}
