/*
 * Mutable daily count record for one workspace, extending ModelDomain.
 */
package com.norrirel.domain.models.taskManager.tasks

import com.norrirel.domain.models.ModelDomain

/**
 * Every property is nullable, so any field may be missing.
 */
data class DailyCountTaskModel (
    var date:Long?,
    var count:Int?,
    var month:Int?,
    var year: Int?,
    var workspaceId:Long?
): ModelDomain()
