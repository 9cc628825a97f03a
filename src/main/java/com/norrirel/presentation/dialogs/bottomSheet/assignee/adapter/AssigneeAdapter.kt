/*
 * Shows a fixed list of members as RecyclerView rows, each with a round avatar, a name and an
 * email, and reports row taps with the position and the member. onCreateViewHolder inflates one
 * row layout, onBindViewHolder sets the tap handler and hands rendering to the inner holder, and
 * the holder adds a "you" label to the member whose id equals userId.
 */
package com.norrirel.presentation.dialogs.bottomSheet.assignee.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.norrirel.R
import com.norrirel.databinding.ItemAssigneeListBinding
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.utils.getString

class AssigneeAdapter(
    val userId: String,
    val items: List<MemberModel>,
    val onClickListener: (position: Int, item: MemberModel) -> Unit,
) : RecyclerView.Adapter<AssigneeAdapter.AssigneeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeViewHolder {
        return AssigneeViewHolder(
            ItemAssigneeListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            ),
        )
    }

    override fun onBindViewHolder(holder: AssigneeViewHolder, position: Int) {
        val model = items[position]
        // The handler is set again on every bind, so a recycled row reports the position and
        // member it now shows.
        holder.itemView.setOnClickListener {
            onClickListener.invoke(position, model)
        }
        holder.bind(position, model)
    }

    override fun getItemCount(): Int = items.size

    inner class AssigneeViewHolder(val binding: ItemAssigneeListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, item: MemberModel) {
            // Clearing first cancels any load still running for this recycled row's previous
            // member, so an old avatar cannot land on the new one.
            Glide.with(binding.root.context).clear(binding.ivMember)
            Glide.with(binding.root.context)
                .load(item.logo)
                .circleCrop()
                .into(binding.ivMember)
            // A null name or email would otherwise show as the text null, so each view is hidden
            // when its field is empty.
            binding.tvName.isVisible = !item.name.isNullOrEmpty()
            binding.tvEmail.isVisible = !item.email.isNullOrEmpty()

            // When the id does not match, the text still ends in a space.
            binding.tvName.text =
                item.name + " " + if (item.id == userId) getString(R.string.text_you) else ""
            binding.tvEmail.text = item.email.toString()
        }

    }

}
