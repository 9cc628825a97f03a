/*
 * Pairs a required success flag with a possibly null article.
 */
package com.norrirel.domain.models.knowledgeBase

import com.norrirel.domain.models.ModelDomain

class DocKnowledgeBaseModel(
    val success: Boolean,
    val article: DocumentAdvancedKnowledgeBaseModel?
): ModelDomain()
