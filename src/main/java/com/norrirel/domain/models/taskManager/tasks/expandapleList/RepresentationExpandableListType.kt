/*
 * Names the five lowercase ways an expandable task list can be represented.
 */
package com.norrirel.domain.models.taskManager.tasks.expandapleList

enum class RepresentationExpandableListType {
	date, type, user, project, priority
}
