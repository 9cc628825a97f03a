/*
 * Holds a project's short fields, each defaulted so it builds with no arguments.
 */
package com.norrirel.core.database.models.base.member

data class ProjectShortBaseModel(
    val id: Long = 0,
    val name: String? = null,
    val color: String? = null,
    val is_favourite: Boolean? = false,
    val avatar: String? = null
)
