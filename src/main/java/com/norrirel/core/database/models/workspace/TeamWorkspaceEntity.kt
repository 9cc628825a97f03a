package com.norrirel.core.database.models.workspace

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ForeignKey
import com.norrirel.core.database.models.MemberEntity

/**
 * Deleting a member row also deletes its rows here through the cascade.
 */
@Entity(
    tableName = "team_workspace",
    foreignKeys = [ForeignKey(entity = MemberEntity::class, parentColumns = ["id"], childColumns = ["member_id"], onDelete = ForeignKey.CASCADE)]
)
data class TeamWorkspaceEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,

    // Id участника
    var member_id: String? = "",

    // Id рабочего пространства
    var workspace_id: Long? = 0
)
