/*
 * Mutable holder pairing a string id and title with an optional bitmap.
 */
package com.norrirel.widget.models

import android.graphics.Bitmap

data class MemberWidgetModel(
    var id: String = "",
    var title: String = "",
    var bitmap: Bitmap? = null
)
