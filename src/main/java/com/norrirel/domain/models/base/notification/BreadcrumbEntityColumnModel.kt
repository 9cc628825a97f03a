/*
 * Breadcrumb step naming a board column by id and title.
 */
package com.norrirel.domain.models.base.notification

data class BreadcrumbEntityColumnModel(
    val id: Long,
    val title: String,
) : BreadcrumbItemModel()
