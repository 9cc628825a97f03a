/*
 * Only data class among these models, so equality is by value; isFavorite defaults to false,
 * unlike the null isFavourite default elsewhere.
 */
package com.norrirel.domain.models.taskManager.project

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

data class ProjectShortItemModel (
    val id: Long  = 0,
    val name: String? = null,
    val color: String? = null,
    val isFavorite : Boolean? = false,
    val avatar: AvatarObjectBaseModel? = null,
) : ModelDomain()
