/*
 * Breadcrumb step that names a service by a string.
 */
package com.norrirel.domain.models.base.notification

data class BreadcrumbServiceModel(
    val service: String,
) : BreadcrumbItemModel()
