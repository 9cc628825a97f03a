/*
 * Carries UI state: loading, a result, or an exception. Loading and Error use Nothing, so they fit
 * any type.
 */
package com.norrirel.core.common.result

sealed class UiEvent<out R> {
    object Loading : UiEvent<Nothing>()
    data class Success<out R>(val data: R) : UiEvent<R>()
    data class Error(val exception: Exception) : UiEvent<Nothing>()
}
