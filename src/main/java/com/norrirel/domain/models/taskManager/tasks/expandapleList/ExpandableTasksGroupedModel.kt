/*
 * Identifies a group by a grouping type and an id; both may be null.
 */
package com.norrirel.domain.models.taskManager.tasks.expandapleList

import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum

data class ExpandableTasksGroupedModel(
	var type: TypeGroupingEnum?,
	var id: String?
)
