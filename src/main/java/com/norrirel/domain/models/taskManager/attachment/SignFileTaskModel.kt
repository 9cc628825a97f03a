/*
 * Sign record for a task file, where userId is the only non-nullable field.
 */
package com.norrirel.domain.models.taskManager.attachment

import com.norrirel.domain.models.ModelDomain

class SignFileTaskModel(
    val id: String?,
    val fileId: String?,
    val taskId: Long?,
    val userId: String,
    val isSigned: Boolean?,
): ModelDomain()
