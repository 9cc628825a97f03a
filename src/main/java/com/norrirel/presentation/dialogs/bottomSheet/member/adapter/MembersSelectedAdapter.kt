/*
 * Shows a list of members in a bottom sheet and marks at most one of them as selected with a check
 * icon. Selection starts from the id given to the constructor. Binding a row compares its id with
 * the current one and remembers that row's position. A tap moves the check to the tapped row and
 * passes that member to onApplyListener.
 */
package com.norrirel.presentation.dialogs.bottomSheet.member.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norrirel.R
import com.norrirel.databinding.ItemBottomSheetTeamListBinding
import com.norrirel.domain.models.base.member.MemberModel

class MembersSelectedAdapter(
    val items: List<MemberModel>,
    val selectedId: String?,
    val onApplyListener: (MemberModel) -> Unit
) : RecyclerView.Adapter<MembersSelectedAdapter.BottomSheetViewHolder>() {

    /**
     * Position of the row whose id matches the current selection, set during binding; stays 0
     * until such a row is bound.
     */
    private var selectedItem = 0

    /**
     * A copy of selectedId that changes on each tap, so the constructor value stays as first
     * given.
     */
    private var currentSelectedId = selectedId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetViewHolder {
        val binding = ItemBottomSheetTeamListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return BottomSheetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BottomSheetViewHolder, position: Int) {
        val item = items[position]

        // The selection is matched by id rather than by position.
        val isSelected = item.id == currentSelectedId

        if (isSelected) {
            selectedItem = position
        }

        holder.binding.ivSelected.visibility = if (isSelected) View.VISIBLE else View.GONE

        // The listener is set again on every bind, so a recycled holder always acts on its current
        // row.
        holder.itemView.setOnClickListener {
            // The old row is refreshed first so that its check is hidden on rebind.
            notifyItemChanged(selectedItem)
            // layoutPosition is read when the tap happens, so the row's current place is used
            // rather than the position captured at bind time.
            selectedItem = holder.layoutPosition
            currentSelectedId = items[selectedItem].id
            notifyItemChanged(selectedItem)

            items[selectedItem].let(onApplyListener)
        }

        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    inner class BottomSheetViewHolder(val binding: ItemBottomSheetTeamListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MemberModel) {
            // TextUtils.isEmpty counts null as empty, so a missing email also hides the view.
            if (TextUtils.isEmpty(item.email)) binding.tvEmail.visibility = View.GONE else {
                binding.tvEmail.text = item.email
                binding.tvEmail.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(item.name)) binding.tvName.visibility = View.GONE else {

                binding.tvName.text = item.name
                binding.tvName.visibility = View.VISIBLE
            }


            if (TextUtils.isEmpty(item.logo)) {
                // INVISIBLE keeps the icon's space, while the text views collapse with GONE.
                binding.ivIcon.visibility = View.INVISIBLE
            } else {
                binding.ivIcon.visibility = View.VISIBLE
                // If the load fails, background_oval is shown instead, cropped to a circle.
                Glide.with(binding.root.context)
                    .load(item.logo)
                    .error(R.drawable.background_oval)
                    .fitCenter()
                    .circleCrop()
                    .into(binding.ivIcon)
            }
        }
    }
}
