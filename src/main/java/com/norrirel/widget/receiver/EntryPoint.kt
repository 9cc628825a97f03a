package com.norrirel.widget.receiver

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the [WidgetVM] instance used by the widget.
 */
@dagger.hilt.EntryPoint
@InstallIn(SingletonComponent::class)
interface EntryPoint {
    fun vm(): WidgetVM
}
