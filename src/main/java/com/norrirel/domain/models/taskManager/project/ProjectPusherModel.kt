/*
 * Pairs a nullable project with its workspace id, which is named wsId here.
 */
package com.norrirel.domain.models.taskManager.project

import com.norrirel.domain.models.ModelDomain

class ProjectPusherModel(
    val project: ProjectItemModel? = null,
    val wsId: Long? = null,
) : ModelDomain()
