/*
 * Carries a project's id, title, optional color and optional bitmap for a widget.
 */
package com.norrirel.widget.models

import android.graphics.Bitmap

data class EntityTaskWidgetModel(
    var id: Long = -1,
    var title: String = "",
    var color: String? = null,
    var bitmap: Bitmap? = null
)
