/*
 * Gives the payload of a UiEvent, or null for Loading and Error.
 */
@file:JvmName("UiEventKt")

package com.norrirel.core.common.result

val <T> UiEvent<T>.data: T?
    get() = (this as? UiEvent.Success)?.data
