/*
 * Room entity for the daily_count_task table, where each row holds a count tied to a month, a year
 * and a workspace id, with every field nullable.
 */
package com.norrirel.core.database.models

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.Index

/**
 * Rows are keyed by id, and a unique index is declared on that same column.
 */
@Entity(tableName = "daily_count_task", indices = [Index(value = ["id"], unique = true)])
data class DailyCountTasksEntity (
        @PrimaryKey
        var id: Long? = null,
        @ColumnInfo(name = "count")
        var count: Int? = null,
        @ColumnInfo(name = "month")
        var month: Int? = null,
        @ColumnInfo(name = "year")
        var year: Int? = null,
        @ColumnInfo(name = "workspaceId")
        var workspaceId: Long? = null,
)
