/*
 * Breadcrumb step for a workspace, with title, logo and an optional color.
 */
package com.norrirel.domain.models.base.notification

data class BreadcrumbEntityWorkspaceModel(
    val id: Long,
    val title: String,
    val color: String?,
    val logo: String,
) : BreadcrumbItemModel()
