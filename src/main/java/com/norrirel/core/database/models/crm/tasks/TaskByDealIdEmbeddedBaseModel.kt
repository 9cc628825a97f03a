package com.norrirel.core.database.models.crm.tasks

import com.norrirel.core.database.models.TaskEntity

/**
 * Pairs a deal-task link row with its task; either may be null.
 */
data class TaskByDealIdEmbeddedBaseModel(
    var item: TaskByDealItemEntity? = null,
    var task: TaskEntity? = null
)
