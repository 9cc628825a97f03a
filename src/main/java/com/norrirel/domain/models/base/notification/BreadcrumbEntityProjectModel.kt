/*
 * Breadcrumb item subtype that carries a Long id and a title string.
 */
package com.norrirel.domain.models.base.notification

data class BreadcrumbEntityProjectModel(
    val id: Long,
    val title: String
): BreadcrumbItemModel()
