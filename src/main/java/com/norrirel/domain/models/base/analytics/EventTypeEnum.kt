/*
 * Lists analytics event types, with COPY_LINK as the only declared constant.
 */
package com.norrirel.domain.models.base.analytics

enum class EventTypeEnum {
    COPY_LINK,
}
