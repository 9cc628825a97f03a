/*
 * User record whose six fields are all required and non-null; unlike its siblings, it extends no
 * base type.
 */
package com.norrirel.domain.models.base.notification

data class UserNotificationModel(
    val id: String,
    val name: String,
    val email: String,
    val lastActivityDate: Long,
    val timeZone: String,
    val logo: String
)
