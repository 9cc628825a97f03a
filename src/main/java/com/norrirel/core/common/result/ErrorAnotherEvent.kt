/*
 * Gives the kind of an ErrorResult.ErrorAnother, which uses DEFAULT when no kind is given.
 */
package com.norrirel.core.common.result

enum class ErrorAnotherEvent {
    LIMIT, DEFAULT
}
