/*
 * Lists projects with a success flag; projects defaults to an empty list and is never null.
 */
package com.norrirel.domain.models.taskManager.project

import com.norrirel.domain.models.ModelDomain

class ProjectsResponseModel(
    val success: Boolean? = false,
    val projects: List<ProjectResponseItemModel> = emptyList(),
) : ModelDomain()
