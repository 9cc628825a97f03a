/*
 * Marker interface with no members, shared by the gallery and gradient cover parameter classes.
 */
package com.norrirel.domain.models.base.avatar

interface ObjectCoverParamsBaseModel
