/*
 * Pairs an object id with its URL as gallery cover parameters, and both may be null.
 */
package com.norrirel.domain.models.base.avatar

data class ObjectTypeGalleryCoverModel(
    val objectId: String?,
    val objectURL: String?
): ObjectCoverParamsBaseModel
