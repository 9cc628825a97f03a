/*
 * Holds one widget's settings as a mutable record that kotlinx.serialization can encode; because
 * every field has a default, decoding input with missing keys still yields a complete config.
 */
package com.norrirel.widget.config.model

import com.norrirel.widget.models.EntityWidgetModel
import com.norrirel.widget.models.FilterWidgetDataModel
import kotlinx.serialization.Serializable

/**
 * The properties are var, so callers can edit a decoded config in place; both date fields default
 * to -1 and transparency to 100.
 */
@Serializable
data class WidgetDataConfig(
    var registered: Boolean = false,
    var date: Long = -1L,
    var workspace: EntityWidgetModel = EntityWidgetModel(),
    var project: EntityWidgetModel = EntityWidgetModel(),
    var textSizeIndex: Int = 0,
    var transparency: Int = 100,
    var isShowCompleted: Boolean = false,
    var sorting: String = "default",
    var widgetTheme: String = "asInApp",
    var filter: FilterWidgetDataModel = FilterWidgetDataModel(),
    var recordingDate: Long = -1L,
    var updateAt: String = ""
)
