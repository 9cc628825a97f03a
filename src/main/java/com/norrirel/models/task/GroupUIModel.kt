/*
 * All four arguments are required; only type rejects null.
 */
package com.norrirel.models.task

data class GroupUIModel(
    var id: String?,
    var type: String,
    var title: String?,
    var icon: String?
) {

}
