/*
 * Describes one knowledge-base document with a required id and optional metadata, sharing settings
 * and images.
 */
package com.norrirel.domain.models.knowledgeBase

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

/**
 * Boolean flags default to false; content is an untyped string-keyed map, null by default.
 */
class DocumentAdvancedKnowledgeBaseModel(
    val id: Long,
    val name: String? = null,
    val isPrivate: Boolean? = false,
    val content: Map<String, Any>? = null,
    val parentId: Long? = null,
    val isCurrentUserBookmark: Boolean? = false,
    val sharing: SharingKnowledgeBaseModel? = null,
    val hasChildren: Boolean? = false,
    val cover: AvatarObjectBaseModel? = null,
    val avatar: AvatarObjectBaseModel? = null,
): ModelDomain()
