/*
 * Marker interface with no members, shared by the emoji, gallery and icon avatar parameter
 * classes.
 */
package com.norrirel.domain.models.base.avatar

interface ObjectAvatarParamsBaseModel
