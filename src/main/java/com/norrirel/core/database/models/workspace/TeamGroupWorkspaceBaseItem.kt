/*
 * Room query result that pairs an embedded team_workspace row with the member whose id matches its
 * member_id.
 */
package com.norrirel.core.database.models.workspace

import androidx.room.Embedded
import androidx.room.Relation
import com.norrirel.core.database.models.MemberEntity

data class TeamGroupWorkspaceBaseItem(

    @Embedded
    var memberWorkspace: TeamWorkspaceEntity? = null,

    @Relation(parentColumn = "member_id", entityColumn = "id")
    var member: MemberEntity? = null
)
