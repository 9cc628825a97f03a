package com.norrirel.core.database.models.base.roles

/**
 * The five section flags default to null, which is distinct from false. roleId may also be null.
 */
data class MemberWithRoleModel(
    var id: String,
    var email: String?,
    var name: String?,
    var logo: String?,
    var roleId: Int?,
    var roleName: String?,
    var roleType: String?,
    var task_manager: Boolean? = null,
    var knowledge_base: Boolean? = null,
    var crm: Boolean? = null,
    var users: Boolean? = null,
    var analytics: Boolean? = null,
)
