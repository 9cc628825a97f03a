/*
 * Holds one invite entry: an email with its role id and type.
 */
package com.norrirel.features.main.invite

/**
 * All four fields are mutable and count toward equality.
 */
data class InviteEmailItemModel(
    var id: Int,
    var email: String,
    var roleId: Int,
    var roleType: String
)
