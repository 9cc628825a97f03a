/*
 * Mutable data holder of a member's id, name and logo strings, each with a default value.
 */
package com.norrirel.features.choose.member.model

data class ChooseMemberShortDataModel(
    var id: String = "",
    var name: String = "",
    var logo: String = ""
)
