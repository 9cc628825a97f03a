/*
 * Sealed root of the breadcrumb steps, so a when over its subclasses needs no else branch.
 */
package com.norrirel.domain.models.base.notification

sealed class BreadcrumbItemModel
