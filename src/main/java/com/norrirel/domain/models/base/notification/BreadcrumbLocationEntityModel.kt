/*
 * One location path of project, board and column, any of which may be null.
 */
package com.norrirel.domain.models.base.notification

data class BreadcrumbLocationEntityModel(
    val project: EntityProjectNotificationModel?,
    val board: EntityBoardNotificationModel?,
    val column: EntityBoardColumnNotificationModel?,
)
