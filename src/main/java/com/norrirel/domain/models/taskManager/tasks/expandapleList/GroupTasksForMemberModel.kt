/*
 * Groups by member; the key is the member's id, or null when no member is set.
 */
package com.norrirel.domain.models.taskManager.tasks.expandapleList

import com.norrirel.domain.models.base.member.MemberModel

data class GroupTasksForMemberModel(
    var member: MemberModel?
) : GroupByTaskModel() {
    override fun getGroupById(): String? {
        return member?.id
    }

}
