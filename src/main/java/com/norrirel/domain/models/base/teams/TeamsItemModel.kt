/*
 * Describes a team by id, title, color, numeric privacy type and owning workspace id, all
 * optional.
 */
package com.norrirel.domain.models.base.teams

import com.norrirel.domain.models.ModelDomain

class TeamsItemModel(
    val id: Int? = null,
    val title: String? = null,
    val color: String? = null,
    val privacyType: Int? = null,
    val workspaceId: Long? = null
) : ModelDomain()
