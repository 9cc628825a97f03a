/*
 * Combines a member's identity fields with one role's id, name and type and five per-service
 * access flags.
 */
package com.norrirel.domain.models.base.roles

import com.norrirel.domain.models.ModelDomain

/**
 * All fields default when omitted; the five service flags default to false yet stay nullable, so
 * readers must treat null apart from false.
 */
class MemberWithRoleItemModel(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
    val logo: String? = null,
    val roleId: Int? = null,
    val roleName: String? = null,
    val roleType: String? = null,
    val taskManager: Boolean? = false,
    val knowledgeBase: Boolean? = false,
    val crm: Boolean? = false,
    val users: Boolean? = false,
    val analytics: Boolean? = false,
) : ModelDomain()
