/*
 * Holds a nullable success flag and a project list that defaults to empty.
 */
package com.norrirel.domain.models.taskManager.project

import com.norrirel.domain.models.ModelDomain

class ProjectsModel(
    val success: Boolean? = false,
    val projects: List<ProjectItemModel> = listOf()
) : ModelDomain()
