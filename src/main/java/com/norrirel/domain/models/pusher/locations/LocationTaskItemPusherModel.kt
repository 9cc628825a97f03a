/*
 * Mutable pair of project and board column ids, both nullable and without defaults.
 */
package com.norrirel.domain.models.pusher.locations

import com.norrirel.domain.models.ModelDomain

class LocationTaskItemPusherModel(
    var projectId: Long?,
    var boardColumnId: Long?,
) : ModelDomain()
