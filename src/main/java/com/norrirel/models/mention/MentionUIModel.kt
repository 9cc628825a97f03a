/*
 * Describes a mention entry; only type is non-nullable, and every field is mutable.
 */
package com.norrirel.models.mention

data class MentionUIModel(
    var id: String?,
    var type: String,
    var title: String?,
    var logo: String?)
