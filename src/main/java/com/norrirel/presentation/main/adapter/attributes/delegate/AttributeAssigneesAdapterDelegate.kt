/*
 * Binds the assignees row. When the list has entries, it draws avatars into llExecutor, tints the
 * user icon with the theme's primary color, and shows a title only when there is exactly one
 * assignee. When the list is null or empty, it hides the avatar container, tints the icon gray and
 * shows blank text. Clicking the button sends the item's id to clickListener.
 */
package com.norrirel.presentation.main.adapter.attributes.delegate

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.norrirel.R
import com.norrirel.databinding.ItemAttributeAssigneesBinding
import com.norrirel.presentation.main.adapter.attributes.model.DiffAttributeAssignees
import com.norrirel.presentation.main.adapter.attributes.model.DiffAttributeBaseItem
import com.norrirel.utils.dp
import com.norrirel.utils.getPrimaryColor
import com.norrirel.utils.initTeamView

class AttributeAssigneesAdapterDelegate(
    val clickListener: (Int) -> Unit
) : AbsListItemAdapterDelegate<DiffAttributeAssignees, DiffAttributeBaseItem, AttributeAssigneesAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: DiffAttributeBaseItem, items: MutableList<DiffAttributeBaseItem>, position: Int): Boolean =
        item is DiffAttributeAssignees

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        ItemAttributeAssigneesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )

    override fun onBindViewHolder(
        item: DiffAttributeAssignees,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(holder.position, item)
        // The listener is replaced on every bind, so a recycled holder reports the id of the item
        // it currently shows.
        holder.binding.btnAttribute.setOnClickListener {
            clickListener(item.id)
        }
    }

    inner class ViewHolder(val binding: ItemAttributeAssigneesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            position: Int, item: DiffAttributeAssignees
        ) {

            // The drawable is fetched on every bind and tinted in one of the two branches below.
            // It is then set on ivAttribute at the end of the bind.
            val drawable =
                ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_user, null)
            // A null drawable leaves ivAttribute without an image, because every later use of it
            // is null-safe.
            drawable?.setBounds(0, 0, dp(16), dp(16))

            with(binding) {

                // Clearing first stops a recycled row from keeping the avatar views of the item it
                // showed before.
                llExecutor.removeAllViews()

                if (item.assignees.isNullOrEmpty().not()) {
                    llExecutor.visibility = View.VISIBLE
                    // With two or more assignees the title is cleared and hidden, leaving only the
                    // avatars. With exactly one, that assignee's title is shown.
                    if ((item.assignees?.size ?: 0) > 1) {
                        tvAttribute.text = ""
                        tvAttribute.visibility = View.GONE
                    } else {
                        item.assignees?.get(0)?.let {
                            tvAttribute.text = it.title
                            tvAttribute.visibility = View.VISIBLE
                        }
                    }

                    drawable?.setColorFilter(
                        PorterDuffColorFilter(
                            itemView.context.getPrimaryColor(),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    )

                    // The whole list is handed to initTeamView together with size dimensions, the
                    // number 4, a text size and two colour resources.
                    item.assignees?.let { assigneesList ->
                        llExecutor.initTeamView(
                            itemView.resources.getDimensionPixelSize(R.dimen.inverse_6dp),
                            itemView.resources.getDimensionPixelSize(R.dimen.default_size_20dp),
                            itemView.resources.getDimensionPixelSize(R.dimen.default_size_1dp),
                            assigneesList,
                            4,
                            10f,
                            R.color.color_count_text_team,
                            R.color.color_count_team_background
                        )
                    }

                } else {
                    // An empty or null list collapses the avatar container.
                    llExecutor.visibility = View.GONE

                    drawable?.setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(itemView.context, R.color.color_gray_icon),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    )

                    tvAttribute.text = ""
                    // Unlike the case with several assignees, the blank text stays visible here.
                    tvAttribute.visibility = View.VISIBLE
                }

                ivAttribute.setImageDrawable(drawable)
            }
        }
    }
}
