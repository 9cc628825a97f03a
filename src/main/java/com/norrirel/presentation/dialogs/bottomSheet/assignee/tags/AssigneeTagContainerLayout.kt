/*
 * A row of member tags where each child's index is stored as its view tag. Adding, removing or
 * clearing tags renumbers the children and tells the click listener whether any remain. Setting
 * the listener also passes it to every AssigneeTagView already present.
 */
package com.norrirel.presentation.dialogs.bottomSheet.assignee.tags

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.norrirel.domain.models.base.member.MemberModel

/**
 * Shows the chosen members as AssigneeTagView tags; each tag carries its position as its tag.
 */
class AssigneeTagContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onTagClickListener: OnAssigneeTagClickListener? = null

    /**
     * Children that are not AssigneeTagView show up as null entries.
     */
    val tags: List<MemberModel?>
        get() = (0 until childCount).map { (getChildAt(it) as? AssigneeTagView)?.tagModel }

    fun setOnTagClickListener(listener: OnAssigneeTagClickListener?) {
        onTagClickListener = listener
        (0 until childCount).forEach { (getChildAt(it) as? AssigneeTagView)?.setOnTagClickListener(listener) }
    }

    fun addAllTag(items: List<MemberModel>) {
        // New tags take the listener stored at this moment.
        items.forEach { addView(AssigneeTagView(it, context).apply { setOnTagClickListener(onTagClickListener) }) }
        updatePositions()
    }

    fun removeTag(position: Int) {
        // An out-of-range position removes nothing, but positions and listener state are still
        // refreshed.
        if (position in 0 until childCount) removeViewAt(position)
        updatePositions()
    }

    fun removeAllTags() {
        removeAllViews()
        updatePositions()
    }

    private fun updatePositions() {
        (0 until childCount).forEach { getChildAt(it).tag = it }
        onTagClickListener?.updateState(childCount > 0)
    }
}
