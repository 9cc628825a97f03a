/*
 * Wraps one optional project with a nullable success flag, defaulting to false, and a reason.
 */
package com.norrirel.domain.models.taskManager.project

import com.norrirel.domain.models.ModelDomain

class ProjectModel(
    val success: Boolean? = false,
    val project: ProjectItemModel? = null,
    val reason: String? = null
) : ModelDomain()
