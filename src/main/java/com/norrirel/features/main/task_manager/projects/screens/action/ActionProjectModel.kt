/*
 * Plain data holder for an item's id, name and type string.
 */
package com.norrirel.features.main.task_manager.projects.screens.action

data class ActionProjectModel(
    val id: Long,
    val name: String,
    val type: String,
)
