/*
 * Breadcrumb step carrying a list of locations rather than one entity.
 */
package com.norrirel.domain.models.base.notification

data class BreadcrumbEntityLocationsModel(
    val locations: List<BreadcrumbLocationEntityModel>,
) : BreadcrumbItemModel()
