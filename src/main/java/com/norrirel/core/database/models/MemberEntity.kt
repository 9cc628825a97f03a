/*
 * Room row for the members table, keyed by a string id; other columns are nullable and default to
 * empty strings, or false for owner.
 */
package com.norrirel.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "members")
data class MemberEntity(
    @PrimaryKey var id: String = "",
    var email: String? = "",
    var name: String? = "",
    var logo: String? = "",
    var last_name: String? = "",
    var first_name: String? = "",
    var middle_name: String? = "",
    var position: String? = "",
    var about: String? = "",
    var owner: Boolean? = false
)
