/*
 * Carries a nullable success flag and message, defaulting to false and empty.
 */
package com.norrirel.core.common.domain

data class BaseDataModel(
    val success: Boolean? = false,
    val message: String? = ""
)
