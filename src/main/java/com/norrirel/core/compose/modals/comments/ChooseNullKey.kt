/*
 * Key function that ignores its item and always yields null.
 */
package com.norrirel.core.compose.modals.comments

internal object ChooseNullKey {
    operator fun invoke(item: Any?): Nothing? = null
}
