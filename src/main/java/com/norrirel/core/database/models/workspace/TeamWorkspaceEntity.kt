package com.norrirel.core.database.models.workspace

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "team_workspace",
)
/**
 * A null id lets Room assign one on insert; member_id holds a member's id.
 */
data class TeamWorkspaceEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,

    // Id участника
    var member_id: String? = "",

    // Id рабочего пространства
    var workspace_id: Long? = 0
)
