/*
 * Holds the outcome of an operation: either a data value or an ErrorResult.
 */
package com.norrirel.core.common.result

sealed class BaseResult<out T> {
    class Success<out T>(val data: T) : BaseResult<T>()
    class Error<out T>(val error: ErrorResult) : BaseResult<T>()
}
