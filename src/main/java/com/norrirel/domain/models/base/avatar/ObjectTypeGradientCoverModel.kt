/*
 * Pairs an object id with its URL as gradient cover parameters, and both may be null.
 */
package com.norrirel.domain.models.base.avatar

data class ObjectTypeGradientCoverModel(
    val objectId: String?,
    val objectURL: String?
): ObjectCoverParamsBaseModel
