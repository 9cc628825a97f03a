/*
 * Shows a list of accessory items where one row is marked selected and a tap reports the chosen
 * item to the caller. onBindViewHolder draws the check mark from each item's selected flag and
 * records that row's position in selectedItem. A tap refreshes the old and new rows and passes the
 * tapped item's id and title to onApply. ChoosingAccessoryDiffCallback matches rows by id and
 * compares their content by title.
 */
package com.norrirel.presentation.dialogs.bottomSheet.choosingAccessory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.databinding.ItemChoosingAccessoryListBinding
import com.norrirel.presentation.dialogs.bottomSheet.choosingAccessory.adapter.ParcelizeChoosingAccessoryModel.ParcelizeChoosingAccessoryItem
import com.norrirel.utils.formatTextIc

class ChoosingAccessoryBottomSheetAdapter(val onApply: (id: String?, title: String) -> Unit
) : ListAdapter<ParcelizeChoosingAccessoryItem,
        ChoosingAccessoryBottomSheetAdapter.BottomSheetViewHolder>(ChoosingAccessoryBottomSheetAdapter.ChoosingAccessoryDiffCallback) {

    /**
     * Position of the last row bound as selected or tapped. It starts at 0, so if no row is
     * flagged selected, the first tap also refreshes row 0.
     */
    private var selectedItem: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ItemChoosingAccessoryListBinding.inflate(layoutInflater, parent, false)
        return BottomSheetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BottomSheetViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // When selected is null the check mark's visibility is left untouched, so a recycled
            // view keeps whatever its previous item showed.
            item.selected?.let { holder.binding.ivSelected.visibility = if (it) {
                    selectedItem = position
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
            holder.itemView.setOnClickListener {
                // Refresh the previously selected row and the clicked one
                notifyItemChanged(selectedItem)
                // layoutPosition is read at tap time, not the position captured at bind, because
                // rows may have moved since they were bound.
                selectedItem = holder.layoutPosition
                notifyItemChanged(selectedItem)
                val itemSelected = getItem(selectedItem)
                // A null title is passed as an empty string.
                onApply(itemSelected.id, itemSelected.title?.toString() ?: "")
            }
            holder.bind(item)
        }
    }

    inner class BottomSheetViewHolder(val binding: ItemChoosingAccessoryListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ParcelizeChoosingAccessoryItem) {
            binding.tvTitle.text = item.title
            // Items with a null or empty id show neither the icon nor the letter badge. The badge
            // text is still set below either way.
            if (item.id.isNullOrEmpty()) {
                binding.ivIcon.visibility = View.INVISIBLE
                binding.defaultTextIc.visibility = View.INVISIBLE
            } else {
                binding.ivIcon.visibility = View.VISIBLE
                binding.defaultTextIc.visibility = View.VISIBLE
            }
            binding.defaultTextIc.text = formatTextIc(item.title).uppercase()
        }
    }

    object ChoosingAccessoryDiffCallback : DiffUtil.ItemCallback<ParcelizeChoosingAccessoryItem>() {
        override fun areItemsTheSame(
            oldItem: ParcelizeChoosingAccessoryItem,
            newItem: ParcelizeChoosingAccessoryItem
        ): Boolean {
            // A null id equals another null id here, so all items without an id count as the same
            // item.
            return oldItem.id.equals(newItem.id)
        }

        override fun areContentsTheSame(
            oldItem: ParcelizeChoosingAccessoryItem,
            newItem: ParcelizeChoosingAccessoryItem
        ): Boolean {
            // Only the title is compared, so an item whose selected flag alone changes is treated
            // as unchanged and its row is not rebound by a list update.
            return oldItem.title.equals(newItem.title)
        }
    }

}
