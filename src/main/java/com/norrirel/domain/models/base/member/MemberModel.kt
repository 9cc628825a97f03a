/*
 * Holds one member's profile; every field has a default, and all fields except id may also be
 * null.
 */
package com.norrirel.domain.models.base.member

import com.norrirel.domain.models.ModelDomain

class MemberModel(
    val id: String = "",
    val email: String? = "",
    val name: String? = "",
    val logo: String? = "",
    val lastName: String? = "",
    val firstName: String? = "",
    val middleName: String? = "",
    val position: String? = "",
    val about: String? = "",
    val isOwner: Boolean? = false
) : ModelDomain()
