/*
 * Four lowercase constants; valueOf and name use these exact spellings.
 */
package com.norrirel.domain.models.base.notification

enum class NotificationTypeEnum {
    all,
    unread,
    mentions,
    archive
}
