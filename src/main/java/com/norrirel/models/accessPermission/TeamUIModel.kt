/*
 * Describes a team for display; each field is optional and defaults to null.
 */
package com.norrirel.models.accessPermission

class TeamUIModel(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val logo: String? = null
)
