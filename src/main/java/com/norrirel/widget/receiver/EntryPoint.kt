package com.norrirel.widget.receiver

/**
 * Provides the [WidgetVM] instance used by the widget.
 */
interface EntryPoint {
    fun vm(): WidgetVM
}
