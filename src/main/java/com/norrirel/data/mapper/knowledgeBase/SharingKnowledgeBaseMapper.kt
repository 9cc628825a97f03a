/*
 * Maps sharing settings from the response into the domain model and turns nullable flags into
 * plain booleans.
 */
package com.norrirel.data.mapper.knowledgeBase

import com.norrirel.core.network.models.knowledgebase.SharingKnowledgeBaseResponse
import com.norrirel.domain.models.knowledgeBase.SharingKnowledgeBaseModel

class SharingKnowledgeBaseMapper {

    /**
     * The comparison with true maps both null and false to false.
     */
    fun mapResponseToDomain(model: SharingKnowledgeBaseResponse): SharingKnowledgeBaseModel =
        SharingKnowledgeBaseModel(isEnabled = model.isEnabled == true, isIndexing = model.isIndexing == true)
}
