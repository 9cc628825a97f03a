/*
 * A result with two cases, marked deprecated in favour of BaseResult. Success wraps data, and
 * Error holds a numeric code and a message.
 */
package com.norrirel.domain.core

@Deprecated("Use BaseResult")
sealed class DeprecatedBaseResult<out T> {

    data class Success<T>(val data: T) : DeprecatedBaseResult<T>()

    data class Error(val errorCode: Int, val errorMessage: String) : DeprecatedBaseResult<Nothing>()
}
