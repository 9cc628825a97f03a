/*
 * Serializable project entry; every property has a default, so kotlinx.serialization fills any
 * absent field with it.
 */
package com.norrirel.widget.models

import kotlinx.serialization.Serializable

@Serializable
data class EntityWidgetModel(
    var id: Long = -1,
    var title: String = "",
    var color: String? = null,
    var path: String = "",
    var logo: String = ""
)
