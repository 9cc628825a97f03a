/*
 * Sealed result, either Success wrapping data or Error with code and message, usable as any T.
 */
package com.norrirel.domain.core

sealed class BaseDeplecatedResult<out T> {
    data class Success<T>(val data: T) : BaseDeplecatedResult<T>()
    data class Error(
        val errorCode: Int,
        val errorMessage: String
    ) : BaseDeplecatedResult<Nothing>()
}
