/*
 * Interval record like IntervalPomodoraItemModel, but it carries the whole member model instead of
 * a user id.
 */
package com.norrirel.domain.models.taskManager.interval

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel

class IntervalPomodoraWithMemberModel(
    var id: Long?,
    var stopped: Boolean?,
    var seconds: Long?,
    var user: MemberModel?,
) : ModelDomain()
