/*
 * Key function that ignores its item and always yields null.
 */
package com.norrirel.core.compose.modals.comments

internal object ReactionNullKey {
    operator fun invoke(item: Any?): Nothing? = null
}
