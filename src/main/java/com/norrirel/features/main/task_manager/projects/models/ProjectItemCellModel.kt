/*
 * Sealed parent of the projects list row types, so a when over them can be exhaustive.
 */
package com.norrirel.features.main.task_manager.projects.models

sealed interface ProjectItemCellModel
