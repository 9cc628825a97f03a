/*
 * Filter item wrapping one TagItemModel, whose data-class equality compares both the tag and the
 * selection flag.
 */
package com.norrirel.domain.models.taskManager.filter

import com.norrirel.domain.models.base.tags.TagItemModel

data class TaskFilteringTagModel(
    val tag: TagItemModel,
    val isSelected: Boolean,
) : BaseFilterTaskModel() {
    override fun getIsSelected(): Boolean = isSelected
}
