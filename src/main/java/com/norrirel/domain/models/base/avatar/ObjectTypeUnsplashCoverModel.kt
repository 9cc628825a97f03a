/*
 * Carries an optional Unsplash id and URL, usable only as cover parameters, not as avatar
 * parameters.
 */
package com.norrirel.domain.models.base.avatar

data class ObjectTypeUnsplashCoverModel(
    val objectId: String?,
    val objectURL: String?
) : ObjectCoverParamsBaseModel
