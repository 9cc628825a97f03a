/*
 * Common base for filter entries, each able to report whether it is selected.
 */
package com.norrirel.domain.models.crm.filter

abstract class BaseFilterDealModel {
    abstract fun getIsSelected(): Boolean
}
