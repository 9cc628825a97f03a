/*
 * Runs execute synchronously on the caller's thread and returns its result unchanged, letting
 * exceptions propagate.
 */
package com.norrirel.core.common.domain

abstract class UseCase<in P, out R>  {

    operator fun invoke(parameters: P): R {
        return execute(parameters)
    }

    @Throws(RuntimeException::class)
    protected abstract fun execute(parameters: P): R
}
