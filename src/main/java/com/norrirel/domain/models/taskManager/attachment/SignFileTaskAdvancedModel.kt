/*
 * Sign record for a task file that embeds the full MemberModel instead of a user id string.
 */
package com.norrirel.domain.models.taskManager.attachment

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel

class SignFileTaskAdvancedModel(
    val id: String?,
    val fileId: String?,
    val taskId: Long?,
    val user: MemberModel?,
    val isSigned: Boolean?,
): ModelDomain()
