/*
 * Carries a compact article reference with title, avatar and a breadcrumbs string, every field
 * nullable.
 */
package com.norrirel.domain.models.knowledgeBase

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class ArticleShortItemModel(
    val id: Long?,
    val title: String?,
    val avatar: AvatarObjectBaseModel?,
    val breadcrumbs: String?
) : ModelDomain()
