/*
 * User profile data class whose string fields are nullable but default to empty strings, while
 * socials defaults to null; equality and copy cover every field.
 */
package com.norrirel.domain.models.base.auth

import com.norrirel.domain.models.ModelDomain

data class UserInfoModel(
    val id: String? = "",
    val email: String? = "",
    val name: String? = "",
    val logo: String? = "",
    val last_name: String? = "",
    val first_name: String? = "",
    val middle_name: String? = "",
    val position: String? = "",
    val about: String? = "",
    val language: String? = "",
    val uid: String? = "",
    val socials: SocialInfoUserModel? = null
) : ModelDomain()
