package com.norrirel.core.database.models.crm.tasks

/**
 * Links task_id to a deal; every field defaults to null, allowing no-argument construction.
 */
data class TaskByDealItemEntity(
    var id: Long? = null,
    var task_id: Long? = null,
    var deal_id: String? = null,
    var workspace_id: Long? = null
)
