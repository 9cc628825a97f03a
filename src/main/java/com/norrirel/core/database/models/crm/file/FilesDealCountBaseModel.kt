/*
 * Room maps query rows with deal_id and a nullable count column into this class.
 */
package com.norrirel.core.database.models.crm.file

import androidx.room.ColumnInfo

data class FilesDealCountBaseModel(
    @ColumnInfo(name = "deal_id")
    var deal_Id: String,
    @ColumnInfo(name = "count")
    var count: Int?,
)
