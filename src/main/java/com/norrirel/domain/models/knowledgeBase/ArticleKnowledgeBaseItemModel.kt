/*
 * Describes one knowledge-base article as a domain model; only id is non-null, parentId links it
 * into a hierarchy, and the three flags default to false.
 */
package com.norrirel.domain.models.knowledgeBase

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class ArticleKnowledgeBaseItemModel(
    val id: Long,
    val name: String?,
    val isPrivate: Boolean = false,
    val parentId: Long?,
    val isCurrentUserBookmark: Boolean = false,
    val hasChildren: Boolean = false,
    val cover: AvatarObjectBaseModel?,
    val avatar: AvatarObjectBaseModel?
) : ModelDomain()
