/*
 * Lists icon rows in a bottom sheet and tracks the highlighted row's position in selectedItem.
 * Binding reads each row's selected flag to set its check mark and record that position. A tap
 * redraws the old and new positions and then calls onApply with the clicked row's id and title.
 * The diff treats rows with the same id as the same item.
 */
package com.norrirel.presentation.dialogs.bottomSheet.withIcon.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.databinding.ItemBottomSheetWithIconListBinding
import com.norrirel.utils.getDrawableIcon
import com.norrirel.utils.getDrawableStyle

class WithIconBottomSheetAdapter(val onApply: (id: Int, title: String) -> Unit) :
    ListAdapter<ParcelizeWithIconModel.ParcelizeItem, WithIconBottomSheetAdapter.BottomSheetViewHolder>(
        WithIconDiffCallback
    ) {
    /**
     * Holds the position of the row last recorded as selected, and stays 0 until a row with
     * selected = true is bound or a row is tapped.
     */
    private var selectedItem = 0

    object WithIconDiffCallback : DiffUtil.ItemCallback<ParcelizeWithIconModel.ParcelizeItem>() {
        override fun areItemsTheSame(
            oldItem: ParcelizeWithIconModel.ParcelizeItem,
            newItem: ParcelizeWithIconModel.ParcelizeItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ParcelizeWithIconModel.ParcelizeItem,
            newItem: ParcelizeWithIconModel.ParcelizeItem
        ): Boolean {
            // Only a case-sensitive title comparison decides whether the contents match, and icon,
            // colour and selected flag are not compared.
            return oldItem.title.equals(newItem.title, false)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BottomSheetViewHolder {
        return BottomSheetViewHolder(
            ItemBottomSheetWithIconListBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BottomSheetViewHolder,
        position: Int
    ) {
        getItem(position)?.apply {
            selected?.apply {
                // When selected is null, ivSelected keeps whatever visibility the recycled view
                // last had.
                holder.binding.ivSelected.isInvisible = !this
                // Only rows bound with selected = true update selectedItem, and the last such row
                // bound sets the final value.
                if (this) selectedItem = position
            }
            holder.itemView.setOnClickListener {
                // Refresh the previously selected row and the clicked one
                notifyItemChanged(selectedItem)
                // layoutPosition is read when the click happens, so it gives the row's current
                // place rather than the position it had at bind time.
                selectedItem = holder.layoutPosition
                notifyItemChanged(selectedItem)
                getItem(selectedItem).apply {
                    onApply(this.id, this.title.toString())
                }
            }
            holder.bind(this)
        }
    }

    inner class BottomSheetViewHolder(val binding: ItemBottomSheetWithIconListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ParcelizeWithIconModel.ParcelizeItem) {
            binding.tvName.text = item.title
            // A missing logoRes hides the icon with GONE. Otherwise isFillColor picks
            // getDrawableStyle when it is true, and getDrawableIcon when it is false or null.
            if (item.logoRes == null) {
                binding.ivIcon.isGone = true
            } else {
                binding.ivIcon.isVisible = true
                binding.ivIcon.setImageDrawable(
                    if (item.isFillColor == true) {
                        binding.root.context.getDrawableStyle(
                            item.logoRes
                        )
                    } else {
                        binding.root.context.getDrawableIcon(
                            item.logoRes
                        )
                    }
                )
            }
            // A null textColor leaves the colour the recycled view already had, and any other
            // value is read as a colour resource id.
            item.textColor?.let {
                binding.tvName.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        it
                    )
                )
            }
        }
    }
}
