/*
 * Breadcrumb step naming a board by id and title.
 */
package com.norrirel.domain.models.base.notification

data class BreadcrumbEntityBoardModel(
    val id: Long,
    val title: String,
) : BreadcrumbItemModel()
