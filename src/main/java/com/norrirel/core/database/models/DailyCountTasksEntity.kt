package com.norrirel.core.database.models

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * Task count for one month and year of one workspace; every field is nullable, so any may be
 * absent.
 */
data class DailyCountTasksEntity (
        @PrimaryKey(autoGenerate = true)
        var id: Long? = null,
        @ColumnInfo(name = "count_tasks")
        var count: Int? = null,
        @ColumnInfo(name = "month")
        var month: Int? = null,
        @ColumnInfo(name = "year")
        var year: Int? = null,
        @ColumnInfo(name = "workspace_id")
        var workspaceId: Long? = null,
)
