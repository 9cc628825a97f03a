/*
 * Gives filter entries a shared way to report selection.
 */
package com.norrirel.domain.models.taskManager.filter

abstract class BaseFilterTaskModel {
    abstract fun getIsSelected(): Boolean
}
