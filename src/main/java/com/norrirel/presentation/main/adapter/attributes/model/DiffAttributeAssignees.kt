/*
 * Diff item pairing an id with an optional assignee list; its hash adds the id to the list's hash,
 * and a null list counts as zero.
 */
package com.norrirel.presentation.main.adapter.attributes.model

import com.norrirel.models.accessPermission.TeamUIModel

class DiffAttributeAssignees(var id: Int, var assignees: List<TeamUIModel>?) :
    DiffAttributeBaseItem() {
    override fun itemHash() = hashCode()

    override fun hashCode() = id + assignees.hashCode()
}
