/*
 * Two required sharing flags; data class gives value-based equality.
 */
package com.norrirel.domain.models.knowledgeBase

import com.norrirel.domain.models.ModelDomain

data class SharingKnowledgeBaseModel(
    val isEnabled: Boolean,
    val isIndexing: Boolean,
): ModelDomain()
