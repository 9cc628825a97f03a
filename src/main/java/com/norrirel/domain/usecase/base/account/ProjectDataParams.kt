/*
 * A plain holder of project fields; every property is nullable, and name and isPrivate have
 * non-null defaults.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class ProjectDataParams(
    val id: Long? = null,
    val name: String? = "",
    val avatar: AvatarObjectBaseModel? = null,
    val isPrivate: Boolean? = false,
)
