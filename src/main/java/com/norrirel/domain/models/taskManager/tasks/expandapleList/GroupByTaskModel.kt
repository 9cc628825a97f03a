/*
 * Base for group headers; each subclass supplies a nullable string group key.
 */
package com.norrirel.domain.models.taskManager.tasks.expandapleList

abstract class GroupByTaskModel {

    abstract fun getGroupById(): String?

}
