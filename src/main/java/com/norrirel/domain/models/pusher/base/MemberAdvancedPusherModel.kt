/*
 * Member profile data with service flags, an owner flag and a role id. Text fields default to
 * empty strings, and availableServices and roleId default to null. Only id is non-nullable.
 */
package com.norrirel.domain.models.pusher.base

import com.norrirel.domain.models.ModelDomain

data class MemberAdvancedPusherModel(
    val id: String = "",
    val email: String? = "",
    val name: String? = "",
    val logo: String? = "",
    val last_name: String? = "",
    val first_name: String? = "",
    val middle_name: String? = "",
    val position: String? = "",
    val about: String? = "",
    val availableServices: AvailableServicesPusherModel? = null,
    val isOwner: Boolean? = false,
    val roleId: Int? = null
) : ModelDomain()
