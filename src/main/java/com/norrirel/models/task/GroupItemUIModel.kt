/*
 * Group entry; id lacks a default, so callers must pass it, even as null.
 */
package com.norrirel.models.task

data class GroupItemUIModel(
    var id: Int?,
    var title: String? = null,
    var titleRes: Int? = null,
    var iconRes: Int? = null
)
