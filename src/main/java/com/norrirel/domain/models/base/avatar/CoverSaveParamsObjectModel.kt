/*
 * Data wrapper holding a single nullable ObjectCoverParamsBaseModel as cover save parameters.
 */
package com.norrirel.domain.models.base.avatar

data class CoverSaveParamsObjectModel(
    val objectCover: ObjectCoverParamsBaseModel?
)
