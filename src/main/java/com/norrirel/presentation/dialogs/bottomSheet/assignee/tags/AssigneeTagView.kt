/*
 * Shows one member as a removable chip with its name, a round avatar from GlideUtils and a detach
 * icon, all filled from tagModel during construction. A detach tap goes to whatever listener is
 * set later, together with the view's tag.
 */
package com.norrirel.presentation.dialogs.bottomSheet.assignee.tags

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.norrirel.R
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.utils.glide.GlideUtils

class AssigneeTagView @JvmOverloads constructor(
    val tagModel: MemberModel, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mOnTagClickListener: OnAssigneeTagClickListener? = null

    init {
        init(attrs)
    }

    fun setOnTagClickListener(listener: OnAssigneeTagClickListener?) {
        mOnTagClickListener = listener
    }

    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.layout_assignee_tag, this)
        val ivIcon = findViewById<ImageView>(R.id.ivIcon)
        val ivDetach = findViewById<ImageView>(R.id.ivDetach)
        findViewById<TextView>(R.id.tvTitle).text = tagModel.name
        GlideUtils(context).applyAvatar(tagModel.logo).into(ivIcon)

        ivDetach.setOnClickListener {
            // The caller must set the view's tag to an Int position first, or this cast throws;
            // with no listener the tap does nothing.
            mOnTagClickListener?.onTagCrossClick(tag as Int, tagModel)
        }
    }

}
