/*
 * Lists the failure cases that BaseResult.Error carries. Only ErrorAnother is a data class, so
 * only it is compared by value in equality checks.
 */
package com.norrirel.core.common.result

sealed class ErrorResult {
    class ErrorAuth : ErrorResult()
    class NoInternet : ErrorResult()
    data class ErrorAnother(val error: ErrorAnotherEvent = ErrorAnotherEvent.DEFAULT, val message: String) : ErrorResult()
    class Exception(val exception: Throwable) : ErrorResult()
    class ErrorCode(val code: Int, val message: String?) : ErrorResult()
}
